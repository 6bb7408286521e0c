/*
 * Handles a user profile response in three steps. It saves the user in the view model's
 * identityUtil, passes the user to the onUserLoaded callback, and then emits Unit on
 * userProfileRefreshed so listeners see the stored user.
 */
package app.inject.profile

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.data.model.UserResponse
import com.garteren.android.base.presentation.scene.profile.ProfileViewModel

class UserProfileUpdateHandler(
    val viewModel: ProfileViewModel,
    val onUserLoaded: (UserResponse) -> Unit
) : (BaseResponse<UserProfileResponse>) -> Unit {
    override fun invoke(response: BaseResponse<UserProfileResponse>) {
        // A response whose data or user is null stops here: nothing is stored, the callback is
        // skipped and no refresh event is emitted.
        val user = response.data?.user ?: return
        viewModel.identityUtil.setUserProfileResponse(user)
        onUserLoaded(user)
        viewModel.userProfileRefreshed.emit(Unit)
    }
}
