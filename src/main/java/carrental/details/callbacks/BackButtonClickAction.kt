/*
 * Click callback that pops the car details fragment's navigation back stack whenever a Unit event
 * arrives.
 */
package carrental.details.callbacks

import androidx.navigation.fragment.findNavController
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class BackButtonClickAction(
    private val fragment: CarDetailsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.findNavController().popBackStack()
    }
}
