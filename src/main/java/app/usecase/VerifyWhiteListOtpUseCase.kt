package app.usecase

import app.data.repository.AccountRepository
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * Checks the fixed OTP of a whitelisted number. The verify-phone screen reads the outcome as
 * data.valid, or on a refusal the first error code ("403" shows the general error, any other code
 * the wrong-OTP banner); failures without an HTTP status stay errors.
 */
class VerifyWhiteListOtpUseCase(private val api: AccountRepository) {
    fun execute(countryCode: String, phoneNumber: String, otp: String): Single<WhiteListOtpResult> =
        api.verifyWhiteListOtp(countryCode, phoneNumber, otp)
            .map { WhiteListOtpResult(WhiteListOtpResult.Validity(true), null) }
            .onErrorResumeNext { e ->
                if (e is HttpException) {
                    Single.just(
                        WhiteListOtpResult(
                            WhiteListOtpResult.Validity(false),
                            listOf(WhiteListOtpResult.ErrorCode(e.code().toString()))
                        )
                    )
                } else {
                    Single.error<WhiteListOtpResult>(e)
                }
            }
}

/** The whitelist OTP check as the verify-phone view model reads it. */
data class WhiteListOtpResult(val data: Validity?, val errors: List<ErrorCode>?) {
    data class Validity(val valid: Boolean)
    data class ErrorCode(val code: String?)
}
