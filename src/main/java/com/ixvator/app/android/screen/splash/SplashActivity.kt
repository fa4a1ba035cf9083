/*
 * Sets the splash screen as the activity's Compose content when it is created, then logs a splash
 * launch event to analytics.
 */
package com.ixvator.app.android.screen.splash

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import unnamed.Analytics

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SplashScreen(this)
        }

        // Log splash launch
        Analytics.logEvent("ixvator_splash_launch")
    }
}
