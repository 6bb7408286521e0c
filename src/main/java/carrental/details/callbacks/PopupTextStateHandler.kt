/*
 * Stores the eight detail popup strings on the fragment without showing anything. Each of the
 * available and unavailable popups has a title, a detail, a change text and a cancel text, and
 * they are kept for later use when a popup is built.
 */
package carrental.details.callbacks

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class PopupTextStateHandler(private val fragment: CarDetailsFragment) : (LocalizedStringState) -> Unit {

    override fun invoke(state: LocalizedStringState) {
        // Available-popup texts.
        fragment.textPopupAvailableOnCancel = state.textDetailPopupAvailableOnCancel
        fragment.textPopupAvailableOnChange = state.textDetailPopupAvailableOnChange
        fragment.textPopupAvailableOnDetail = state.textDetailPopupAvailableOnDetail
        fragment.textPopupAvailableOnTitle = state.textDetailPopupAvailableOnTitle
        // Unavailable-popup texts.
        fragment.textPopupUnavailableCancel = state.textDetailPopupUnavailableCancel
        fragment.textPopupUnavailableChange = state.textDetailPopupUnavailableChange
        fragment.textPopupUnavailableDetail = state.textDetailPopupUnavailableDetail
        fragment.textPopupUnavailableTitle = state.textDetailPopupUnavailableTitle
    }
}
