/*
 * A Retrofit CallAdapter that hands back a call of the same type it receives, wrapped in
 * ErrorHandlingCall together with the error-body converter and the error handler given at
 * construction.
 */
package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorHandler
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Hook in retrofit to handle errors in one place
 */
class ErrorHandlingCallAdapter<S: Any, E: Any >(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val errorHandler: ErrorHandler
) : CallAdapter<S, Call<S>> {

    override fun adapt(call: Call<S>): Call<S> = ErrorHandlingCall(call, errorBodyConverter, errorHandler)

    /**
     * Retrofit converts successful bodies into this type, which is the successType passed in
     * rather than anything read from the call.
     */
    override fun responseType(): Type = successType

}
