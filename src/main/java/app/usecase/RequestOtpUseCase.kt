/*
 * Passes the phone model straight to the repository's OTP request and returns its Single
 * untouched, leaving any error handling to the subscriber.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.RequestOTPResponse
import com.garteren.android.base.presentation.model.PhoneModel
import io.reactivex.rxjava3.core.Single

class RequestOtpUseCase(private val api: AccountRepository) {
    fun execute(model: PhoneModel): Single<BaseResponse<RequestOTPResponse>> {
        return api.requestOTP(model)
    }
}
