/*
 * Picks one destination from the flow flags and ignores its Boolean argument. The setting flow
 * goes to settings; otherwise the PDPA flow goes to login PDPA, and anything else goes home.
 * Unlike the back navigation callback, it never checks KYC, booking or verified state.
 */
package app.consent2

import event.Event
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel

class SettingOrPdpaNavigationLambda(
    val viewModel: ConsentDocumentViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        if (viewModel.isSettingFlow) {
            viewModel.goToSettingData.postValue(Event(""))
        }
        else {
            if (viewModel.isPDPAFlow) {
                viewModel.goToLoginPdpa.setValue(Unit)
            }
            else {
                viewModel.goToHomePageData.postValue(Event(""))
            }
        }
    }
}
