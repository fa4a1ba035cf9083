/*
 * Declares the Koin graph. appModule holds app-wide services, dataModule holds plain helpers, and
 * viewModelModule holds the screens' view models, whose get() arguments Koin resolves by type from
 * the other modules when each is first requested. single keeps one instance for the container's
 * lifetime, while factory builds a new one on every request, so no two callers share a
 * PermissionHelper.
 */
package unnamed

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.ixvator.app.android.ads.OpenAdsManager
import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.dsl.onClose

/** The app's Koin modules. */
object AppModules {
    val appModule = module {
        single { SettingsStore(androidContext()) }
        single { RemoteConfigAdsManager() }
        single { BillingClientLifecycle(androidContext(), get()) }
        // Created at start, so it sees the activities from the first one on.
        single(createdAtStart = true) { OpenAdsManager(androidContext(), get(), get()) }
        single { NativeAdManager(androidContext(), get()) }
        // home download
        single { MediaApiClient() }
        // onClose runs when Koin closes and shuts the SQLite driver behind the database's queries;
        // each ?. skips the call if a link in the chain is null.
        single { MediaDatabase(AndroidSqliteDriver(MediaDatabase.Schema, androidContext(), "media.db")) } onClose { it?.mediaQueries?.driver?.close() }
        single { MediaExtractor(get(), get()) }
        single { VideoDownloadManager(androidContext()) }
        single { SessionManager(get(), get()) }
        factory { PermissionHelper(androidContext()) }
    }

    val dataModule = module {
        single { ResultRepository() }
        single { Router() }
        single { HistoryRepository() }
        single { ShareHelper() }
    }

    val viewModelModule = module {
        viewModel { SplashViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        // main screen
        viewModel { MainViewModel(get(), get(), get()) }
        // home download
        viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // history and viewer
        viewModel { MediaViewModel(get(), get(), get(), get()) }
        // settings
        viewModel { SettingViewModel(get()) }
        // premium
        viewModel { PremiumViewModel(get(), get()) }
    }
}

object NetworkModules {
    /**
     * Holds no definitions, so loading it adds nothing to the graph.
     */
    val module = module {
    }
}
