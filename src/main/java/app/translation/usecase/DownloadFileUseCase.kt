/*
 * Passes a language straight to the data source's download and returns its String-typed
 * DownloadResult unchanged.
 */
package app.translation.usecase

import app.language.LanguageDataSource
import app.util4.Language
import result.DownloadResult

class DownloadFileUseCase constructor(private val repository: LanguageDataSource) {
    suspend fun execute(language: Language): DownloadResult<String> = repository.downloadFile(language)
}
