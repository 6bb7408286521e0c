package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Tries a GET again (up to [maxRetries] more times) when the connection fails. */
class RetryInterceptor(private val maxRetries: Int = 2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (request.method != "GET" || attempt >= maxRetries || e is NetworkInterceptor.NoConnectivityException) throw e
                attempt++
            }
        }
    }
}
