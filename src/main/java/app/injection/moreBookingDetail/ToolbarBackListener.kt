/*
 * Handles the toolbar back press by popping the top entry off the fragment's navigation back
 * stack, which returns to the previous destination.
 */
package app.injection.moreBookingDetail

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class ToolbarBackListener(val fragment: MoreBookingDetailFragment) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
