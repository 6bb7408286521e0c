/*
 * Forwards each click event to the fragment's return address detail handler.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class ReturnAddressClickHandler(private val fragment: CarDetailsFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.onClickReturnAddressDetail()
    }
}
