/*
 * Sets the toast view's text to the localized address error whenever an error string state
 * arrives.
 */
package carrental.details.callbacks

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedErrorStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Binds toast error text localization state.
 */
class ToastErrorBinder(
    private val fragment: CarDetailsFragment
) : (LocalizedErrorStringState) -> Unit {
    /**
     * binding!! throws when the view binding is null, so this must only run while the fragment's
     * views exist.
     */
    override fun invoke(errorStringState: LocalizedErrorStringState) {
        fragment.binding!!.toastText.text = errorStringState.textBookingDetailToastAddressError
    }
}
