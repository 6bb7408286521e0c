package interceptor

import android.content.Context
import android.content.Intent
import com.garteren.android.base.common.model.NetworkException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Tells the app about failed calls: a connection failure or a server error is broadcast as a
 * NetworkException (MainActivity's NetworkExceptionReceiver shows the general error or handles the
 * response code); the call's own result or exception goes on to the caller unchanged.
 */
class ErrorInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            broadcast(
                if (e is NetworkInterceptor.NoConnectivityException) NetworkException.NoInternetConnectionError
                else NetworkException.ConnectionError(e)
            )
            throw e
        }
        if (response.code == 401 || response.code == 403 || response.code >= 500) {
            broadcast(NetworkException.ResponseError(response.code, response.message))
        }
        return response
    }

    private fun broadcast(exception: NetworkException) {
        context.sendBroadcast(
            Intent(ACTION).setPackage(context.packageName).putExtra(EXTRA, exception)
        )
    }

    companion object {
        /** MainActivity.BROADCAST_NETWORK_EXCEPTION_ACTION / _EXTRA. */
        const val ACTION = "ACTION_NETWORK_EXCEPTION"
        const val EXTRA = "EXTRA_NETWORK_EXCEPTION"
    }
}
