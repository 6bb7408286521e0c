package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Forwards the return address event to the fragment.
 */
class ReturnLocationAction(
    private val fragment: CarDetailsFragment
) : (Unit) -> Unit {
    /**
     * The Unit argument carries no data; the event alone triggers the handler.
     */
    override fun invoke(unit: Unit) {
        fragment.onClickReturnAddress()
    }
}
