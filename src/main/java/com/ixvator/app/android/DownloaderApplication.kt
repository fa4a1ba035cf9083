/*
 * Starts the app's shared services once per process: Firebase first, then in-app Remote Config
 * defaults from the remote_config_defaults XML, then the Koin container whose modules supply every
 * screen's dependencies.
 */
package com.ixvator.app.android

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.nowatermark.nologo.R
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import unnamed.AppModules
import unnamed.NetworkModules

class DownloaderApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@DownloaderApplication)
            // All four modules go in one call, so definitions in one module may depend on those in
            // another.
            modules(AppModules.appModule, NetworkModules.module, AppModules.dataModule, AppModules.viewModelModule)
        }
    }
}
