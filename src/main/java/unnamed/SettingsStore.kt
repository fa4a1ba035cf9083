package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's stored settings, kept in SharedPreferences. */
class SettingsStore(context: Context) {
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

    suspend fun isOnboardingShown(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)
    }

    private companion object {
        const val KEY_PREMIUM = "premium"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
        const val KEY_LANGUAGE = "language"
    }
}
