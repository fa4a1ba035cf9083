/*
 * Renders the Home tab from HomeViewModel's ui state: a link field filled by typing, paste or an
 * offered clipboard link, one card per download item, a transient message and the topmost queued
 * dialog. Each card's buttons depend on its DownloadState. User actions call view model methods,
 * which change the state the page redraws from; the page itself holds only the typed link, a
 * permission url and a coroutine scope. The dialog content maps each HomeDialog kind to a prompt
 * whose confirm button performs its action, and the native ad is loaded or cleared according to
 * pro status.
 */
package com.ixvator.app.android.screen.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.DownloadConfirmDialog
import unnamed.DownloadItemUiState
import unnamed.DownloadQuotaDialog
import unnamed.DownloadState
import unnamed.FeedbackDialog
import unnamed.HomeDialog
import unnamed.HomeViewModel
import unnamed.LoadingDialog
import unnamed.MessageType
import unnamed.SaveVideoDialog
import unnamed.SimpleDialog
import unnamed.SocialPlatform
import unnamed.StoragePermissionDialog
import unnamed.confirmDownload
import unnamed.dismissDialog
import unnamed.saveDownload
import unnamed.watchAdsForDownloads
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import org.koin.compose.koinInject
import unnamed.AdPlacement
import unnamed.NativeAdContainer
import unnamed.NativeAdManager
import com.ixvator.app.android.utils.storePageUrl

/**
 * The Home tab: the link field with paste and download, the how-to guide until a link is added,
 * the links' items with their progress and buttons, the dialogs and the messages.
 * [clipboardLink] (a link the main screen offers from the clipboard) is fetched when it comes.
 */
@Composable
fun HomePage(clipboardLink: String?, onPremiumClick: () -> Unit, modifier: Modifier = Modifier) {
    val viewModel = koinViewModel<HomeViewModel>()
    val state by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the typed link across rotation and process recreation. It is plain
    // text and is not checked before fetching.
    var link by rememberSaveable { mutableStateOf("") }
    val clipboard = LocalClipboardManager.current
    // The page's scope: the rewarded ad outlives the dialog that started it.
    val scope = rememberCoroutineScope()
    // Keyed on the link, so the same clipboard link offered twice in a row fetches only once. A
    // new value overwrites whatever the user typed.
    LaunchedEffect(clipboardLink) {
        if (!clipboardLink.isNullOrBlank()) {
            link = clipboardLink
            viewModel.fetchDownloadInfo(clipboardLink)
        }
    }
    Box(modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Image(painterResource(R.drawable.home_title), null, Modifier.align(Alignment.CenterHorizontally))
            OutlinedTextField(
                value = link,
                onValueChange = { link = it },
                leadingIcon = { Image(painterResource(R.drawable.ic_menu_tiktok), null) },
                placeholder = { Text(stringResource(R.string.enter_video_link)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Paste only fills the field; nothing is fetched until Download is pressed. An
                // empty clipboard leaves the field as it was.
                OutlinedButton(onClick = { clipboard.getText()?.text?.let { link = it } }, Modifier.weight(1f)) {
                    Text(stringResource(R.string.paste))
                }
                // The field's text goes to the view model as it is, blank text included.
                Button(onClick = { viewModel.fetchDownloadInfo(link) }, Modifier.weight(1f)) {
                    Text(stringResource(R.string.download))
                }
            }
            if (state.downloadItems.isEmpty()) {
                HowToDownloadGuide()
            }
            // HD is allowed when it is free or the user is pro; otherwise the HD button opens
            // premium instead of downloading.
            state.downloadItems.forEach { item ->
                DownloadItem(item, viewModel, state.hdEnabled, state.hdFree || state.isPro, onPremiumClick)
            }
            // The ad sits after the items, so a long list pushes it down.
            HomeNativeAd(state.isPro)
        }
        // Each new message starts a three-second timer keyed on the message itself. An equal
        // message replacing it would not restart the timer.
        state.message?.let { message ->
            LaunchedEffect(message) {
                delay(3000)
                viewModel.clearMessage()
            }
            Surface(
                color = if (message.type == MessageType.ERROR) MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.primaryContainer,
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
            ) {
                // A literal text wins over a resource; with neither, the home_ok string is shown.
                Text(message.text ?: stringResource(message.textRes ?: R.string.home_ok), Modifier.padding(12.dp))
            }
        }
        // Dialogs are held in a list and only the last one is drawn, so the others wait
        // underneath. The dimmed backdrop consumes taps without a ripple, so nothing beneath can
        // be pressed and tapping outside does not dismiss.
        state.dialogs.lastOrNull()?.let { dialog ->
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
                    .clickable(remember { MutableInteractionSource() }, null) {},
                contentAlignment = Alignment.Center,
            ) {
                HomeDialogContent(dialog, viewModel, scope, onPremiumClick)
            }
        }
    }
}

/**
 * A fixed three-step guide: a header picture, a title and numbered steps taken from string
 * resources.
 */
@Composable
private fun HowToDownloadGuide() {
    Column(Modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth()) {
            Image(painterResource(R.drawable.im_guideline_header), null, Modifier.height(215.dp).align(Alignment.Center))
        }
        Text(
            stringResource(R.string.how_to_download_video),
            Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        GuideStep(1, stringResource(R.string.guide_1), Modifier.padding(top = 12.dp))
        GuideStep(2, stringResource(R.string.guide_2), Modifier.padding(top = 12.dp))
        GuideStep(3, stringResource(R.string.guide_3), Modifier.padding(top = 12.dp, bottom = 24.dp))
    }
}

/**
 * Draws the step number in a 28dp primary-coloured circle beside its text.
 */
@Composable
private fun GuideStep(number: Int, text: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(28.dp).background(MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center) {
            Text("$number", color = MaterialTheme.colorScheme.onPrimary)
        }
        Text(text, Modifier.padding(start = 8.dp))
    }
}

/**
 * One card per item: the title (or the url when the info has no title), a state line, a progress
 * bar while downloading or paused, and the buttons that the state allows.
 */
@Composable
private fun DownloadItem(item: DownloadItemUiState, viewModel: HomeViewModel, hdEnabled: Boolean, hdAllowed: Boolean, onPremiumClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(top = 12.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(item.downloadInfo?.title ?: item.url, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            Text(stringResource(stateText(item.state)), style = MaterialTheme.typography.bodySmall)
            if (item.state == DownloadState.DOWNLOADING || item.state == DownloadState.PAUSED) {
                // Shown for paused items too, so the progress reached so far stays visible.
                LinearProgressIndicator(progress = { item.progress }, Modifier.fillMaxWidth().padding(top = 8.dp))
            }
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                when (item.state) {
                    DownloadState.READY_TO_DOWNLOAD, DownloadState.PAUSED, DownloadState.DOWNLOAD_ERROR -> {
                        // The same call serves ready, paused and errored items: it passes null and
                        // two false flags. The HD button below differs only in its last flag being
                        // true.
                        Button(onClick = { viewModel.requestDownload(item, null, false, false) }) {
                            Text(stringResource(if (item.state == DownloadState.DOWNLOAD_ERROR) R.string.retry else R.string.download))
                        }
                        // The HD button appears only for SocialPlatform.TIK items, and only when
                        // the state's hdEnabled is on.
                        if (item.social == SocialPlatform.TIK && hdEnabled) {
                            OutlinedButton(onClick = {
                                if (hdAllowed) viewModel.requestDownload(item, null, false, true) else onPremiumClick()
                            }) { Text(stringResource(R.string.home_download_hd)) }
                        }
                    }
                    // Needs the item's downloadId; without one the press does nothing.
                    DownloadState.DOWNLOADING -> OutlinedButton(onClick = { item.downloadId?.let { viewModel.pauseDownload(it, item.url) } }) {
                        Text(stringResource(R.string.cancel))
                    }
                    // A failed info load is retried by fetching the same url again.
                    DownloadState.LOADING_DOWNLOAD_INFO_ERROR -> Button(onClick = { viewModel.fetchDownloadInfo(item.url) }) {
                        Text(stringResource(R.string.retry))
                    }
                    // Saving goes straight to saveDownload with a SaveVideoDialog built from the
                    // item's info, without showing that dialog. If there is no info, nothing
                    // happens.
                    DownloadState.READY_TO_SAVE -> Button(onClick = { item.downloadInfo?.let { viewModel.saveDownload(SaveVideoDialog(it)) } }) {
                        Text(stringResource(R.string.home_save))
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Maps every DownloadState to its label. The when is an exhaustive expression, so a new state must
 * be added here or this stops compiling.
 */
private fun stateText(state: DownloadState) = when (state) {
    DownloadState.LOADING_DOWNLOAD_INFO -> R.string.home_state_loading
    DownloadState.LOADING_DOWNLOAD_INFO_ERROR -> R.string.home_state_loading_error
    DownloadState.READY_TO_DOWNLOAD -> R.string.home_state_ready
    DownloadState.DOWNLOADING -> R.string.home_state_downloading
    DownloadState.PAUSED -> R.string.home_state_paused
    DownloadState.DOWNLOAD_ERROR -> R.string.home_state_download_error
    DownloadState.READY_TO_SAVE -> R.string.home_state_ready_to_save
    DownloadState.COMPLETED -> R.string.home_state_completed
}

/**
 * Draws the topmost dialog's content and wires its buttons; most confirm buttons dismiss the
 * dialog first and then act. The permission launcher and permissionUrl live here, and
 * rememberSaveable lets the url survive a trip through the system permission screen.
 */
@Composable
private fun HomeDialogContent(dialog: HomeDialog, viewModel: HomeViewModel, scope: CoroutineScope, onPremiumClick: () -> Unit) {
    val context = LocalContext.current
    var permissionUrl by rememberSaveable { mutableStateOf<String?>(null) }
    // Downloads only when a url was stored and every requested permission was granted; any refusal
    // ends silently.
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val url = permissionUrl
        if (url != null && result.values.all { it }) viewModel.downloadWithPermissionCheck(url)
    }
    val dismiss = { viewModel.dismissDialog(dialog) }
    // Dismisses the dialog before starting the intent. If no app can handle the intent,
    // runCatching swallows the failure, so the press just closes the dialog. NEW_TASK lets the
    // start work from any context.
    val open = { intent: Intent ->
        dismiss()
        runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        Unit
    }
    when (dialog) {
        // SimpleDialog.LOADING and any LoadingDialog share one spinner card. It has no button and
        // the backdrop ignores taps, so only the view model can remove it.
        SimpleDialog.LOADING, is LoadingDialog -> Card {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Loading...", style = MaterialTheme.typography.bodyLarge)
                LinearProgressIndicator(Modifier.padding(top = 16.dp).width(120.dp).height(4.dp))
            }
        }
        is DownloadConfirmDialog -> Prompt(stringResource(R.string.home_confirm_download), stringResource(R.string.download), dismiss) {
            // Dismissed first; then the download is confirmed with the options the dialog carries.
            dismiss()
            viewModel.confirmDownload(dialog.item, dialog.option, dialog.isAudio, dialog.isHd)
        }
        is DownloadQuotaDialog -> Prompt(stringResource(R.string.home_quota_left, dialog.remaining), stringResource(R.string.download), dismiss) {
            // Uses the same confirm path as the plain confirm dialog; only the text differs,
            // showing the remaining count.
            dismiss()
            viewModel.confirmDownload(dialog.item, dialog.option, dialog.isAudio, dialog.isHd)
        }
        // Watching an ad needs an Activity, found by unwrapping the context. It runs in the page's
        // scope and does not dismiss the dialog here, whereas Upgrade dismisses and then opens
        // premium.
        SimpleDialog.QUOTA_EXCEEDED -> WatchAdsLimitCard(
            onDismiss = dismiss,
            onConfirm = { context.findActivity()?.let { scope.launch { viewModel.watchAdsForDownloads(it) } } },
            onLater = {
                dismiss()
                onPremiumClick()
            },
        )
        is SaveVideoDialog -> Prompt(stringResource(R.string.home_save_video), stringResource(R.string.home_save), dismiss) {
            // Confirm hands the whole dialog to saveDownload and does not dismiss it here.
            viewModel.saveDownload(dialog)
        }
        is StoragePermissionDialog -> Prompt(stringResource(R.string.home_storage_permission), stringResource(R.string.home_allow), dismiss) {
            dismiss()
            // The url is stored before launching because the result arrives later in the launcher
            // callback, which reads permissionUrl.
            permissionUrl = dialog.url
            // From TIRAMISU on, only READ_MEDIA_IMAGES is requested; earlier versions request both
            // read and write external storage.
            permissions.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
        is FeedbackDialog -> Prompt(stringResource(R.string.home_prompt_feedback), stringResource(R.string.home_ok), dismiss) {
            // Opens a mail composer with no recipient and the app name as its subject.
            open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)))
        }
        SimpleDialog.RATE_APP -> Prompt(stringResource(R.string.home_prompt_rate), stringResource(R.string.home_ok), dismiss) {
            // The market scheme needs a store app; without one the start fails and only the
            // dismiss takes effect.
            open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        }
        SimpleDialog.SHARE_APP -> Prompt(stringResource(R.string.home_prompt_share), stringResource(R.string.home_ok), dismiss) {
            // Shares the store page link as plain text through the chooser.
            open(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.storePageUrl), null))
        }
        // Confirming closes the promo before opening the premium screen.
        SimpleDialog.PREMIUM_PROMO -> Prompt(stringResource(R.string.home_prompt_premium), stringResource(R.string.upgrade_to_pro), dismiss) {
            dismiss()
            onPremiumClick()
        }
    }
}

/**
 * A card with the message text, a Cancel button that calls onDismiss and a confirm button with the
 * given label; each dialog above passes its own actions in.
 */
@Composable
private fun Prompt(text: String, confirm: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(text, style = MaterialTheme.typography.bodyLarge)
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                Button(onClick = onConfirm) { Text(confirm) }
            }
        }
    }
}

/** The "download limit reached" dialog: watch an ad for more downloads, or upgrade. */
@Composable
private fun WatchAdsLimitCard(onDismiss: () -> Unit, onConfirm: () -> Unit, onLater: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.fillMaxWidth()) {
                Image(
                    painterResource(R.drawable.dialog_limit_download), null,
                    Modifier.align(Alignment.Center).padding(top = 24.dp).width(196.dp).height(168.dp),
                )
                // The close button sits over the picture's top end and only dismisses.
                IconButton(
                    onClick = onDismiss, Modifier.align(Alignment.TopEnd),
                    colors = IconButtonDefaults.iconButtonColors(contentColor = Color(0x5211121E)),
                ) { Icon(Icons.Default.Close, contentDescription = "close") }
            }
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.watch_ads_limit_des), Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(24.dp))
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                val padding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp)
                // Both buttons share weight 1 and a fixed 48dp height, and allow two lines of text
                // for longer labels.
                Button(onClick = onConfirm, Modifier.weight(1f).height(48.dp), contentPadding = padding) {
                    Text(stringResource(R.string.watch_ads), textAlign = TextAlign.Center, maxLines = 2)
                }
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = onLater, Modifier.weight(1f).height(48.dp), contentPadding = padding,
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF8227)),
                ) { Text(stringResource(R.string.upgrade_to_pro), textAlign = TextAlign.Center, maxLines = 2) }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Walks down ContextWrapper base contexts until it reaches an Activity; tail recursion turns this
 * into a loop. A context that is neither gives null, and the watch-ads press then does nothing.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** The home native ad, for users who are not pro. */
@Composable
private fun HomeNativeAd(isPro: Boolean) {
    val nativeAdManager = koinInject<NativeAdManager>()
    var nativeAd by remember { mutableStateOf<NativeAd?>(null) }
    // Keyed on isPro: turning pro clears the ad at once, and turning free again loads a new ad for
    // the home placement.
    LaunchedEffect(isPro) {
        if (isPro) nativeAd = null
        else nativeAdManager.loadNativeAd(AdPlacement.NATIVE_AD_HOME, { it.nativeAdHome }) { nativeAd = it }
    }
    // Nothing is drawn until the callback delivers an ad.
    nativeAd?.let { ad -> AndroidView({ NativeAdContainer(it) }, Modifier.fillMaxWidth().padding(top = 16.dp)) { it.bindAd(ad) } }
}

