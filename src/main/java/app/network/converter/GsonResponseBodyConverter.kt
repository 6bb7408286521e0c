/*
 * Parses a Retrofit response body into the given reflective type with Gson, closing the character
 * stream whether parsing finishes or throws.
 */
package app.network.converter

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

internal class GsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val type: Type
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val reader = value.charStream()
        return reader.use {
            gson.fromJson(it, type)
        }
    }
}
