package com.ixvator.app.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import com.ixvator.app.android.screen.main.LocalCopyUrlObserver
import com.ixvator.app.android.screen.main.MainScreen
import com.ixvator.app.android.screen.premium.PremiumActivity
import com.ixvator.app.android.utils.CopyUrlObserver
import org.koin.androidx.compose.KoinAndroidContext

/** Hosts the main screen and the clipboard observer that offers copied links to it. */
class MainActivity : AppCompatActivity() {
    private val copyUrlObserver = CopyUrlObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(copyUrlObserver)
        setContent {
            // Compose lookups use the Koin that runs now, not one cached from an earlier start.
            KoinAndroidContext {
                MaterialTheme {
                    CompositionLocalProvider(LocalCopyUrlObserver provides copyUrlObserver) {
                        MainScreen(
                            onNavigateUp = { finish() },
                            // No thank-you screen exists: rating opens the app's store page, then the app closes.
                            onNavigateThankYou = {
                                runCatching {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                                }
                                finish()
                            },
                            onPremiumClick = { startActivity(Intent(this, PremiumActivity::class.java)) },
                            // The media viewer and a more-apps target land with their issues.
                            onPlayClick = {},
                            onMoreAppClick = {},
                        )
                    }
                }
            }
        }
    }
}
