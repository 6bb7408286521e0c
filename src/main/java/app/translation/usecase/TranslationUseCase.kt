/*
 * Exposes the data source's English and Thai key lookups as separate calls, leaving the language
 * choice to the caller.
 */
package app.translation.usecase

import app.language.LanguageDataSource
import kotlinx.coroutines.flow.Flow
class TranslationUseCase constructor(val repository: LanguageDataSource) {

    fun executeEn(keyLanguage: String): Flow<String> = repository.getValueEnByKey(keyLanguage)
    fun executeTh(keyLanguage: String): Flow<String> = repository.getValueThByKey(keyLanguage)
}
