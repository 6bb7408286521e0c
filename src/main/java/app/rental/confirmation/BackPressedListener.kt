/*
 * Back-press handler for the vehicle confirmation toolbar: it clears the common voucher code held
 * by identityUtil, then pops one entry off the navigation back stack.
 */
package app.rental.confirmation

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class BackPressedListener(
  val fragment: VehicleConfirmationFragment
) : EvmeToolbar.OnBackPressedListener {
  override fun onBackPressed() {
    fragment.identityUtil.commonVoucherCode = null
    fragment
        .findNavController()
        .popBackStack()
  }
}
