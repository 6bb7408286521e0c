package app.usecase

import app.data.repository.AccountRepository
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.LoyaltyProgramType
import io.reactivex.rxjava3.core.Single

/**
 * Loads the latest agreement the user accepts when linking a loyalty card.
 */
class GetLoyaltyProgramAgreementUseCase(private val api: AccountRepository) {
    fun execute(type: LoyaltyProgramType): Single<BaseResponse<AgreementResponse>> =
        api.getLoyaltyProgramAgreement(type)
}
