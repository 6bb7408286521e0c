/*
 * A suspending call that returns the raw Retrofit response of a language's string download.
 */
package app.localization

import app.util4.Language
import okhttp3.ResponseBody
import retrofit2.Response

interface LanguageApi {

    suspend fun downloadStringLanguage(language: Language): Response<ResponseBody>

}
