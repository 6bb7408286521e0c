package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class VerifyWhiteListOtpUseCase(private val api: AccountRepository) {
    fun execute(countryCode: String, phoneNumber: String, otp: String): Single<BaseResponse<Unit>> =
        api.verifyWhiteListOtp(countryCode, phoneNumber, otp)
}
