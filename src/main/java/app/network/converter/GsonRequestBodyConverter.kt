/*
 * Serializes any request value to JSON with the injected Gson and wraps the string as an OkHttp
 * body for Retrofit, tagged as UTF-8 JSON.
 */
package app.network.converter

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

internal class GsonRequestBodyConverter<T>(
    private val gson: Gson
) : Converter<T, RequestBody> {

    companion object {
        /**
         * Parsed once and shared by every converter instance.
         */
        private val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
    }

    override fun convert(value: T): RequestBody {
        val json = gson.toJson(value)
        return json.toRequestBody(mediaType)
    }
}
