/*
 * Forwards each Unit event to the car details fragment's onClickReturnAddressTime handler.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class ReturnAddressTimeClick(
    private val fragment: CarDetailsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onClickReturnAddressTime()
    }
}
