package com.ixvator.app.android.screen.mediaviewer

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player as PlaybackEngine
import androidx.media3.exoplayer.ExoPlayer as PlaybackEngineImpl

internal class VideoPlayerLifecycleObserver(private val player: PlaybackEngine) : LifecycleEventObserver {
    /**
     * Playback resumes on every ON_START, whatever its state before ON_STOP. The ordinals depend
     * on the Event declaration order.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        // ordinal 4 is ON_STOP, ordinal 1 is ON_START
        when (event.ordinal) {
            4 -> (player as PlaybackEngineImpl).setPlayWhenReady(false)
            1 -> (player as PlaybackEngineImpl).setPlayWhenReady(true)
            else -> {}
        }
    }
}
