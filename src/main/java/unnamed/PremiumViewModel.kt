/*
 * Drives the premium screen. Plans come from billing's repository, filtered to the shown ones,
 * sorted and given a default choice. buy looks up billing's product details for the chosen plan
 * and launches the billing flow. A collector started in init saves the premium flag from every
 * purchases update, independently of buy.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import com.ixvator.app.network.model.PremiumPlanConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The premium screen's view model: the shown plans, the chosen one, buying, and the saved flag. */
class PremiumViewModel(
    private val billingClientLifecycle: BillingClientLifecycle,
    private val settingsRepository: SettingsStore,
) : BaseViewModel() {

    /** The remote plans marked to show, in their index order. */
    val plans = billingClientLifecycle.repository.getPremiumPlans().filterIsInstance<PremiumPlanConfig>()
        .filter { it.show }.sortedBy { it.index }
    /**
     * The plan marked isBest wins, and a null isBest counts as not best; otherwise the first plan
     * is chosen. When no plan shows, this is null, which makes buy return at once.
     */
    val selected = MutableStateFlow(plans.firstOrNull { it.isBest == true } ?: plans.firstOrNull())

    /** True after a buy found no product details for the chosen plan (billing unavailable). */
    val unavailable = MutableStateFlow(false)

    init {
        // Every purchases update from billing saves the premium flag.
        viewModelScope.launch {
            billingClientLifecycle._purchases.filterNotNull().collect { purchases ->
                settingsRepository.saveFlag(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
            }
        }
    }

    fun buy(activity: Activity) {
        val productId = selected.value?.productId ?: return
        val params = PurchaseFlowParams()
        // The first details entry with a matching product id is used; a null details list or no
        // match sets unavailable and launches nothing.
        when (val details = billingClientLifecycle._productDetails.value?.firstOrNull { productIdOf(it) == productId }) {
            is ProductDetails -> params.productDetailsParamsList.add(ProductDetailsParams(details, offerTokenOf(details)))
            is PurchaseData -> params.skuDetailsList.add(details)
            else -> {
                unavailable.value = true
                return
            }
        }
        unavailable.value = false
        billingClientLifecycle.launchBillingFlow(activity, params)
    }

    private fun productIdOf(details: Any): String? = when (details) {
        is ProductDetails -> details.productId
        is PurchaseData -> details.json.optString("productId")
        else -> null
    }

    /** A subscription is bought through its first offer. */
    private fun offerTokenOf(details: ProductDetails): String =
        details.json.optJSONArray("subscriptionOfferDetails")?.optJSONObject(0)?.optString("offerIdToken") ?: ""
}
