// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): an ad request.
package com.google.android.gms.ads

open class AdRequest protected constructor() {
    /**
     * Only build() is here; the SDK's builder also sets keywords and a content URL.
     */
    open class Builder {
        open fun build(): AdRequest = AdRequest()
    }
}
