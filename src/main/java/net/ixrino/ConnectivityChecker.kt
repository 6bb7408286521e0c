/*
 * Reports whether the active network runs over cellular or Wi-Fi. It asks the system
 * ConnectivityManager again on each call.
 */
package net.ixrino

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

class ConnectivityChecker constructor(context: Context) {

    private val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)

    fun hasInternetConnection(): Boolean {
        connectivityManager?.let {
            // With no active network, the capabilities are null, so both checks fail and the
            // result is false.
            val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
            return (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) or
                (networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI,
                ) == true)
        }
        // This line is reached only when the ConnectivityManager service could not be obtained.
        return false
    }

}
