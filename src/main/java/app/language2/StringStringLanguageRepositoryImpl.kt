/*
 * Downloads string-language data from the remote API and reads or stores entries through the local
 * source. The remote response is turned into a DownloadResult, while key lookups for each language
 * and bulk saves go straight to the local source.
 */
package app.language2

import app.language.LanguageDataSource
import app.localization.LanguageApi
import app.localization.LanguageDataSource as LanguageLocalDataSource
import app.model.HttpStatus
import app.network.ApiClient
import result.GeneralError
import result.DownloadResult
import app.util4.Language
import com.garteren.android.base.data.model.StringLanguage
import kotlinx.coroutines.flow.Flow
import java.io.IOException

/** Handles all tasks related to string language logic.
 */
class StringStringLanguageRepositoryImpl(
  private val localSource: LanguageLocalDataSource,
  private val remoteSource: LanguageApi
) : LanguageDataSource {
  
  override suspend fun downloadFile(language: Language): DownloadResult<String> {
    return try {
      val result = remoteSource.downloadStringLanguage(language)
      // Starts as Failure and is returned unchanged unless a callback assigns it before
      // setCallBack returns. On success it wraps the digest; on error it wraps the code and the
      // message.
      var digestResult: DownloadResult<String> = DownloadResult.Failure()
      ApiClient.setCallBack(
        response = result,
        generateKey = false,
        onSuccess = { resultDigest ->
          digestResult = DownloadResult.Success(resultDigest)
        },
        onError = { code, message ->
          digestResult = DownloadResult.Error(GeneralError(errorCode = code, errorMessage = message))
        })
      digestResult
    } catch (e: IOException) {
      DownloadResult.Error(
        GeneralError(
          errorCode = HttpStatus.NETWORK_IS_UNREACHABLE.code.toString(),
          errorMessage = e.message.orEmpty())
      )
    }
  }
  
  override fun getValueEnByKey(key: String): Flow<String> {
    return localSource.getValueEnByKey(key)
  }
  
  override fun getValueThByKey(key: String): Flow<String> {
    return localSource.getValueThByKey(key)
  }
  
  override suspend fun saveAllLanguageLocal(stringList: List<StringLanguage>) {
    localSource.saveAllLanguageLocalToDB(stringList)
  }
}
