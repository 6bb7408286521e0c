/*
 * Requests a KYC token for the current user, passing the stored user id and an optional re-verify
 * flag to the repository.
 */
package app.consent

import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.KYCTokenResponse
import io.reactivex.rxjava3.core.Single

class GetKycTokenUseCase(
    private val consentRepository: AccountRepository,
    private val identityUtil: UserPreferences
) {
    /**
     * A null flag is forwarded unchanged, and the response comes back still wrapped in
     * BaseResponse.
     */
    fun execute(isReVerify: Boolean? = null): Single<BaseResponse<KYCTokenResponse>> {
        val userId = identityUtil.userId
        return consentRepository.getKYCToken(userId, isReVerify)
    }
}
