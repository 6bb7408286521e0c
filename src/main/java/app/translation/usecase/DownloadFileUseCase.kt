package app.translation.usecase

import app.language.LanguageDataSource
import app.util4.Language
import result.Result2

class DownloadFileUseCase constructor(private val repository: LanguageDataSource) {
    /**
     * Failures are carried in the returned result rather than thrown here.
     */
    suspend fun execute(language: Language): Result2<String> = repository.downloadFile(language)
}
