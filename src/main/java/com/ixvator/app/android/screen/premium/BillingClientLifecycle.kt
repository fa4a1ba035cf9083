/*
 * Connects the app to the Play billing service, launches purchase flows, queries products and
 * purchases, and turns the purchases it receives into the premium flag of the repository.
 * Lifecycle callbacks drive it: onStart connects and then loads subscription product details, and
 * onDestroy unbinds the service and marks the client closed so that ensureClient builds a fresh
 * one next time. connectClient suspends until the connection callback resumes it, and most other
 * calls check isConnected first and start a background reconnect when it is false. Purchase
 * results arrive through onPurchasesUpdated or syncPurchases and end in updatePurchases. The state
 * flows are shared with other code through their internal visibility.
 */
package com.ixvator.app.android.screen.premium

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzfb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzfj
import com.google.android.gms.internal.play_billing.zzfw
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.BillingClientImpl
import unnamed.BillingEventLogger
import unnamed.BillingResult
import unnamed.BillingResults
import unnamed.BillingServiceConnection
import unnamed.BuyIntentRunnable
import unnamed.ConnectCallback
import unnamed.ProductDetailsParams
import unnamed.ProductDetailsResult
import unnamed.ProductParams
import unnamed.ProductParamsBuilder
import unnamed.PurchaseData
import unnamed.PurchaseFlowParams
import unnamed.PurchaseInfo
import unnamed.PurchasesReceiver
import unnamed.PurchasesResult
import unnamed.PurchasesUpdatedListener
import unnamed.QueryParams
import unnamed.QueryParamsBuilder
import unnamed.ReceiverCompat
import unnamed.RemoteConfigAdsManager
import unnamed.SimpleBuyRunnable
import unnamed.SkuDetailsParams
import unnamed.SkuDetailsResult
import unnamed.SubsQueryCoroutine
import unnamed.acknowledgePurchases

/**
 * Serves as both the lifecycle observer and the purchases listener; ensureClient passes this
 * instance to each new BillingClientImpl, so updates from the service come back to
 * onPurchasesUpdated here.
 */
class BillingClientLifecycle(
    private val context: Context,
    internal val repository: RemoteConfigAdsManager,
    ) : DefaultLifecycleObserver, PurchasesUpdatedListener {

    /**
     * The SupervisorJob keeps one failed launch, such as a background reconnect or an
     * acknowledgement, from cancelling the others; work runs on the Default dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Stays null until a list has been stored, and awaitPurchases suspends on that null, so a null
     * means not loaded yet rather than no purchases.
     */
    internal val _purchases = MutableStateFlow<List<PurchaseInfo>?>(null)
    /**
     * Replaced by ensureClient whenever it is null or closed, so callers must read it again after
     * a connect instead of keeping an old reference.
     */
    private var billingClient: BillingClientImpl? = null
    internal val _initialized = MutableStateFlow(false)
    /**
     * Holds either product details or SKU details, depending on which query refreshPurchases used,
     * which is why the element type is Any.
     */
    internal val _productDetails = MutableStateFlow<List<Any>?>(null)
    /**
     * True while a connection attempt is running; connectClient sets it and waits on it.
     */
    internal val _connecting = MutableStateFlow(false)

    override fun onCreate(owner: LifecycleOwner) {
    }
    /**
     * Connection and the product details load run in order in the owner's lifecycleScope, so both
     * are cancelled with the owner and run again on each start.
     */
    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            connectClient()
            refreshPurchases()
        }
    }
    override fun onResume(owner: LifecycleOwner) {
    }
    override fun onPause(owner: LifecycleOwner) {
    }
    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Does nothing unless the client is ready, so a client that never connected keeps its state
     * and is not marked closed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (isConnected()) {
            val client = billingClient
            if (client != null) {
                client.logger.logSuccess(BillingEventLogger.success(12))
                try {
                    // The purchases broadcast receiver is torn down first, so no further update
                    // broadcasts reach the closing client.
                    client.broadcastManager.destroy()
                    val connection = client.serviceConnection
                    if (connection != null) {
                        // The listener is cleared and the connection marked disconnected under its
                        // lock, so a callback already in flight on another thread sees the closed
                        // state and cannot reach the old listener.
                        synchronized(connection.lock) {
                            connection.listener = null
                            connection.disconnected = true
                        }
                    }
                    // Unbinding happens only when both a connection and a bound service exist;
                    // otherwise the connection is left as it is and only the service reference is
                    // cleared.
                    if (client.serviceConnection != null && client.service != null) {
                        zzb.zzi("BillingClient", "Unbinding from service.")
                        client.applicationContext.unbindService(client.serviceConnection)
                        client.serviceConnection = null
                    }
                    client.service = null
                    val executor = client.executorService
                    if (executor != null) {
                        // shutdownNow interrupts pending billing tasks instead of letting them
                        // finish against a service that is going away.
                        executor.shutdownNow()
                        client.executorService = null
                    }
                } catch (e: Exception) {
                    zzb.zzk("BillingClient", "There was an exception while ending connection!", e)
                } finally {
                    // 3 marks the client as closed
                    client.clientState = 3
                }
            }
        }
    }

    /**
     * Resumes with true at once when the client is already ready; in every other case the result
     * comes from ConnectCallback, which receives the continuation and the setup result.
     */
    suspend fun connectClient(): Boolean {
        // Wait for a connection attempt that is already running
        if (_connecting.value) {
            // Suspends until the flag turns false, so a second caller waits for the first attempt
            // instead of starting its own bind.
            _connecting.filter { !it }.first()
        }
        return suspendCancellableCoroutine<Boolean> { cont ->
            ensureClient()
            val billing = billingClient
            if (billing != null && billing.isReady) {
                cont.resume(true)
                return@suspendCancellableCoroutine
            }
            _connecting.update { true }
            val _billingClient = billingClient ?: return@suspendCancellableCoroutine
            val callback = ConnectCallback(cont, this@BillingClientLifecycle)
            // The branches follow the client state: ready finishes with OK, state 1 finishes with
            // CLIENT_CONNECTING, state 3 finishes with SERVICE_DISCONNECTED, and any other state
            // starts a new bind.
            if (_billingClient.isReady) {
                zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
                _billingClient.logger.logSuccess(BillingEventLogger.success(6))
                callback.onBillingSetupFinished(BillingResults.OK)
            } else if (_billingClient.clientState == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.")
                val result = BillingResults.CLIENT_CONNECTING
                _billingClient.logger.logFailure(BillingEventLogger.failure(37, 6, result))
                callback.onBillingSetupFinished(result)
            } else if (_billingClient.clientState == 3) {
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                val result = BillingResults.SERVICE_DISCONNECTED
                _billingClient.logger.logFailure(BillingEventLogger.failure(38, 6, result))
                callback.onBillingSetupFinished(result)
            } else {
                // The state is set to 1 before binding, so a concurrent attempt takes the
                // connecting branch above instead of binding twice.
                _billingClient.clientState = 1
                val broadcastManager = _billingClient.broadcastManager
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = broadcastManager.receiver as PurchasesReceiver
                val receiverContext = broadcastManager.context as Context
                // The registered flag makes the receiver register only once per broadcast manager,
                // even across repeated connection attempts.
                if (!receiver.registered) {
                    // API 33 and later go through ReceiverCompat.register, and older releases call
                    // registerReceiver directly; both listen for the purchases-updated and
                    // alternative-billing actions.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.register(receiverContext, receiver.manager.receiver as PurchasesReceiver, filter)
                    } else {
                        receiverContext.registerReceiver(receiver.manager.receiver as PurchasesReceiver, filter)
                    }
                    receiver.registered = true
                }
                zzb.zzi("BillingClient", "Starting in-app billing setup.")
                // The connection holds the callback, so when the bind succeeds the setup result is
                // delivered later from the service connection, not from this block.
                _billingClient.serviceConnection = BillingServiceConnection(_billingClient, callback)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // The bind intent is limited to the Play Store package, and only the first
                // matching service is used.
                val services = _billingClient.applicationContext.packageManager.queryIntentServices(intent, 0)
                // The failure reason that is logged depends on where the check fails: 41 when no
                // service matches, 40 when the match is not in the Play Store package or has no
                // class name, and 39 when bindService refuses. It stays 1 when the first match has
                // no serviceInfo.
                var reason = 1
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val bindIntent = Intent(intent)
                            bindIntent.component = component
                            bindIntent.putExtra("playBillingLibraryVersion", _billingClient.libraryVersion)
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the coroutine stays
                            // suspended until the connection callback resumes it.
                            if (_billingClient.applicationContext.bindService(bindIntent, _billingClient.serviceConnection, 1)) {
                                zzb.zzi("BillingClient", "Service was bonded successfully.")
                                return@suspendCancellableCoroutine
                            }
                            zzb.zzj("BillingClient", "Connection to Billing service is blocked.")
                            reason = 39
                        } else {
                            zzb.zzj("BillingClient", "The device doesn't have valid Play Store.")
                            reason = 40
                        }
                    }
                } else {
                    reason = 41
                }
                // Resetting the state to 0 lets a later connectClient try binding again instead of
                // seeing a connection already in progress.
                _billingClient.clientState = 0
                zzb.zzi("BillingClient", "Billing service unavailable on device.")
                val result = BillingResults.BILLING_UNAVAILABLE
                _billingClient.logger.logFailure(BillingEventLogger.failure(reason, 6, result))
                callback.onBillingSetupFinished(result)
            }
        }
    }


    /**
     * Connects, asks for a purchases sync, then suspends until _purchases holds a non-null list;
     * the elvis fallback is never reached because the filter only passes non-null values.
     */
    suspend fun awaitPurchases(): List<PurchaseInfo> {
        connectClient()
        syncPurchases()
        return _purchases.filter { it != null }.first() ?: emptyList()
    }

    /**
     * Checks run in a fixed order, and each failure logs an event and reports its result through
     * postPurchasesUpdated instead of throwing, so the outcome reaches onPurchasesUpdated, not the
     * caller.
     */
    fun launchBillingFlow(activity: Activity, flowParams: PurchaseFlowParams) {
        // When the client is not ready, this only starts a reconnect in the background and returns
        // without showing a purchase screen, so the caller has to launch the flow again once
        // connected.
        if (!isConnected()) {
            scope.launch { connectClient() }
            return
        }
        val billing = billingClient ?: return
        if (!billing.isReady) {
            billing.logger.logFailure(BillingEventLogger.failure(2, 2, BillingResults.SERVICE_DISCONNECTED))
            billing.postPurchasesUpdated(BillingResults.SERVICE_DISCONNECTED)
            return
        }
        val purchasesList = ArrayList<PurchaseData>()
        // SKU-detail items are copied into a mutable list; when this list is non-empty it takes
        // precedence over product details both for the main product and for the extra-params
        // bundle.
        purchasesList.addAll(flowParams.skuDetailsList)
        val productDetailsParamsList = flowParams.productDetailsParamsList
        val oldSku = zzz.zza(purchasesList, null) as PurchaseData?
        val prodDetailsPair = zzz.zza(productDetailsParamsList, null) as ProductDetailsParams?
        val sku: String
        val skuType: String
        // The main product id and type come from the SKU item's JSON productId and type() when
        // there is one, otherwise from the product details entry.
        if (oldSku != null) {
            sku = oldSku.json.optString("productId")
            skuType = oldSku.type()
        } else {
            val prodDetails = prodDetailsPair!!.productDetails
            sku = prodDetails.productId
            skuType = prodDetails.productType
        }

        if (skuType == "subs" && !billing.subscriptionsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
            billing.logger.logFailure(BillingEventLogger.failure(9, 2, BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED))
            billing.postPurchasesUpdated(BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED)
            return
        }

        // A non-zero proration or replacement mode counts as an extra parameter, so a plain
        // subscription change with replacementMode 2 is rejected on a client without extra-params
        // support.
        val extraParamsPresent = flowParams.obfuscatedAccountId != null ||
                flowParams.obfuscatedProfileId != null ||
                flowParams.subscriptionUpdateParams.externalTransactionId != null ||
                flowParams.subscriptionUpdateParams.prorationMode != 0 ||
                flowParams.subscriptionUpdateParams.replacementMode != 0 ||
                flowParams.vrPurchaseFlow ||
                flowParams.offerPersonalized
        if (extraParamsPresent && !billing.extraParamsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
            billing.logger.logFailure(BillingEventLogger.failure(18, 2, BillingResults.EXTRA_PARAMS_NOT_SUPPORTED))
            billing.postPurchasesUpdated(BillingResults.EXTRA_PARAMS_NOT_SUPPORTED)
            return
        }

        // Only SKU-detail items are counted here; several product details entries are not checked
        // against multi-item support.
        if (purchasesList.size > 1 && !billing.multiItemSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
            billing.logger.logFailure(BillingEventLogger.failure(19, 2, BillingResults.MULTI_ITEM_NOT_SUPPORTED))
            billing.postPurchasesUpdated(BillingResults.MULTI_ITEM_NOT_SUPPORTED)
            return
        }

        if (!productDetailsParamsList.isEmpty() && !billing.productDetailsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            billing.logger.logFailure(BillingEventLogger.failure(20, 2, BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED))
            billing.postPurchasesUpdated(BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED)
            return
        }

        val handler = billing.uiHandler

        // With extra-params support the request carries a bundle built below and a chosen API
        // version; without it a SimpleBuyRunnable sends only the product id and type.
        val purchaseTask: Future<*> = if (billing.extraParamsSupported) {
            var packageNameSet = false
            val buyIntentExtraParams = Bundle().apply {
                putString("playBillingLibraryVersion", billing.libraryVersion)
                // Both modes go under the same prorationMode key, and replacementMode wins:
                // replacementMode 2 with prorationMode 1 stores 2, and the old proration mode is
                // used only when replacementMode is 0.
                val proratedMode = flowParams.subscriptionUpdateParams.replacementMode
                if (proratedMode != 0) {
                    putInt("prorationMode", proratedMode)
                } else {
                    val oldProrated = flowParams.subscriptionUpdateParams.prorationMode
                    if (oldProrated != 0) {
                        putInt("prorationMode", oldProrated)
                    }
                }
                if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                    putString("accountId", flowParams.obfuscatedAccountId)
                }
                if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                    putString("obfuscatedProfileId", flowParams.obfuscatedProfileId)
                }
                if (flowParams.offerPersonalized) {
                    putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                }
                if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken as String?)) {
                    putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.oldPurchaseToken as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.externalTransactionId as String?)) {
                    putString("originalExternalTransactionId", flowParams.subscriptionUpdateParams.externalTransactionId as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    putString("paymentsPurchaseParams", null)
                }
                if (billing.billingApi9Supported) {
                    putBoolean("enablePendingPurchases", true)
                }
                if (billing.alternativeBillingEnabled) {
                    putBoolean("enableAlternativeBilling", true)
                }
                if (purchasesList.isNotEmpty()) {
                    val idTokenList = ArrayList<String>()
                    val offerIdTokenList = ArrayList<String>()
                    val skuIdList = ArrayList<String>()
                    val skuTypeList = ArrayList<Int>()
                    val serializedDocIdList = ArrayList<String>()
                    var hasOfferIdToken = false
                    var hasOfferId = false
                    var hasOfferType = false
                    var hasSerializedDocid = false
                    // The offer lists are kept aligned by index, one entry per item even when the
                    // value is empty, and each is added to the bundle only if at least one item
                    // has a non-empty value.
                    for (purchase in purchasesList) {
                        val params = purchase.json
                        if (!params.optString("skuDetailsToken").isEmpty()) {
                            idTokenList.add(params.optString("skuDetailsToken"))
                        }
                        // The offer token is read from offerIdToken and falls back to the
                        // offer_id_token key when that is empty.
                        val offerIdTokenValue = params.optString("offerIdToken").ifEmpty { params.optString("offer_id_token") }
                        val offerIdValue = params.optString("offer_id")
                        val offerTypeValue = params.optInt("offer_type")
                        val serializedDocId = params.optString("serializedDocid")
                        offerIdTokenList.add(offerIdTokenValue)
                        hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdTokenValue)
                        skuIdList.add(offerIdValue)
                        hasOfferId = hasOfferId or !TextUtils.isEmpty(offerIdValue)
                        skuTypeList.add(offerTypeValue)
                        hasOfferType = hasOfferType or (offerTypeValue != 0)
                        hasSerializedDocid = hasSerializedDocid or !TextUtils.isEmpty(serializedDocId)
                        serializedDocIdList.add(serializedDocId)
                    }
                    if (idTokenList.isNotEmpty()) {
                        putStringArrayList("skuDetailsTokens", idTokenList)
                    }
                    if (hasOfferIdToken) {
                        putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList)
                    }
                    if (hasOfferId) {
                        putStringArrayList("SKU_OFFER_ID_LIST", skuIdList)
                    }
                    if (hasOfferType) {
                        putIntegerArrayList("SKU_OFFER_TYPE_LIST", skuTypeList)
                    }
                    if (hasSerializedDocid) {
                        putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIdList)
                    }
                    // Items from index 1 on become additional SKUs: for items A, B and C,
                    // additionalSkus gets the product ids of B and C, with their types in the same
                    // order.
                    if (purchasesList.size > 1) {
                        val additionalSkuIds = ArrayList<String>(
                            purchasesList.size - 1
                        )
                        val additionalSkuTypes = ArrayList<String>(
                            purchasesList.size - 1
                        )
                        for (i in 1 until purchasesList.size) {
                            additionalSkuIds.add(purchasesList[i].json.optString("productId"))
                            additionalSkuTypes.add(purchasesList[i].type())
                        }
                        putStringArrayList("additionalSkus", additionalSkuIds)
                        putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // This branch runs only when there are no SKU-detail items, so the product
                    // details list supplies all the offer data.
                    val extraSkuList = ArrayList<String>(
                        productDetailsParamsList.size - 1
                    )
                    val extraSkuTypeList = ArrayList<String>(
                        productDetailsParamsList.size - 1
                    )
                    val offerIdTokenList = ArrayList<String>()
                    val skuIdList = ArrayList<String>()
                    val serializedDocIdList = ArrayList<String>()
                    for (i in 0 until productDetailsParamsList.size) {
                        val paramInfo = productDetailsParamsList[i] as ProductDetailsParams
                        val params = paramInfo.productDetails
                        if (!params.detailsToken.isEmpty()) {
                            offerIdTokenList.add(params.detailsToken)
                        }
                        // Each entry's offer token is added even when empty, and the list goes
                        // under SKU_OFFER_ID_TOKEN_LIST without a non-empty check, so this path
                        // always meets the offer-token support check below.
                        skuIdList.add(paramInfo.offerToken)
                        val serializedDocId = params.serializedDocId
                        if (!TextUtils.isEmpty(serializedDocId)) {
                            serializedDocIdList.add(serializedDocId)
                        }
                        // Entries from index 1 on are listed as additional products; the entry at
                        // index 0 is not added here.
                        if (i > 0) {
                            extraSkuList.add((productDetailsParamsList[i] as ProductDetailsParams).productDetails.productId)
                            extraSkuTypeList.add((productDetailsParamsList[i] as ProductDetailsParams).productDetails.productType)
                        }
                    }
                    putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuIdList)
                    if (offerIdTokenList.isNotEmpty()) {
                        putStringArrayList("skuDetailsTokens", offerIdTokenList)
                    }
                    if (serializedDocIdList.isNotEmpty()) {
                        putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIdList)
                    }
                    if (extraSkuList.isNotEmpty()) {
                        putStringArrayList("additionalSkus", extraSkuList)
                        putStringArrayList("additionalSkuTypes", extraSkuTypeList)
                    }
                }
                // This return is inside an inline apply block, so it leaves launchBillingFlow
                // entirely and no purchase task is started.
                if (containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billing.offerTokenSupported) {
                    billing.logger.logFailure(BillingEventLogger.failure(21, 2, BillingResults.OFFER_TOKEN_NOT_SUPPORTED))
                    billing.postPurchasesUpdated(BillingResults.OFFER_TOKEN_NOT_SUPPORTED)
                    return
                }

                // The package name comes from the SKU item's JSON first and from the product
                // details JSON otherwise; packageNameSet decides whether API version 15 can be
                // chosen below.
                if (oldSku != null && !TextUtils.isEmpty(oldSku.json.optString("packageName"))) {
                    putString("skuPackageName", oldSku.json.optString("packageName"))
                    packageNameSet = true
                } else if (prodDetailsPair != null &&
                    !TextUtils.isEmpty(prodDetailsPair.productDetails.json.optString("packageName"))
                ) {
                    putString("skuPackageName", prodDetailsPair.productDetails.json.optString("packageName"))
                    packageNameSet = true
                }
                if (!TextUtils.isEmpty(null)) {
                    putString("accountName", null)
                }
                // The proxy package is read from the calling activity's intent extra, and its
                // version comes from the package manager, with "package not found" used when it is
                // not installed.
                val intent = activity.intent
                if (intent == null) {
                    zzb.zzj("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                    putString("proxyPackage", proxyPackage)
                    try {
                        putString(
                            "proxyPackageVersion",
                            billing.applicationContext.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        putString("proxyPackageVersion", "package not found")
                    }
                }
            }
            // Highest billing API version the client can use for this request
            val apiVersion = if (billing.productDetailsSupported && !productDetailsParamsList.isEmpty()) {
                17
            } else if (billing.billingApi15Supported && packageNameSet) {
                15
            } else if (billing.billingApi9Supported) {
                9
            } else {
                6
            }
            billing.executeAsync(
                BuyIntentRunnable(billing, apiVersion, sku, skuType, flowParams, buyIntentExtraParams),
                5000L,
                null,
                handler
            )
        } else {
            billing.executeAsync(
                SimpleBuyRunnable(billing, sku, skuType, 2),
                5000L,
                null,
                handler
            )
        }

        try {
            // Future.get blocks the calling thread for up to 5000 ms waiting for the buy-intent
            // bundle.
            val buyTask = purchaseTask.get(5000L, TimeUnit.MILLISECONDS) as Bundle
            val responseCode = zzb.zzb(buyTask, "BillingClient")
            val debugMessage = zzb.zzf(buyTask, "BillingClient")
            // A non-zero response code from the bundle becomes a BillingResult with the bundle's
            // debug message, which is reported to the listener instead of opening the purchase
            // screen.
            if (responseCode != 0) {
                zzb.zzj("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val result = BillingResult()
                result.responseCode = responseCode
                result.debugMessage = debugMessage
                billing.logger.logFailure(BillingEventLogger.failure(3, 2, result))
                billing.postPurchasesUpdated(result)
                return
            }
            // On success the PendingIntent from the bundle is passed to ProxyBillingActivity,
            // which is started from the caller's activity.
            val intent = Intent(activity, ProxyBillingActivity::class.java)
            intent.putExtra("BUY_INTENT", buyTask.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(intent)
        } catch (e: Exception) {
            // A TimeoutException from the 5000 ms wait or a CancellationException is reported as
            // SERVICE_TIMEOUT; any other exception, including a failed cast of the result, is
            // reported as SERVICE_DISCONNECTED.
            when (e) {
                is TimeoutException, is CancellationException -> {
                    zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                    billing.logger.logFailure(BillingEventLogger.failure(4, 2, BillingResults.SERVICE_TIMEOUT))
                    billing.postPurchasesUpdated(BillingResults.SERVICE_TIMEOUT)
                }
                else -> {
                    zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                    billing.logger.logFailure(BillingEventLogger.failure(5, 2, BillingResults.SERVICE_DISCONNECTED))
                    billing.postPurchasesUpdated(BillingResults.SERVICE_DISCONNECTED)
                }
            }
            return
        }
    }

    /**
     * Only response code 0 passes purchases on; any other code is dropped here without changing
     * state.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: List<PurchaseInfo>?) {
        if (billingResult.responseCode == 0) {
            updatePurchases(purchasesList)
        }
    }

    fun updatePurchases(mutableList: List<PurchaseInfo>?) {
        // The list is compared by equality with the current value, so a repeated identical list
        // starts no work; a null list is ignored.
        if (mutableList != null && mutableList != _purchases.value) {
            scope.launch {
                acknowledgePurchases(this@BillingClientLifecycle, mutableList)
                // Premium is true when any purchase is in the PURCHASED state: one PURCHASED and
                // one PENDING purchase give true, while a single PENDING purchase gives false.
                repository.premiumFlow.value = mutableList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            }
        }
    }

    /**
     * An empty id set returns an empty result without calling the service. Each id is built with
     * the given type; the type first_party is rejected because no serialized doc id is supplied.
     */
    private suspend fun queryProductDetails(productType: String, productIdSet: ArrayList<String>): ProductDetailsResult {
        if (productIdSet.isEmpty()) return ProductDetailsResult(BillingResult(), emptyList())
        val productList = productIdSet.map { productId ->
            val builder = ProductParamsBuilder(0)
            builder.productId = productId
            builder.productType = productType
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (builder.productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (builder.productType == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            ProductParams(builder)
        }
        val builder = QueryParamsBuilder(null)
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in productList) {
            // play_pass_subs is left out of the type set so it can be mixed with one other type.
            // Here every entry has the same productType, so the set holds at most one value and
            // this check does not fail.
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        builder.productList = zzu.zzj(productList)
        val params = QueryParams(builder)
        // The service call runs on the IO dispatcher; billingClient must be non-null at this
        // point.
        return withContext(Dispatchers.IO) {
            billingClient!!.queryProductDetails(params)
        }
    }

    /**
     * Despite the name, this loads product details for the subscription plans of repository into
     * _productDetails.
     */
    private suspend fun refreshPurchases() {
        val billing = billingClient
        var success = false

        if (billing != null) {
            val result: BillingResult
            // When the client is not ready the result is SERVICE_DISCONNECTED, and this leads to
            // the SKU-details fallback below instead of product details.
            if (!billing.isReady) {
                result = BillingResults.SERVICE_DISCONNECTED
                if (result.responseCode != 0) {
                    billing.logger.logFailure(BillingEventLogger.failure(2, 5, result))
                } else {
                    billing.logger.logSuccess(BillingEventLogger.success(5))
                }
            } else {
                // Product details feature check
                result = if (billing.productDetailsSupported) {
                    BillingResults.OK
                } else {
                    BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED
                }
                if (result.responseCode != 0) {
                    val event = zzfb.zzv()
                    val reason = zzfj.zzv()
                    reason.zzj(result.responseCode)
                    reason.zzi(result.debugMessage)
                    reason.zzk(20)
                    event.zzi(reason)
                    event.zzk(5)
                    val feature = zzfw.zzv()
                    feature.zzi(10)
                    event.zzj(feature.zzc() as zzfw)
                    billing.logger.logFailure(event.zzc() as zzfb)
                } else {
                    val event = zzff.zzv()
                    event.zzj(5)
                    val feature = zzfw.zzv()
                    feature.zzi(10)
                    event.zzi(feature.zzc() as zzfw)
                    billing.logger.logSuccess(event.zzc() as zzff)
                }
            }
            success = result.responseCode == 0
        }
        // Both branches replace _productDetails with the query result for the repository's
        // subscription ids; the fallback also runs when there is no client at all.
        if (success) {
            _productDetails.update {
                val plans = repository.subscriptionProductIds
                supervisorScope {
                    queryProductDetails("subs", ArrayList(plans)).productDetailsList
                }
            }
        } else {
            _productDetails.update {
                val plans = repository.subscriptionProductIds
                supervisorScope {
                    fetchProductDetails("subs", ArrayList(plans)).skuDetailsList
                }
            }
        }
    }

    suspend fun syncPurchases() {
        // The block result is cast to PurchasesResult, and its list goes through updatePurchases,
        // so an unchanged list is ignored there.
        updatePurchases((coroutineScope(SubsQueryCoroutine(this)) as PurchasesResult).purchasesList)
    }

    internal suspend fun queryPurchases(productType: String): PurchasesResult {
        // A missing connection only starts a reconnect in the background; the query runs at once
        // on the IO dispatcher without waiting for it.
        if (!isConnected()) {
            scope.launch { connectClient() }
        }
        return withContext(Dispatchers.IO) {
            billingClient!!.queryPurchases(productType)
        }
    }

    /**
     * False without a client or when the service refuses the acknowledgement.
     */
    internal fun acknowledgePurchase(token: String): Boolean {
        val client = billingClient ?: return false
        // Response code 0 is the only value counted as success.
        return client.acknowledgePurchase(token).responseCode == 0
    }

    fun isConnected(): Boolean {
        val client = billingClient ?: return false
        return client.isReady
    }

    /**
     * Builds a new client when there is none or when onDestroy has marked the current one closed
     * with state 3, because a closed client is not reused.
     */
    private fun ensureClient() {
        val client = billingClient
        if (client == null || client.clientState == 3) {
            if (context == null) {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            billingClient = BillingClientImpl(context, this)
        }
    }

    private suspend fun fetchProductDetails(
        productType: String,
        purchasesList: ArrayList<String>
    ): SkuDetailsResult {
        // Mirrors queryProductDetails for the SKU-details API: an empty list returns an empty
        // result without a service call, and the query runs on the IO dispatcher.
        if (purchasesList.isEmpty()) return SkuDetailsResult(BillingResult(), emptyList())
        val params = SkuDetailsParams()
        params.skuType = productType
        params.skusList = ArrayList(purchasesList)
        return withContext(Dispatchers.IO) {
            billingClient!!.querySkuDetails(params)
        }
    }
}
