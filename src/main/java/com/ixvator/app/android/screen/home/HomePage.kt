package com.ixvator.app.android.screen.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Placeholder until the home-download job lands: the page's name only. */
@Composable
fun HomePage(clipboardLink: String?, onPremiumClick: () -> Unit, modifier: Modifier = Modifier) {
    Text("HomePage", modifier)
}
