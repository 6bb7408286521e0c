package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Asks the fragment to refresh the availability.
 */
internal class RefreshAvailabilityAction(
    private val fragment: CarDetailsFragment
) : () -> Unit {

    /**
     * Takes no arguments and has no result of its own.
     */
    override fun invoke() {
        fragment.refreshAvailability()
    }
}
