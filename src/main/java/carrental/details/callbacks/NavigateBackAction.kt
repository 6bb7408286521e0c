/*
 * Pops one entry off the car details fragment's navigation back stack.
 */
package carrental.details.callbacks

import androidx.navigation.fragment.findNavController
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Navigates back from the car details page.
 */
internal class NavigateBackAction(
    private val fragment: CarDetailsFragment
) : () -> Unit {

    /**
     * The Boolean result of popBackStack is dropped.
     */
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
