/*
 * Passes the self pick-up flag straight on to the fragment's onSelfPickUpEvent.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class SelfPickUpEventHandler(private val fragment: CarDetailsFragment) : (Boolean) -> Unit {

    override fun invoke(isSelfPickUp: Boolean) {
        fragment.onSelfPickUpEvent(isSelfPickUp)
    }
}
