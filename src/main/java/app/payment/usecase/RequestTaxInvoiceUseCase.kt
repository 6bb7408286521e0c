/*
 * Requests a tax invoice through one of two repository calls chosen by version, and turns every
 * failure into a RequestTaxInvoiceException. Errors from either call flow into handleError, which
 * checks the HTTP code, reads the error body and matches its status field. The original throwable
 * is dropped.
 */
package app.payment.usecase

import app.payment.repository.PaymentRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.payment.data.model.RequestTaxInvoiceException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import kotlin.Unit
import retrofit2.HttpException

class RequestTaxInvoiceUseCase(
    private val paymentApi: PaymentRepository,
    private val gson: Gson,
) {
    fun execute(data: RequestTaxInvoiceBody, version: Int): Single<BaseResponse<Unit>> =
        if (version == 1) {
            paymentApi.requestTaxInvoice(data)
        } else {
            paymentApi.requestTaxInvoiceV2(data)
        }
            .onErrorResumeNext { handleError(it) }

    // A 400 response whose body status is "invalid_request_period" maps to its own error; anything else is Other.
    private fun handleError(throwable: Throwable): SingleSource<out BaseResponse<Unit>> {
        return when (throwable) {
            is HttpException -> {
                if (throwable.code() == 400) {
                    // Null when the response or its error body is absent. string() consumes the
                    // OkHttp body, so it can be read only once.
                    val errBody = throwable.response()?.errorBody()?.string()
                    if(!errBody.isNullOrEmpty()) {
                        // Parses into the raw BaseResponse type just to read status; a body that
                        // is not valid JSON, or is null, falls back to Other.
                        val errResponse = try {
                            gson.fromJson(errBody, BaseResponse::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        // Example: a 400 whose body is {"status":"invalid_request_period"} gives
                        // InvalidRequestPeriod; a 400 with any other status, or with no parsable
                        // body, gives Other.
                        when (errResponse?.status) {
                            "invalid_request_period" ->
                                Single.error(RequestTaxInvoiceException.InvalidRequestPeriod)
                            else ->
                                Single.error(RequestTaxInvoiceException.Other)
                        }
                    } else {
                        Single.error(RequestTaxInvoiceException.Other)
                    }
                } else {
                    Single.error(RequestTaxInvoiceException.Other)
                }
            }
            else -> Single.error(RequestTaxInvoiceException.Other)
        }
    }
}
