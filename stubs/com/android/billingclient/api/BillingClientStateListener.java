// Stands for the Play Billing library's BillingClientStateListener (told how a connection setup ended).
package com.android.billingclient.api;

import unnamed.BillingResult;

/**
 * Unlike the Play Billing interface, this stub has no onBillingServiceDisconnected callback.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
