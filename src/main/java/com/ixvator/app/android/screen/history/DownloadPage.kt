package com.ixvator.app.android.screen.history

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Placeholder until the history job lands: the page's name only. */
@Composable
fun DownloadPage(onPlayClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Text("DownloadPage", modifier)
}
