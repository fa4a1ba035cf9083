// Stand-in for Firebase's FirebaseApp (not served on Maven Central): holds the application context
// that the remote-config stand-in reads its defaults with.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
