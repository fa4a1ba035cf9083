/*
 * Renders the Download tab from MediaViewModel's two flows: the ui state, whose items appear only
 * once it is Success, and an optional native ad bound into an Android view at the end. Each row
 * loads its picture off the main thread and hands open, share and delete back to the caller, the
 * context and the view model. Sharing turns the first downloaded path into a content uri through
 * FileProvider and sends it with read permission granted.
 */
package com.ixvator.app.android.screen.history

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import unnamed.Media
import unnamed.MediaUiState
import unnamed.MediaViewModel
import unnamed.NativeAdContainer
import java.io.File
import java.net.URL

/**
 * The Download tab: its title bar, the saved media (open, share, delete) once they are read, an
 * empty state when there are none, and the history's native ad.
 */
@Composable
fun DownloadPage(onPlayClick: (String) -> Unit, modifier: Modifier = Modifier) {
    val viewModel: MediaViewModel = koinViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val nativeAd by viewModel.nativeAd.collectAsState()
    val context = LocalContext.current
    // The whole column scrolls rather than using a lazy list, so every saved row is composed at
    // once.
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(
            stringResource(R.string.download_history), Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        // Copied to a local val so the smart cast to Success works on a delegated property.
        val state = uiState
        if (state is MediaUiState.Success) {
            // The empty text and the rows are not exclusive: forEach below still runs over items.
            if (state.isEmpty) {
                Text(
                    stringResource(R.string.download_history_empty), Modifier.fillMaxWidth().padding(32.dp),
                    color = Color.Gray,
                )
            }
            state.items.forEach { media ->
                MediaRow(media, { onPlayClick(media.url) }, { context.shareMedia(media) }, { viewModel.delete(media.url) })
            }
        }
        // The factory creates the ad view once, and update rebinds it each time nativeAd changes.
        nativeAd?.let { ad ->
            AndroidView({ NativeAdContainer(it) }, Modifier.fillMaxWidth().padding(16.dp)) { it.bindAd(ad) }
        }
    }
}

@Composable
private fun MediaRow(media: Media, onOpen: () -> Unit, onShare: () -> Unit, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The thumbnail is preferred over the cover.
        val thumbnail = media.thumbnail ?: media.cover
        // Reruns the load whenever the picture url changes, and cancels it when the row leaves
        // composition.
        val image by produceState<ImageBitmap?>(null, thumbnail) {
            // The network read and the decode both run on the IO dispatcher; only the result is
            // set back into the state.
            value = withContext(Dispatchers.IO) {
                // No picture (or none that decodes) leaves the grey box.
                runCatching { URL(thumbnail).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
            }
        }
        Box(Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray)) {
            image?.let { Image(it, media.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        }
        Text(
            media.title ?: media.url, Modifier.weight(1f).padding(horizontal = 12.dp),
            maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
        TextButton(onClick = onShare) { Text(stringResource(R.string.share)) }
        TextButton(onClick = onDelete) { Text(stringResource(R.string.delete)) }
    }
}

/** Shares the saved file of [media] through the app's file provider. */
internal fun Context.shareMedia(media: Media) {
    // Nothing happens when there is no downloaded path; only the first path is shared.
    val file = File(media.downloaded?.firstOrNull() ?: return)
    // The authority is the package name plus .fileprovider. It has to match a declared provider,
    // or getUriForFile throws.
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).setType(contentResolver.getType(uri) ?: "video/*")
        .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null))
}
