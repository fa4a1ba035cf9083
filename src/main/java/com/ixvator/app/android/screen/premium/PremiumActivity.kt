/*
 * Hosts the premium purchase screen. It registers the billing lifecycle observer taken from Koin,
 * then sets PremiumScreen as content and passes itself so the screen can close it and hand it to
 * the purchase call.
 */
package com.ixvator.app.android.screen.premium

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.get

class PremiumActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Billing connects and loads the plans' products while this screen is started.
        lifecycle.addObserver(get<BillingClientLifecycle>())
        setContent {
            PremiumScreen(this)
        }
    }
}
