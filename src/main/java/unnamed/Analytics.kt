/*
 * Writes each event as one info line in the log: the name alone, or the name followed by the
 * bundle's printed contents.
 */
package unnamed

import android.os.Bundle
import android.util.Log

/**
 * The app's analytics events.
 * Firebase Analytics is not served here, so events go to the log under the tag "Analytics".
 */
object Analytics {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        Log.i("Analytics", if (params == null) name else "$name $params")
    }
}
