/*
 * Forwards a push token removal to the account repository.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class DeleteFCMTokenUseCase(private val api: AccountRepository) {
    /**
     * Errors reach the caller unmapped.
     */
    fun execute(fcmToken: String): Single<BaseResponse<Unit>> = api.deleteFCMToken(fcmToken)
}
