/*
 * Checks connectivity before each call. With none, it throws NoConnectivityException, so nothing
 * is sent. Otherwise the request goes on unchanged.
 */
package interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Fails a call at once when the device has no network, instead of waiting for the timeout. */
class NetworkInterceptor(private val context: Context) : Interceptor {

    /**
     * Being an IOException, it reaches callers as a network failure. ErrorInterceptor and
     * RetryInterceptor both single it out by its type.
     */
    class NoConnectivityException : IOException("No internet connection")

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }

    private fun isConnected(): Boolean {
        // When the service cannot be obtained, the check cannot decide, so the call is let
        // through.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Requires only that the network declares internet capability, not that the capability has
        // been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
