/*
 * Holds the main screen's state in one MutableStateFlow. Billing purchases decide the premium flag
 * and end loading. A clipboard link moves the pager to the home page until onPageShown clears the
 * request. exitAdUnit combines the premium flag with the ads and remote-config checks.
 */
package unnamed

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the main screen shows: the two top-bar flags, the page the pager has to move to (null once
 * shown) and the link offered to the home page.
 */
data class MainUiState(
    val isPremium: Boolean = false,
    val isLoading: Boolean = true,
    val page: Int? = null,
    val clipboardLink: String? = null,
)

/** The main screen's view model: the premium state, the clipboard link and the exit ad decision. */
class MainViewModel(
    private val settingsStore: SettingsStore,
    private val remoteConfigAdsManager: RemoteConfigAdsManager,
    private val billingClientLifecycle: BillingClientLifecycle,
) : BaseViewModel() {

    val uiState = MutableStateFlow(MainUiState())

    init {
        viewModelScope.launch {
            // Any purchase in the PURCHASED state counts; pending purchases or an empty list give
            // false.
            val purchased = billingClientLifecycle.awaitPurchases().any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            settingsStore.saveFlag(purchased)
            // Until this runs, isPremium stays false, so exitAdUnit can still return a unit while
            // billing has not answered.
            uiState.update { it.copy(isPremium = purchased, isLoading = false) }
        }
    }

    /** A clipboard text that is a link is offered to the home page, which the pager then shows. */
    fun onClipboardText(text: String?) {
        val link = text?.trim()
        // matches() needs the whole trimmed text to be a URL, so a link with words around it is
        // ignored and the state stays as it was.
        if (link.isNullOrEmpty() || !Patterns.WEB_URL.matcher(link).matches()) return
        uiState.update { it.copy(clipboardLink = link, page = HOME_PAGE) }
    }

    /**
     * Clearing page stops the pager from moving again when the state is collected anew.
     */
    fun onPageShown() = uiState.update { it.copy(page = null) }

    /**
     * The exit interstitial's ad unit, or null when none shows: ads off, premium, or the remote
     * `show_ad_when_exit` is not 1. Remote units are used when the ads config enables them.
     */
    fun exitAdUnit(context: Context): String? {
        if (!RemoteConfigAdsManager.isAdsEnabled() || uiState.value.isPremium ||
            FirebaseRemoteConfig.getInstance().getLong("show_ad_when_exit") != 1L
        ) return null
        return remoteConfigAdsManager.adUnitId(context, AdPlacement.INTER_EXIT_APP) { it.interExitApp }
    }

    companion object {
        const val HOME_PAGE = 0
    }
}
