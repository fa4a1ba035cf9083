/*
 * Shows the splash art while a single LaunchedEffect waits for the open ad. The effect then picks
 * onboarding or main, starts that activity and finishes this one. The label comes from the view
 * model's state and falls back to the app name while it is null.
 */
package com.ixvator.app.android.screen.splash

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixvator.app.android.MainActivity
import com.ixvator.app.android.screen.onboarding.OnboardingActivity
import com.ixvator.app.nowatermark.nologo.R
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import unnamed.SplashDestination
import unnamed.SplashViewModel

/** The splash: background image, icon and label; after the open ad it routes on. */
@Composable
fun SplashScreen(activity: SplashActivity) = KoinAndroidContext {
    val viewModel: SplashViewModel = koinViewModel()
    val state by viewModel.stateFlow.collectAsState()
    // Runs once, on first composition; routing starts only after showOpenAd returns.
    LaunchedEffect(Unit) {
        viewModel.showOpenAd()
        // The boolean becomes a SplashDestination and then an activity class; the when has no else
        // branch, so every enum value needs its own branch.
        val destination = if (viewModel.shouldShowOnboarding()) SplashDestination.ONBOARDING else SplashDestination.MAIN
        val next = when (destination) {
            SplashDestination.ONBOARDING -> OnboardingActivity::class.java
            SplashDestination.MAIN -> MainActivity::class.java
        }
        activity.startActivity(Intent(activity, next))
        // Finishing right after the start takes the splash off the back stack, so back from the
        // next screen does not return here.
        activity.finish()
    }
    MaterialTheme {
        Scaffold { paddingValues ->
            Box(Modifier.padding(paddingValues).fillMaxSize()) {
                // Crop fills the whole box by cutting the image's edges instead of letterboxing
                // it.
                Image(
                    painterResource(R.drawable.bg_splash_screen), null,
                    Modifier.align(Alignment.Center).fillMaxSize(), contentScale = ContentScale.Crop
                )
                Image(painterResource(R.drawable.ic_splash_screen), null, Modifier.align(Alignment.Center).size(147.dp))
                Text(
                    state.label ?: stringResource(R.string.app_name), Modifier.align(Alignment.BottomCenter).padding(32.dp),
                    color = Color.White, style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
