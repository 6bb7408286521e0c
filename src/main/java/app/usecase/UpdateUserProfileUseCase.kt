/*
 * Updates the profile of the user whose id is stored in UserPreferences, forwarding the model
 * unchanged to the repository.
 */
package app.usecase

import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.model.UserProfileModel
import io.reactivex.rxjava3.core.Single

class UpdateUserProfileUseCase(
    private val api: AccountRepository,
    private val userSession: UserPreferences
) {

    fun execute(request: UserProfileModel):
            Single<BaseResponse<UserProfileResponse>> {
        // The id is read when execute runs, so a change to the stored id after this call is not
        // seen by the request.
        val uId = userSession.userId
        val requestConverted = request
        return api.updateUserProfile(uId, requestConverted)
    }

}
