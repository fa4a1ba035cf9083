package com.ixvator.app.android.screen.setting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Placeholder until the settings job lands: the page's name only. */
@Composable
fun SettingPage(onPremiumClick: () -> Unit, modifier: Modifier = Modifier) {
    Text("SettingPage", modifier)
}
