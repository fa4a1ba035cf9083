/*
 * Keeps a CopyUrlObserver's clipboard text current by polling; the function never returns on its
 * own and stops only when its coroutine is cancelled.
 */
package com.ixvator.app.android.utils

import kotlinx.coroutines.delay

/** How often the clipboard is read while the coroutine runs. */
private const val CLIPBOARD_POLL_MILLIS = 1000L

/**
 * Reads the clipboard into [CopyUrlObserver.clipboardText] at once and then every second, until
 * the scope that runs it is cancelled.
 */
suspend fun monitorClipboard(observer: CopyUrlObserver) {
    // The loop has no exit condition; cancellation is seen at delay, which throws
    // CancellationException and ends it.
    while (true) {
        observer.readClipboardText()
        delay(CLIPBOARD_POLL_MILLIS)
    }
}
