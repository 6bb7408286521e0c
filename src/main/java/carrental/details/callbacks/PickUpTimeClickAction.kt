package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Forwards the pick-up time click to the fragment.
 */
class PickUpTimeClickAction(
    private val fragment: CarDetailsFragment
) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; the click carries no data.
     */
    override fun invoke(unit: Unit) {
        fragment.onClickPickupAddressTime()
    }
}
