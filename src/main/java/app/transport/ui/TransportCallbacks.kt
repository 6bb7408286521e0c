package app.transport.ui

import com.garteren.android.transport.data.model.TransportOnGoingResponse

/** Receives the error of a transport call. */
fun interface ThrowableCallback {
    fun invoke(e: Throwable)
}

/** Receives the ride under way loaded for the transport screen. */
fun interface ResponseCallback {
    fun invoke(response: TransportOnGoingResponse)
}
