package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Shows the "car not found" error dialog.
 */
class NotFoundCarDialogAction(
    private val fragment: CarDetailsFragment
) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; the event alone shows the dialog.
     */
    override fun invoke(unit: Unit) {
        fragment.displayErrorDialogNotFoundCar()
    }
}
