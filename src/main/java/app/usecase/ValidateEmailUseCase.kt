/*
 * Asks the repository to validate the given email and returns its Single unchanged, with no error
 * mapping.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.EmailValidationResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

class ValidateEmailUseCase(private val api: AccountRepository, gson: Gson) {
    fun execute(email: String): Single<BaseResponse<EmailValidationResponse>> {
        return api.validateEmail(email)
    }
}
