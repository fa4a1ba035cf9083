/*
 * Binds Language rows into item_language views, checks the radio button of the selected one, and
 * passes the tapped Language to the callback; the caller submits new lists to change the
 * selection.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvator.app.nowatermark.nologo.R

/** Shows the languages, the selected one checked, and reports taps. */
class LanguageAdapter(private val onClick: (Language) -> Unit) :
    ListAdapter<Language, LanguageAdapter.Holder>(object : DiffUtil.ItemCallback<Language>() {
        /**
         * Identity is the code, so a selection change counts as the same row with new contents and
         * is rebound in place rather than moved.
         */
        override fun areItemsTheSame(old: Language, new: Language) = old.code == new.code
        override fun areContentsTheSame(old: Language, new: Language) = old == new
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.name)!!
        val check: RadioButton = view.findViewById<RadioButton>(R.id.check)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = getItem(position)
        holder.name.text = language.name
        holder.check.isChecked = language.selected
        holder.itemView.isSelected = language.selected
        // The listener captures this bind's Language, so a tap reports the selected flag as it was
        // when the row was bound.
        holder.itemView.setOnClickListener { onClick(language) }
    }
}
