package com.ixvator.app.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Test helpers: run the main looper for a while, and read the texts a screen shows. */
object Screens {
    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)

    /** Lets work on other threads (list diffing, IO) finish and post back to the main looper. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        Thread.sleep(25)
        ShadowLooper.idleMainLooper()
    }

    /** Texts of the views and Compose nodes that show, in tree order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
            if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Starts the next activity that [from] asked for, if any. */
    fun next(from: Activity): ActivityController<out Activity>? {
        val intent = shadowOf(from.application).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }
}
