/*
 * Downloads the string file for a language by building a BaseService call through ApiClient with
 * an empty parameter map, returning the raw Retrofit response unparsed.
 */
package language

import app.util4.Language
import app.localization.LanguageApi
import app.network.ApiClient
import com.garteren.android.base.data.api.BaseService
import okhttp3.ResponseBody
import retrofit2.Response

class StringLanguageRemoteRepository(
    private val apiClient: ApiClient
) : LanguageApi {

    override suspend fun downloadStringLanguage(form: Language): Response<ResponseBody> {
        val param = HashMap<String, Any>()
        return apiClient.call(BaseService::class.java, param, form).getFileStringLanguage()
    }
}
