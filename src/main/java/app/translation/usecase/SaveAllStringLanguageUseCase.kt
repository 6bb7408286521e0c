/*
 * Saves a list of language strings locally, logging any exception through Timber instead of
 * passing it on to the caller.
 */
package app.translation.usecase

import app.language.LanguageDataSource
import com.garteren.android.base.data.model.StringLanguage
import timber.log.Timber

class SaveAllStringLanguageUseCase constructor(val repository: LanguageDataSource) {

    suspend fun execute(stringLanguageList: List<StringLanguage>) {
        try {
            repository.saveAllLanguageLocal(stringLanguageList)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
