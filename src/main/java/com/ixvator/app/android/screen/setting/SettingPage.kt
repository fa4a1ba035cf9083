/*
 * Builds the Setting tab as a scrolling list of clickable rows, each a label followed by a
 * divider. The rows start the language activity, call the premium callback, open the store page,
 * share the store link through a chooser, or open the shared ConditionDialog. A native ad from
 * SettingViewModel is added at the end once its flow holds one.
 */
package com.ixvator.app.android.screen.setting

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ixvator.app.android.screen.language.UpdateLanguageActivity
import com.ixvator.app.android.screen.main.ConditionDialog
import com.ixvator.app.android.utils.openStorePage
import com.ixvator.app.android.utils.storePageUrl
import com.ixvator.app.nowatermark.nologo.R
import org.koin.androidx.compose.koinViewModel
import unnamed.NativeAdContainer
import unnamed.SettingViewModel

/** The Setting tab: language, premium, rate, share, terms and privacy, and its native ad. */
@Composable
fun SettingPage(onPremiumClick: () -> Unit, modifier: Modifier = Modifier) {
    val viewModel: SettingViewModel = koinViewModel()
    val nativeAd by viewModel.nativeAd.collectAsState()
    val context = LocalContext.current
    var showCondition by remember { mutableStateOf(false) }
    Column(modifier.verticalScroll(rememberScrollState())) {
        Entry(R.string.language) { context.startActivity(Intent(context, UpdateLanguageActivity::class.java)) }
        Entry(R.string.upgrade_to_pro, onPremiumClick)
        Entry(R.string.rate_app) { context.openStorePage() }
        Entry(R.string.share) {
            // The shared text is only the store page URL; a null chooser title lets the system use
            // its default.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, context.storePageUrl)
            context.startActivity(Intent.createChooser(send, null))
        }
        Entry(R.string.tou) { showCondition = true }
        Entry(R.string.privacy_policy) { showCondition = true }
        // The factory creates the ad view once, and update rebinds it whenever nativeAd changes;
        // while nativeAd is null, nothing is added.
        nativeAd?.let { ad ->
            AndroidView({ NativeAdContainer(it) }, Modifier.fillMaxWidth().padding(16.dp)) { it.bindAd(ad) }
        }
    }
    // The dialog is emitted outside the Column, so it is not part of the scrolling list.
    if (showCondition) ConditionDialog { showCondition = false }
}

/**
 * Each row spans the full width, its click area includes the padding, and a divider follows it.
 */
@Composable
private fun Entry(label: Int, onClick: () -> Unit) {
    Text(
        stringResource(label), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        style = MaterialTheme.typography.bodyLarge
    )
    HorizontalDivider()
}
