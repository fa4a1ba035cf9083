/*
 * Wraps the private settings SharedPreferences with typed getters and setters for the premium,
 * onboarding, language and download-count values; every write uses apply, so it lands in memory at
 * once and on disk later.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's stored settings, kept in SharedPreferences. */
class SettingsStore(context: Context) {
    /**
     * The AppStart test writes this file name and the onboarding key directly, so renaming either
     * one breaks that test.
     */
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** Saves the premium flag that the purchase check found. */
    fun saveFlag(premium: Boolean) {
        preferences.edit().putBoolean(KEY_PREMIUM, premium).apply()
    }

    fun setOnboardingShown() {
        preferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply()
    }

    /** The language the user chose, or null before any choice. */
    val language: String?
        get() = preferences.getString(KEY_LANGUAGE, null)

    fun saveLanguage(code: String) {
        preferences.edit().putString(KEY_LANGUAGE, code).apply()
    }

    /**
     * Reads on the IO dispatcher so that the first load of the preferences file does not block the
     * caller's thread; returns false until setOnboardingShown runs.
     */
    suspend fun isOnboardingShown(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)
    }

    // home download: the day's download count (watched ads lower it), all saved downloads, and
    // when the day's count was last reset
    fun getCount(): Int = preferences.getInt(KEY_DAY_COUNT, 0)

    fun setCount(count: Int) {
        preferences.edit().putInt(KEY_DAY_COUNT, count).apply()
    }

    fun getTotalCount(): Int = preferences.getInt(KEY_TOTAL_COUNT, 0)

    fun addDownload() {
        // Both counts go up in one editor, so a reader never sees the total raised without today's
        // count.
        preferences.edit().putInt(KEY_TOTAL_COUNT, getTotalCount() + 1).putInt(KEY_DAY_COUNT, getCount() + 1).apply()
    }

    /**
     * A value of 0 means that no reset has been recorded yet.
     */
    fun getResetTime(): Long = preferences.getLong(KEY_RESET_TIME, 0L)

    fun setResetTime(time: Long) {
        preferences.edit().putLong(KEY_RESET_TIME, time).apply()
    }

    private companion object {
        const val KEY_PREMIUM = "premium"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
        const val KEY_DAY_COUNT = "download_count_day"
        const val KEY_TOTAL_COUNT = "download_count_total"
        const val KEY_RESET_TIME = "download_count_reset_time"
        const val KEY_LANGUAGE = "language"
    }
}
