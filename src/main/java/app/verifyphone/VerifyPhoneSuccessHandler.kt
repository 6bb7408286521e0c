/*
 * Finishes a successful phone verification and copies the display-format number into identityUtil.
 * When registerType is set, it also logs account creation with the stored UTM parameters. It then
 * clears the registration model and fetches the user profile, handing over a consent-document
 * event.
 */
package app.verifyphone

import event.Event
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

internal class VerifyPhoneSuccessHandler(private val viewModel: VerifyPhoneViewModel) :
    Function1<BaseResponse<CreateCustomerResponse>, Unit> {
    override fun invoke(result: BaseResponse<CreateCustomerResponse>) {
        viewModel.phoneNumberMutable.value?.let { phoneNumber ->
            viewModel.identityUtil.phoneNumber = phoneNumber.displayFormat
        }
        viewModel.registerType?.let {
            viewModel.analyticManager.logCreateAccountSuccess(
                authProviderMenu = it,
                customerID = result.data?.id.orEmpty(),
                map = viewModel.identityUtil.utmParams
            )
            // UTM params are cleared only after they are logged and only when registerType is set;
            // otherwise they are kept.
            viewModel.identityUtil.clearUtmParams()
        }
        viewModel.identityUtil.clearUserRegistrationModel()
        // The consent-document event is posted from the callback passed to fetchUserProfile, not
        // directly by this handler.
        viewModel.fetchUserProfile(isUpdate = false) {
            viewModel.goToConsentDocumentMutable.postValue(Event(""))
        }
    }
}
