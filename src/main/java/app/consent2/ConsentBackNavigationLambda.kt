/*
 * Callback that picks one back-navigation target from the view model's flow state and signals it
 * through that view model's events. The Boolean argument is never read.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel
import event.Event

class ConsentBackNavigationLambda(
    val viewModel: ConsentDocumentViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        val isForeigner = viewModel.kycInfo?.isForeigner
        // KYC info with a known foreigner flag takes priority over every other flow, and the
        // flag's value is passed on as the event payload.
        if (isForeigner != null) {
            viewModel.backToKycOnBoardingEvent.emit(isForeigner)
        }
        else {
            if (viewModel.isBookingFlow) {
                viewModel.navBackToBookingConfirmationPageData.postValue(Event(true))
            }
            else {
                if (viewModel.isSettingFlow) {
                    viewModel.goToSettingData.postValue(Event(""))
                }
                else {
                    if (viewModel.isVerifiedFlow) {
                        viewModel.goToNextVerified.emit(Unit)
                    }
                    // This is not an else branch of the verified check. In the verified flow,
                    // goToNextVerified fires and then either the PDPA login event or the home
                    // event also fires, so two signals go out on the same call.
                    if (viewModel.isPDPAFlow) {
                        viewModel.goToLoginPdpa.setValue(Unit)
                    }
                    else {
                        viewModel.goToHomePageData.postValue(Event(""))
                    }
                }
            }
        }
    }
}
