/*
 * Moves on to the next flow once a user profile response arrives. The response content is not
 * inspected.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

class UserProfileNextFlowHandler(private val viewModel: VerifyPhoneViewModel) :
    (BaseResponse<UserProfileResponse>) -> Unit {
    override fun invoke(response: BaseResponse<UserProfileResponse>) {
        viewModel.navigateToNextFlow()
    }
}
