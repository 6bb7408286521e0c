/*
 * Looks up string values by key as flows, saves a list of language strings locally, and downloads
 * a language file, returning a DownloadResult.
 */
package app.language

import com.garteren.android.base.data.model.StringLanguage
import result.DownloadResult
import kotlinx.coroutines.flow.Flow
import app.util4.Language

interface LanguageDataSource {
    fun getValueThByKey(key: String): Flow<String>
    fun getValueEnByKey(key: String): Flow<String>
    suspend fun saveAllLanguageLocal(stringLanguageList: List<StringLanguage>)
    suspend fun downloadFile(language: Language): DownloadResult<String>
}
