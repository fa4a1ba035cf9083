/*
 * Builds the app's main screen. The view model's UI state drives the top bar, the Home page's
 * clipboard link and any page changes it requests, while three local booleans decide which dialog
 * is shown. The pager cannot be swiped: it moves only when a bottom-bar item is tapped or when the
 * view model sets a page, which the screen scrolls to and then acknowledges with onPageShown.
 * Clipboard text comes from the observer in LocalCopyUrlObserver and is handed to the view model
 * each time it changes. Back always opens the rate dialog, and exiting from there runs showExitAd
 * before onNavigateUp.
 */
package com.ixvator.app.android.screen.main

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ixvator.app.android.screen.history.DownloadPage
import com.ixvator.app.android.screen.home.HomePage
import com.ixvator.app.android.screen.setting.SettingPage
import com.ixvator.app.android.utils.CopyUrlObserver
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.MainViewModel

/** A bottom-bar item: its icon, its icon when selected, and its label. */
data class NavItem(@DrawableRes val icon: Int, @DrawableRes val selectedIcon: Int, val label: String)

/** The three items in a fixed order, one per pager page. */
val navItems = listOf(
    NavItem(R.drawable.ic_navigation_home, R.drawable.ic_navigation_home_selected, "Home"),
    NavItem(R.drawable.ic_navigation_download, R.drawable.ic_navigation_download_selected, "Download"),
    NavItem(R.drawable.ic_navigation_setting, R.drawable.ic_navigation_setting_selected, "Setting"),
)

/** The clipboard observer that the activity registered with its lifecycle. */
val LocalCopyUrlObserver = staticCompositionLocalOf<CopyUrlObserver> { error("No CopyUrlObserver provided") }

/**
 * Tint shared by the selected bottom-bar icon and label and by the PRO text in the top bar.
 */
private val SelectedColor = Color(0xFF0085FE)

/**
 * The main screen: top bar, a three-page pager moved only by the bottom bar, the back button's
 * rate / exit dialog, the tutorial and condition dialogs, and the clipboard link offered to Home.
 * [onMoreAppClick] has no place: the setting page's contract takes only the premium click.
 */
@Composable
fun MainScreen(
    onNavigateUp: () -> Unit,
    onNavigateThankYou: () -> Unit,
    onPremiumClick: () -> Unit,
    onPlayClick: (String) -> Unit,
    onMoreAppClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MainViewModel = koinViewModel(),
) {
    // Each new state recomposes the screen; the fields read here are isPremium, isLoading,
    // clipboardLink and page.
    val uiState by viewModel.uiState.collectAsState()
    // The context must itself be an Activity, because the cast throws otherwise, and showExitAd
    // needs that Activity to load and show the interstitial.
    val activity = LocalContext.current as Activity
    // The dialog flags live in remember, not in the view model, so they reset whenever this
    // composable leaves the composition.
    var showRateDialog by remember { mutableStateOf(false) }
    var showTutorialDialog by remember { mutableStateOf(false) }
    var showConditionDialog by remember { mutableStateOf(false) }

    if (showRateDialog) {
        // Opening the tutorial clears the rate flag first, so only one dialog is on screen. Exit
        // also hides the dialog before the ad loads, and onNavigateUp runs only after the ad
        // closes, fails, or is skipped.
        RateDialog(
            onDismiss = { showRateDialog = false },
            onShowTutorial = {
                showRateDialog = false
                showTutorialDialog = true
            },
            onRate = onNavigateThankYou,
            onExit = {
                showRateDialog = false
                showExitAd(activity, viewModel.exitAdUnit(activity), onNavigateUp)
            },
        )
    }
    if (showTutorialDialog) TutorialDialog(onDismiss = { showTutorialDialog = false })
    // The handler is always enabled, so back never leaves this screen directly; it only opens the
    // rate dialog, and leaving goes through that dialog's exit path.
    BackHandler(true) { showRateDialog = true }
    if (showConditionDialog) ConditionDialog(onDismiss = { showConditionDialog = false })

    Column(modifier.fillMaxSize().systemBarsPadding()) {
        // The condition dialog opens from the top bar's info button.
        TopBar(uiState.isPremium, uiState.isLoading, onPremiumClick, onConditionClick = { showConditionDialog = true })
        // This scope is tied to the composition and runs the pager's suspend scroll from the
        // bottom bar's click handlers, which are not suspend functions.
        val coroutineScope = rememberCoroutineScope()
        // The page count follows navItems, so page i matches navItems[i], and the when below must
        // cover the same indexes.
        val pagerState = rememberPagerState { navItems.size }
        // Turning off user scrolling means swipes never change the page, so currentPage, and with
        // it the selected item, changes only from code.
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f), userScrollEnabled = false) { page ->
            when (page) {
                // Any index past 1 falls into the else branch, so index 2 shows the setting page.
                0 -> HomePage(uiState.clipboardLink, onPremiumClick)
                1 -> DownloadPage(onPlayClick)
                else -> SettingPage(onPremiumClick)
            }
        }
        Surface(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp), RoundedCornerShape(16.dp),
            color = Color.White, shadowElevation = 1.dp,
        ) {
            NavigationBar(containerColor = Color.White) {
                // Selection is derived from pagerState.currentPage rather than stored. A tapped
                // item therefore shows as selected once the animation has moved currentPage to it.
                // A white indicator on a white bar leaves the tint as the only sign of the choice.
                navItems.forEachIndexed { index, item ->
                    val selected = pagerState.currentPage == index
                    NavigationBarItem(
                        selected,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        icon = { Icon(painterResource(if (selected) item.selectedIcon else item.icon), null) },
                        label = { Text(item.label) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = SelectedColor, selectedTextColor = SelectedColor,
                            indicatorColor = Color.White,
                        ),
                    )
                }
            }
        }
        // Reading the local throws the error from its default factory when no CopyUrlObserver was
        // provided above this screen.
        val clipboardText by LocalCopyUrlObserver.current.clipboardText.collectAsState()
        // Keyed on the text, so the view model gets each new clipboard value once, the first one
        // included; reading the same text again does not restart the effect.
        LaunchedEffect(clipboardText) { viewModel.onClipboardText(clipboardText) }
        // Because the effect is keyed on uiState.page, asking for the same page a second time only
        // scrolls if the value changed in between.
        LaunchedEffect(uiState.page) {
            // Null means no page is requested, so the effect ends without scrolling and without
            // calling onPageShown.
            val page = uiState.page ?: return@LaunchedEffect
            pagerState.animateScrollToPage(page)
            viewModel.onPageShown()
        }
    }
}

/** App name, the premium badge or button (once the purchase check is done) and the terms button. */
@Composable
private fun TopBar(isPremium: Boolean, isLoading: Boolean, onPremiumClick: () -> Unit, onConditionClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.app_name), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        // While loading, nothing premium-related is drawn, and the title's weight(1f) simply
        // pushes the info button to the end.
        if (!isLoading) {
            if (isPremium) Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_pro_title), null)
                Text("PRO", Modifier.padding(start = 4.dp), color = SelectedColor)
            }
            else TextButton(onPremiumClick) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it with
                // the button's content colour.
                Icon(painterResource(R.drawable.ic_promotion), null, Modifier.size(24.dp), tint = Color.Unspecified)
                Text(stringResource(R.string.get_pro))
            }
        }
        IconButton(onConditionClick) { Icon(Icons.Outlined.Info, stringResource(R.string.tou)) }
    }
}

/** Shows the exit interstitial through the ad SDK (a placeholder ad here) when [adUnit] is set, then [onDone]. */
internal fun showExitAd(activity: Activity, adUnit: String?, onDone: () -> Unit) {
    // With no unit there is no ad, and onDone runs at once, synchronously.
    if (adUnit == null) return onDone()
    // The load is asynchronous, and every outcome ends in onDone: the ad is dismissed, it fails to
    // show, or it fails to load.
    InterstitialAd.load(activity, adUnit, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            // The callback is attached before show, so neither the dismissal nor a show failure is
            // missed.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = onDone()
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = onDone()
            }
            ad.show(activity)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) = onDone()
    })
}
