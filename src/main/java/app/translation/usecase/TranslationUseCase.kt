package app.translation.usecase

import app.language.LanguageDataSource
import kotlinx.coroutines.flow.Flow as f_2
class TranslationUseCase constructor(val repository: LanguageDataSource) {

    /**
     * Result type wraps the lookup; English and Thai values come from separate repository calls.
     */
    fun executeEn(keyLanguage: String): f_2<String> = repository.getValueEnByKey(keyLanguage)
    fun executeTh(keyLanguage: String): f_2<String> = repository.getValueThByKey(keyLanguage)
}
