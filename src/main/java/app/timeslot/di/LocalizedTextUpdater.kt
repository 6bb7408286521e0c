/*
 * Applies a localized string state to the timeslot picker: the toolbar title, save label,
 * select-button label and footer. For the return-time picker, the title and button texts come from
 * the fragment's lsViewModel instead of the state. The controller is refreshed at the end.
 */
package app.timeslot.di

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment

internal class LocalizedTextUpdater(
    private val fragment: TimeslotPickerFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        val titleText =
            if (fragment.args.timeslotData.timeslotType == "CAR_RETURN_TIMESLOT_KEY") {
                fragment.lsViewModel.textBookingReturnTimePageTitle.value
            } else {
                state.textBookingPickUpTimePageTitle
            }
        fragment.binding.toolbar.selectedTitle.set(titleText)
        fragment.binding.btnSave.text = state.textCommonSave
        val selectButtonText =
            if (fragment.args.timeslotData.timeslotType == "CAR_RETURN_TIMESLOT_KEY") {
                // Unlike the title, a null return-time label is turned into an empty string here.
                fragment.lsViewModel.textBookingPickUpTimePageReturnTime.value ?: ""
            } else {
                state.textBookingPickUpTimePagePickUpTime
            }
        fragment.timeslotPickerState.apply {
            textBookingPickUpTimePagePickUpTime = selectButtonText
            textBookingPickUpTimePageFooter = state.textBookingPickUpTimePageFooter
        }
        // Runs last so the controller sees the labels just written into timeslotPickerState.
        fragment.updateController()
    }
}
