/*
 * Ties a media3 Player to a lifecycle: it clears playWhenReady on ON_STOP, sets it on ON_START and
 * ignores all other events. It does nothing until it is added as an observer to a lifecycle.
 */
package com.ixvator.app.android.screen.mediaviewer

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

internal class VideoPlayerLifecycleObserver(private val player: Player) : LifecycleEventObserver {
    /**
     * Playback resumes on every ON_START, whatever its state before ON_STOP.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (event) {
            Event.ON_STOP -> player.playWhenReady = false
            Event.ON_START -> player.playWhenReady = true
            else -> {}
        }
    }
}
