/*
 * Stores the tapped timeslot as the selection and enables the save button, now that a choice
 * exists. It then calls updateController to refresh the picker.
 */
package app.timeslot.di

import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment

internal class TimeslotSelectionHandler(
    private val fragment: TimeslotPickerFragment
) : (TimeSlotsItem) -> Unit {
    override fun invoke(item: TimeSlotsItem) {
        fragment.timeslotPickerState.timeslotData.selectedTimeslot = item
        fragment.binding.btnSave.isEnabled = true
        fragment.updateController()
    }
}
