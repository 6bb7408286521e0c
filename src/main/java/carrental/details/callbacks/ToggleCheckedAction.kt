/*
 * Reads the return-car checkbox's current state and reports it to the fragment as a user-made
 * change; the fragment's binding must be non-null, or the !! throws.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class ToggleCheckedAction(
    private val fragment: CarDetailsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val isChecked = fragment.binding!!.returnCarCheckBox.isChecked
        fragment.onReturnCarCheckedChanged(isChecked = isChecked, fromUser = true)
    }
}
