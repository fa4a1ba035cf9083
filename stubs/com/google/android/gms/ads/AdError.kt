// Stand-in for the Google Mobile Ads SDK: the error an ad reports.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    /**
     * The SDK's AdError prints its fields as JSON; this stub prints only the code and message.
     */
    override fun toString() = "AdError(code=$code, message=$message)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
