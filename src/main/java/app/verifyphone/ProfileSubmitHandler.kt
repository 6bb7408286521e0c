/*
 * After a successful response, creates the customer profile when the verify-phone toggle is on and
 * creation is not skipped. Otherwise it updates the existing profile.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

class ProfileSubmitHandler(
    private val viewModel: VerifyPhoneViewModel,
    private val skipProfileCreate: Boolean
) :
    (BaseResponse<Unit>) -> Unit {
    override fun invoke(request: BaseResponse<Unit>) {
        // Either the toggle being off or skipProfileCreate being true sends control to the update
        // path.
        if (viewModel.isFeatureVerifyPhoneToggleOn() && !skipProfileCreate) {
            viewModel.createCustomerProfile()
        } else {
            viewModel.updateCustomerProfile()
        }
    }
}
