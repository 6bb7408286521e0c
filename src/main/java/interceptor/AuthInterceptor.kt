package interceptor

import app.util4.UserPreferences
import okhttp3.Interceptor
import okhttp3.Response

/** The signed-in user's token as a bearer token; calls made signed out go without it. */
class AuthInterceptor(private val userPreferences: UserPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = userPreferences.freshAccessToken
        if (token.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
