/*
 * Holds the fragment so that each toolbar back press pops its navigation back stack. The Boolean
 * result of popBackStack is ignored.
 */
package rental.vehiclefeature

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.VehicleFeatureDetailFragment

class VehicleFeatureBackListener(
    val fragment: VehicleFeatureDetailFragment
) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
