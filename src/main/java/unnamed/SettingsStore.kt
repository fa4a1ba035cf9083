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

    suspend fun isOnboardingShown(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)
    }

    private companion object {
        const val KEY_PREMIUM = "premium"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
    }
}
