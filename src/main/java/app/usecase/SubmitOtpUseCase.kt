/*
 * Submits an OTP code for a verification id and turns every failure into an OTPErrorException
 * subtype. Non-HTTP errors, empty error bodies and unparseable bodies all become Other. A parsed
 * body's status chooses OTPExpire or OTPFail, which carry the server message.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubmitOTPResponse
import com.garteren.android.subscription.data.model.OTPErrorException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

class SubmitOtpUseCase(private val api: AccountRepository, private val gson: Gson) {
    fun execute(verificationId: String, code: String): Single<BaseResponse<SubmitOTPResponse>> {
        return api.submitOTP(verificationId, code)
            .onErrorResumeNext { throwable ->
                if (throwable !is HttpException)
                    // Failures other than HTTP errors have no body to inspect, so they map to
                    // Other and the original throwable is dropped.
                    return@onErrorResumeNext Single.error(OTPErrorException.Other())

                val body = throwable.response()?.errorBody()?.string().orEmpty()
                if (body.isEmpty())
                    return@onErrorResumeNext Single.error(OTPErrorException.Other())

                try {
                    // Any HTTP status is inspected here, not only 400. For example, a body with
                    // status "bad_request" becomes OTPFail(message).
                    val baseError = gson.fromJson(body, BaseResponse::class.java)
                    when (baseError.status) {
                        "token_is_expired" -> Single.error(OTPErrorException.OTPExpire(baseError.message))
                        "bad_request" -> Single.error(OTPErrorException.OTPFail(baseError.message))
                        else -> Single.error(OTPErrorException.Other())
                    }
                } catch (e: Exception) {
                    // Any exception while parsing the body or reading its status ends in Other.
                    Single.error(OTPErrorException.Other())
                }
            }
    }
}
