// Stand-in for Firebase Remote Config (not served on Maven Central): values come from the defaults
// file that ships with the app (setDefaultsAsync); fetchAndActivate activates them, as no config
// server is reachable here.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    /**
     * Parses the XML on the calling thread and returns a finished task, while the SDK sets
     * defaults in the background.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId).use { parser ->
            readEntries(parser, parsed)
        }
        synchronized(this) { defaults.putAll(parsed) }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        synchronized(this) { values.forEach { (key, value) -> defaults[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    /** Activates the shipped values; true when the active values changed. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(this) {
        val changed = active != defaults
        active.clear()
        active.putAll(defaults)
        Tasks.forResult(changed)
    }

    fun getString(key: String): String = synchronized(this) { active[key] ?: defaults[key] ?: "" }

    fun getBoolean(key: String): Boolean = getString(key).trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    private fun readEntries(parser: XmlResourceParser, into: MutableMap<String, String>) {
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) into[key] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        /**
         * Works before FirebaseApp is initialized, unlike the SDK; only the resource overload of
         * setDefaultsAsync needs FirebaseApp.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
