/*
 * Reacts to any string event by showing the fragment's timeout warning. The string value is not
 * read.
 */
package app.timeslot.di

import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment

internal class TimeslotReloadHandler(
    private val fragment: TimeslotPickerFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.showTimeoutWarning()
    }
}
