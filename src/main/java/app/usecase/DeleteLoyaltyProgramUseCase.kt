/*
 * Pass-through to the account repository's loyalty card removal.
 */
package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.LoyaltyProgramType
import io.reactivex.rxjava3.core.Single

/**
 * Unlinks the user's loyalty card.
 */
class DeleteLoyaltyProgramUseCase(private val api: AccountRepository) {
    /**
     * Unlike the get and link use cases, HTTP errors are not mapped here.
     */
    fun execute(type: LoyaltyProgramType): Single<BaseResponse<Unit>> = api.deleteLoyaltyProgram(type)
}
