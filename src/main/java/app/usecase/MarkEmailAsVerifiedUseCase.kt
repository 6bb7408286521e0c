package app.usecase

import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

/**
 * Marks the signed-in customer's e-mail as verified; the customer id is read at call time.
 */
class MarkEmailAsVerifiedUseCase(
    private val api: AccountRepository,
    private val identityUtil: UserPreferences
) {
    fun execute(): Single<BaseResponse<Unit>> = api.markEmailAsVerified(identityUtil.userId)
}
