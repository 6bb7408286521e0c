/*
 * Combines the user profile and the accepted consent document into one Pair with Single.zip. The
 * result emits only when both requests succeed and fails if either one fails.
 */
package app.rental.remote

import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.DocumentResponse
import com.garteren.android.base.data.model.UserProfileResponse
import io.reactivex.rxjava3.core.Single
import kotlin.Pair

/**
 * Use case untuk get user profile dan accepted consent document secara zip
 */
class GetUserProfileAndConsentUseCase(
    private val accountRepository: AccountRepository,
    private val userPreferences: UserPreferences,
) {
    fun execute(firebaseId: String? = null): Single<Pair<BaseResponse<UserProfileResponse>, BaseResponse<DocumentResponse>>> {
        // An explicit firebaseId wins. For example, execute() with no argument uses
        // UserPreferences.firebaseId instead.
        val fid = firebaseId ?: userPreferences.firebaseId
        val uid = userPreferences.userId
        return Single.zip(
            accountRepository.getUserProfile(fid, uid),
            accountRepository.getAcceptedConsentDocument(userPreferences.userId),
        ) { userProfile, consentDocument ->
            Pair(userProfile, consentDocument)
        }
    }
}
