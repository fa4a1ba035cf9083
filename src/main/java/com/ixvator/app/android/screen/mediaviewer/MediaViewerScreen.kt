/*
 * Plays a downloaded media file full screen with Media3's ExoPlayer. produceState looks up the
 * Media row by URL on the IO dispatcher, starting from null. When the row arrives, the first
 * downloaded path becomes the player's item. One player is remembered for the composition, watched
 * by VideoPlayerLifecycleObserver while the screen exists and released when it leaves. Back is
 * intercepted so the exit interstitial runs before onBack.
 */
package com.ixvator.app.android.screen.mediaviewer

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ixvator.app.android.screen.history.shareMedia
import com.ixvator.app.android.screen.main.showExitAd
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import unnamed.AdPlacement
import unnamed.Media
import unnamed.MediaDatabase
import unnamed.RemoteConfigAdsManager
import unnamed.adUnitId
import unnamed.canShowAds
import java.io.File

/**
 * The media viewer (route `media_viewer/{url}`): plays the saved file of [url]; the player pauses
 * when the screen stops and plays when it starts again, a tap toggles it, and play / share
 * buttons. Leaving it shows the exit-player interstitial first.
 */
@Composable
fun MediaViewerScreen(url: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val database: MediaDatabase = koinInject()
    val ads: RemoteConfigAdsManager = koinInject()
    // Keyed on url, so a new url restarts the query. Until the query finishes, media is null and
    // the share button does nothing.
    val media by produceState<Media?>(null, url) {
        value = withContext(Dispatchers.IO) { database.mediaQueries.selectByUrl(url) }
    }
    val player = remember { ExoPlayer.Builder(context).build() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The observer is removed before release so it cannot reach a released player. Both steps run
    // when the lifecycle or player key changes, or when the screen is disposed.
    DisposableEffect(lifecycle, player) {
        val observer = VideoPlayerLifecycleObserver(player)
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            player.release()
        }
    }
    // Only the first entry of downloaded is played; a null media or an empty list leaves the
    // player with no item.
    val file = media?.downloaded?.firstOrNull()
    // Keyed on the path, so prepare and play run once per file, not on every recomposition.
    LaunchedEffect(file) {
        if (file == null) return@LaunchedEffect
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(file))))
        player.prepare()
        player.play()
    }
    BackHandler { showExitAd(context as Activity, exitPlayerAdUnit(context, ads), onBack) }
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // The built-in controller is off, so only the tap overlay and the play button control
            // playback; the update block reattaches the same player on recomposition.
            AndroidView({ PlayerView(it).apply { useController = false } }, Modifier.fillMaxSize()) { it.player = player }
            // A transparent overlay on top of the video catches taps. It is keyed on player so the
            // gesture handler restarts if the player changes.
            Box(Modifier.matchParentSize().pointerInput(player) { detectTapGestures(onTap = { togglePlayback(player) }) })
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(onClick = { player.play() }, Modifier.weight(1f)) { Text(stringResource(R.string.play)) }
            Button(onClick = { media?.let { context.shareMedia(it) } }, Modifier.weight(1f)) { Text(stringResource(R.string.share)) }
        }
    }
}

/** A tap pauses a player that is playing and plays one that is not. */
private fun togglePlayback(player: Player) {
    // The player counts as playing only when it is ready, asked to play and not suppressed. A tap
    // while buffering (not STATE_READY) with playWhenReady true therefore sets playWhenReady to
    // true again, and the player keeps going once it is ready.
    val playing = player.playbackState == Player.STATE_READY && player.playWhenReady &&
        player.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE
    player.playWhenReady = !playing
}

/** The exit-player interstitial's unit, or null when no ad shows (ads off, or premium). */
private fun exitPlayerAdUnit(context: Context, ads: RemoteConfigAdsManager): String? {
    // canShowAds is checked first, so with ads off no unit is looked up and showExitAd finishes at
    // once.
    if (!ads.canShowAds()) return null
    return ads.adUnitId(context, AdPlacement.INTER_EXIT_PLAYER) { it.interExitPlayer }
}
