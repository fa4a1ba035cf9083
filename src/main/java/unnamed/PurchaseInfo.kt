package unnamed

// The purchases BillingClientLifecycle holds are the billing library's Purchase.
typealias PurchaseInfo = com.android.billingclient.api.Purchase
