/*
 * Keeps the language list as a StateFlow. The constructor selects the stored language, or "en"
 * when none is stored, onLanguageClick moves the selection, and applySelectedLanguage saves it and
 * sets the app locale. It also turns NativeAdManager's language ad into a bound view and asks for
 * a load when no ad is held yet.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class Language(val code: String, val name: String, val selected: Boolean = false)

data class LanguageUiState(val languages: List<Language>)

/** The language list: the stored language selected, a tap selects another, apply stores it. */
class LanguageViewModel : ViewModel(), KoinComponent {
    private val settingsStore: SettingsStore by inject()
    private val nativeAdManager: NativeAdManager by inject()

    /**
     * A stored code missing from LANGUAGES leaves every row unselected, and applySelectedLanguage
     * then does nothing until a row is tapped.
     */
    val uiState = MutableStateFlow(LanguageUiState(
        LANGUAGES.map { it.copy(selected = it.code == (settingsStore.language ?: DEFAULT_LANGUAGE)) }
    ))

    val languages: StateFlow<List<Language>> =
        uiState.map { it.languages }.stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.languages)

    /** The language ad, bound into its view. */
    val nativeAdView: StateFlow<View?> = nativeAdManager.languageAd.map { ad ->
        ad?.let { NativeAdContainer(nativeAdManager.context).apply { bindAd(it) } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // An ad already held from an earlier visit is reused; refresh is requested only when there
        // is none.
        if (nativeAdManager.languageAd.value == null) nativeAdManager.refresh()
    }

    fun onLanguageClick(language: Language) {
        // Codes are unique, so exactly one row ends up selected; a code that is not in the list
        // clears them all.
        val languages = uiState.value.languages.map { it.copy(selected = it.code == language.code) }
        uiState.update { it.copy(languages = languages) }
    }

    /** Stores the selected language and makes it the app's locale. */
    fun applySelectedLanguage() {
        val code = uiState.value.languages.firstOrNull { it.selected }?.code ?: return
        settingsStore.saveLanguage(code)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
    }

    private companion object {
        const val DEFAULT_LANGUAGE = "en"
        val LANGUAGES = listOf(
            Language("en", "English"), Language("es", "Español"), Language("fr", "Français"),
            Language("de", "Deutsch"), Language("pt", "Português"), Language("vi", "Tiếng Việt"),
            Language("in", "Bahasa Indonesia"), Language("hi", "हिन्दी"),
        )
    }
}
