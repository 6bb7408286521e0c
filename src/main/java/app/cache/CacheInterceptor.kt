/*
 * An OkHttp interceptor whose intercept sends each request on down the chain unchanged and returns
 * that response. Builder creates one from a Context alone and leaves the other parameters null.
 */
package app.cache

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(
    context: Context,
    cacheEnabled: Any? = null,
    duration: Any? = null,
    interceptOffline: Any? = null,
    interceptOnline: Any? = null) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    class Builder(private val context: Context) {
        fun build(): CacheInterceptor {
            return CacheInterceptor(context)
        }
    }
}
