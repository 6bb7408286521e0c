/*
 * Copies a localized transport strings state into the fragment on each emission: the destination
 * title and drop-off label become fragment fields, the validation error text goes to the error
 * toast, and the whole state is passed to the view model.
 */
package app.transport.ui

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportTitleStateHandler(
    private val fragment: TransportFragment
) : (LocalizedTransportStringState) -> Unit {

    override fun invoke(state: LocalizedTransportStringState) {
        fragment.titleDestination = state.transportPickUpDestinationTitle
        fragment.transportPickUpDestinationDropOffPointLabel = state.transportPickUpDestinationDropOffPointLabel
        fragment.binding.baseErrorToast.setErrorMessage(state.transportErrorMessageValidate)
        fragment.transportViewModel.setTransportLocalizeString(state)
    }
}
