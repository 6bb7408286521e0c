/*
 * Forwards an email-verification request to the repository, with no arguments, and returns its
 * Single as is.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class SendEmailVerificationUseCase(private val api: AccountRepository) {
    fun execute(): Single<BaseResponse<Unit>> {
        return api.sendEmailVerification()
    }
}
