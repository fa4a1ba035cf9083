/*
 * Keeps the latest clipboard text in a state flow that other code can observe, and updates it
 * through readClipboardText. Only resume does work: each resume launches monitorClipboard in the
 * owner's lifecycle scope. The other lifecycle callbacks are empty.
 */
package com.ixvator.app.android.utils

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixvator.app.android.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CopyUrlObserver(context: MainActivity) : DefaultLifecycleObserver {
    val context: Context = context
    /**
     * Starts as null until some clipboard text has been read.
     */
    val clipboardText = MutableStateFlow<String?>(null)

    override fun onCreate(owner: LifecycleOwner) {
        // Do nothing
    }

    override fun onStart(owner: LifecycleOwner) {
        // Do nothing
    }

    override fun onResume(owner: LifecycleOwner) {
        // A new coroutine starts on every resume. The lifecycle scope cancels it when the owner is
        // destroyed.
        owner.lifecycleScope.launch { monitorClipboard(this@CopyUrlObserver) }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Do nothing
    }

    override fun onStop(owner: LifecycleOwner) {
        // Do nothing
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Do nothing
    }

    fun readClipboardText() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // Reads only the first clip item. It returns with no change when the clipboard service,
        // the clip or its text is missing.
        val clipText = clipboard?.primaryClip?.getItemAt(0)?.text?.toString() ?: return

        if (clipboardText.value == clipText)
            return
        clipboardText.value = clipText
    }
}
