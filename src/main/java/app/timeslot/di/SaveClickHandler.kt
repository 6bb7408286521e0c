/*
 * Ignores the Unit event value and delegates a save click to the fragment's onSave.
 */
package app.timeslot.di

import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment

internal class SaveClickHandler(
    private val fragment: TimeslotPickerFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onSave()
    }
}
