/*
 * Looks up one translation key in English or Thai, choosing the language from the saved
 * preference.
 */
package app.translation.usecase

import app.language.LanguageDataSource
import app.util4.Language
import app.util4.PreferenceStore
import java.util.Locale
import kotlinx.coroutines.flow.Flow
class LocalizedTranslationUseCase constructor(
    private val repository: LanguageDataSource,
    private val languagePreferences: PreferenceStore
) {

    fun execute(keyLanguage: String): Flow<String> = run {
        // With no saved choice, the device locale decides: a Thai locale defaults to Thai, every
        // other locale to English.
        var defaultLanguage = Language.EN.code
        if (Locale.getDefault().language == Language.TH.code)
            defaultLanguage = Language.TH.code
        val language = languagePreferences.getString("language_selected", defaultLanguage)

        // Only the English code reads English values; any other stored code, not just Thai, takes
        // the Thai lookup.
        if (language == Language.EN.code) {
            repository.getValueEnByKey(keyLanguage)
        } else {
            repository.getValueThByKey(keyLanguage)
        }
    }
}
