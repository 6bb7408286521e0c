/*
 * Passes an account model straight to the repository's customer-creation call.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.presentation.model.AccountModel
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import io.reactivex.rxjava3.core.Single

/**
 * Creates (or completes) the customer record for the signed-in account.
 */
class CreateCustomerUseCase(private val api: AccountRepository) {
    /**
     * No mapping or error handling here: the Single succeeds or fails exactly as createCustomerV4
     * does.
     */
    fun execute(accountModel: AccountModel): Single<BaseResponse<CreateCustomerResponse>> =
        api.createCustomerV4(accountModel)
}
