/*
 * Wraps the FCM token in a RegisterFCMTokenModel and hands it to the repository, returning its
 * Single with no error mapping or retry.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.RegisterFCMTokenModel
import io.reactivex.rxjava3.core.Single

class RegisterFcmTokenUseCase(private val api: AccountRepository) {
    fun execute(fcmToken: String): Single<BaseResponse<Unit>> {
        val model = RegisterFCMTokenModel(fcmToken)
        return api.registerFCMToken(model)
    }
}
