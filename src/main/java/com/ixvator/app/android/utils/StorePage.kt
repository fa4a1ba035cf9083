/*
 * Builds the store listing address from the running package name, and opens it with a VIEW intent.
 */
package com.ixvator.app.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The app's page in the store: rating opens it, sharing the app sends it. */
val Context.storePageUrl: String
    get() = "https://play.google.com/store/apps/details?id=$packageName"

fun Context.openStorePage() = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storePageUrl)))
