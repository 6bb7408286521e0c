/*
 * Applies a new localized string state to the pickup location screen: it stores the state on the
 * fragment, sets the error toast message and the toolbar title from it, and calls updateController
 * last, after the stored state has been replaced.
 */
package transport.pickup

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.PickupLocationSelectorFragment

class LocalizedStringObserver(
    private val fragment: PickupLocationSelectorFragment
) : (LocalizedTransportStringState) -> Unit {
    override fun invoke(transportState: LocalizedTransportStringState) {
        fragment.state.localizedTransportStringState = transportState
        fragment.binding.errorToast.setErrorMessage(transportState.textTransportSelectLocationPleaseSelectPickUpLocation)
        fragment.binding.pickupLocationToolbar.messageTitle = transportState.transportPickUpLocationTitle
        fragment.updateController()
    }
}
