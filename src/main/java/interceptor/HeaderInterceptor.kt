/*
 * Stamps fixed client headers on each request and passes the rebuilt request down the chain. The
 * language value is read from UserPreferences on every call, so a language change applies from the
 * next request.
 */
package interceptor

import android.os.Build
import app.util4.UserPreferences
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** The headers every backend call carries (content type, client, OS and app version, language). */
class HeaderInterceptor(private val userPreferences: UserPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name that the request already had. The ?: ""
        // keeps a null build field out of header(), which takes a non-null value.
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("user_agent", "android")
            .header("os_version", Build.VERSION.RELEASE ?: "")
            .header("model", Build.MODEL ?: "")
            .header("application_version", "2.42.0-Production")
            .header("language", userPreferences.languageCode.uppercase(Locale.ROOT))
            .build()
        return chain.proceed(request)
    }
}
