/*
 * Reads the referral count of the current user through the account repository.
 */
package app.usecase

import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.ReferredNumberResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads how many friends the signed-in user has referred.
 */
class GetReferredNumberUseCase(
    private val api: AccountRepository,
    private val userSession: UserPreferences
) {
    /**
     * userId is read from UserPreferences when execute runs, not when the use case is built.
     */
    fun execute(): Single<BaseResponse<ReferredNumberResponse>> = api.getReferredNumber(userSession.userId)
}
