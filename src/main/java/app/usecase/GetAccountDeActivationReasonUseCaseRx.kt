package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.DeleteAccountReasonResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads the reasons a user can pick when deleting the account.
 */
class GetAccountDeActivationReasonUseCaseRx(private val api: AccountRepository) {
    fun execute(): Single<BaseResponse<DeleteAccountReasonResponse>> = api.getAccountDeActivationReason()
}
