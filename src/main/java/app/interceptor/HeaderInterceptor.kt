package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Puts the API client's current headers (language, device, timestamp ...) on each request it sends. */
class HeaderInterceptor(
    private val headers: Map<String, String>,
    private val requestBody: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        headers.forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
