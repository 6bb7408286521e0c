/*
 * Toolbar back listener that pops the cover fragment's navigation back stack, returning to the
 * destination below it.
 */
package carrental.details.callbacks

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsCoverFragment

class CoverToolbarBackHandler(
    val fragment: CarDetailsCoverFragment
) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() { fragment.findNavController().popBackStack() }
}
