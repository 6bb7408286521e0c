/*
 * Wraps a Retrofit Call. enqueue installs its own callback, which reports errors to the
 * ErrorHandler first and then forwards to the caller's callback, passing the wrapper rather than
 * the delegate as the call. Every other method passes straight through, so execute() returns the
 * delegate's response without reporting anything. clone() wraps the cloned delegate, so a retried
 * call keeps reporting errors.
 */
package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorHandler
import com.ixrevan.sns.core.data.model.SNSException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

/**
 * A call that reports its failures to the error handler: an error answer as SNSException.Api
 * (with the error body's text), a failed connection as SNSException.Network. The callback still
 * gets the original response or failure.
 */
internal class ErrorHandlingCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val errorHandler: ErrorHandler,
) : Call<S> {

    override fun enqueue(callback: Callback<S>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                if (!response.isSuccessful) {
                    // Reading through peek() leaves the original body unconsumed, so the callback
                    // can still read the error body. If conversion throws, the result is null.
                    val error = response.errorBody()?.let { body -> runCatching { errorBodyConverter.convert(ResponseBody.create(body.contentType(), body.contentLength(), body.source().peek())) }.getOrNull() }
                    // Example: a 401 whose body cannot be converted gives Api(401,
                    // response.message()), that is, the HTTP reason phrase.
                    errorHandler.onError(SNSException.Api(response.code(), error?.toString() ?: response.message()))
                }
                // Runs after the handler in every case, so the handler sees an error before the
                // caller does.
                callback.onResponse(this@ErrorHandlingCall, response)
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // Only an IOException counts as a network error; any other throwable becomes
                // Unknown.
                errorHandler.onError(if (t is IOException) SNSException.Network(t) else SNSException.Unknown(t))
                callback.onFailure(this@ErrorHandlingCall, t)
            }
        })
    }

    override fun execute(): Response<S> = delegate.execute()

    override fun clone(): Call<S> = ErrorHandlingCall(delegate.clone(), errorBodyConverter, errorHandler)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
