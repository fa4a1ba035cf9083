/*
 * Runs the single activity that hosts the app's Compose UI. It registers the clipboard observer on
 * its own lifecycle, then builds a two-route navigation graph inside Koin and Material theming.
 * The main route receives the observer through a composition local, plus callbacks that finish the
 * activity, start the premium activity, open the store page or push the viewer with the played
 * url.
 */
package com.ixvator.app.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixvator.app.android.screen.main.LocalCopyUrlObserver
import com.ixvator.app.android.screen.main.MainScreen
import com.ixvator.app.android.screen.mediaviewer.MediaViewerScreen
import com.ixvator.app.android.screen.premium.PremiumActivity
import com.ixvator.app.android.utils.CopyUrlObserver
import com.ixvator.app.android.utils.openStorePage
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import unnamed.MainViewModel

/**
 * Hosts the main screen and the clipboard observer that offers copied links to it, and the media
 * viewer (`media_viewer/{url}`, the url encoded as one route segment) that a saved item opens.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Built with the activity itself as its argument and added to the lifecycle in onCreate, so it
     * receives this activity's lifecycle events.
     */
    private val copyUrlObserver = CopyUrlObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before setContent, so the observer is registered before the composition that reads
        // it through LocalCopyUrlObserver.
        lifecycle.addObserver(copyUrlObserver)
        setContent {
            // Compose lookups use the Koin that runs now, not one cached from an earlier start.
            KoinAndroidContext {
                MaterialTheme {
                    // The main screen's view model belongs to the activity, not to its route.
                    val mainViewModel: MainViewModel = koinViewModel()
                    val navController = rememberNavController()
                    // The back stack starts at main; the viewer's onBack pops back to it.
                    NavHost(navController, startDestination = "main") {
                        composable("main") {
                            CompositionLocalProvider(LocalCopyUrlObserver provides copyUrlObserver) {
                                MainScreen(
                                    onNavigateUp = { finish() },
                                    // No thank-you screen exists: rating opens the app's store page, then the app closes.
                                    onNavigateThankYou = {
                                        runCatching { openStorePage() }
                                        finish()
                                    },
                                    onPremiumClick = { startActivity(Intent(this@MainActivity, PremiumActivity::class.java)) },
                                    onPlayClick = { url -> navController.navigate("media_viewer/" + Uri.encode(url)) },
                                    // The app has no more-apps page or link: the click does nothing.
                                    onMoreAppClick = {},
                                    viewModel = mainViewModel,
                                )
                            }
                        }
                        // Uri.encode escapes slashes and other reserved characters, so a full url
                        // fits the single {url} segment; the navigation library decodes it again
                        // before getString. An absent argument becomes the empty string rather
                        // than null.
                        composable("media_viewer/{url}") { entry ->
                            MediaViewerScreen(entry.arguments?.getString("url").orEmpty(), onBack = { navController.popBackStack() })
                        }
                    }
                }
            }
        }
    }
}
