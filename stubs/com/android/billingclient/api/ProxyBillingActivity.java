// Stands for the Play Billing library's ProxyBillingActivity (it shows the Play Store's buy screen).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stand-in never hands out a buy intent, so there is no buy screen to show: unpaid.
        finish();
    }
}
