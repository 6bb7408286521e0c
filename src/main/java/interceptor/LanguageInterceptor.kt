package interceptor

import app.util4.UserPreferences
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** The user's language (EN / TH) on each call, so the backend answers in it. */
class LanguageInterceptor(private val userPreferences: UserPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("language", userPreferences.languageCode.uppercase(Locale.ROOT))
                .build()
        )
}
