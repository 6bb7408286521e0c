package callaZo

import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment
import androidx.navigation.fragment.NavHostFragment

class ResultBackNavigator(
    private val fragment: SelectTimeSlotFragment,
) : ((Unit) -> Unit) {

    /**
     * Writes the result first and pops the screen afterwards, so the previous entry holds it on
     * its return. A null page code stores under the empty key.
     */
    override operator fun invoke(unit: Unit) {
        // Hands the chosen slot back to the previous screen under its page code
        NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(
            fragment.navArgs.selectTimeSlotData?.pageCode ?: "",
            fragment.viewModel.getSelectTimeSlot()
        )
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
