/*
 * Pops the fragment's navigation back stack and passes on whether anything was popped.
 */
package carrental.details.callbacks

import androidx.navigation.fragment.findNavController
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Pops the fragment's back stack.
 */
internal class PopBackStackAction(
    private val fragment: CarDetailsFragment
) : () -> Boolean {

    /**
     * popBackStack returns false when no entry could be popped.
     */
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }
}
