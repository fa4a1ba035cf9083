/*
 * Gives tests a text-level view of a screen. walk visits the visible views of the activity and its
 * showing dialogs and, inside Compose hosts, every unmerged semantics node; texts, node, click and
 * selected build on it. idle, settle and waitFor advance the main looper so that posted work runs,
 * and next builds whatever activity was started.
 */
package com.ixvator.app.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test helpers: run the main looper, read what a screen (and its dialogs) shows, click by text. */
object Screens {
    /**
     * Advances the paused main looper's clock by the given seconds and runs the tasks that fall
     * due.
     */
    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Lets work on other threads (list diffing, IO) finish and post back to the main looper. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        Thread.sleep(25)
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper, letting other threads work, until [what] holds; fails after about 8 s. */
    fun waitFor(what: () -> Boolean) {
        // 400 rounds of 20 ms give the 8 s limit.
        repeat(400) {
            if (what()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        fail("timed out")
    }

    private fun roots(activity: Activity) =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** The views that show, and the Compose semantics nodes, of the activity and its dialogs. */
    private fun walk(activity: Activity, onView: (View) -> Unit, onNode: (SemanticsNode) -> Unit) {
        fun node(n: SemanticsNode) {
            onNode(n)
            n.children.forEach(::node)
        }
        fun view(v: View) {
            // An invisible or gone view is skipped together with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            onView(v)
            // Unmerged nodes keep each text on its own node, so a label is found apart from the
            // button that holds it.
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        roots(activity).forEach(::view)
    }

    /** Texts of the views and Compose nodes that show, in tree order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        walk(activity, { if (it is TextView && it.text.isNotEmpty()) out += it.text.toString() }) { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        }
        return out
    }

    /** The clickable Compose node that holds [text]. */
    fun node(activity: Activity, text: String, last: Boolean = false): SemanticsNode {
        val found = ArrayList<SemanticsNode>()
        walk(activity, {}) { n -> if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found += n }
        // Climbs from each text node to its nearest clickable ancestor; a text with no such
        // ancestor throws NoSuchElementException.
        val clickable = found.map { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        if (last) return clickable.last()
        // Prefers a node that carries the Selected property; when nothing matched, first throws.
        return clickable.firstOrNull { SemanticsProperties.Selected in it.config } ?: clickable.first() // a tab before a page's button
    }

    fun click(activity: Activity, text: String, last: Boolean = false) {
        node(activity, text, last).config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
    }

    /**
     * False both for an unselected node and for a node without a Selected property.
     */
    fun selected(activity: Activity, text: String) = node(activity, text).config.getOrNull(SemanticsProperties.Selected) == true

    /** Starts the next activity that [from] asked for, if any. */
    fun next(from: Activity): ActivityController<out Activity>? {
        // Robolectric removes the intent it returns, so each started activity is followed once;
        // null when none was started.
        val intent = shadowOf(from.application).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }
}
