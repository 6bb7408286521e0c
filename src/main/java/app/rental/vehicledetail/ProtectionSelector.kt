/*
 * Callback for a chosen protection string that hands it to the view model's onSelectProtection,
 * then calls the fragment's recalculatePrice.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class ProtectionSelector(
    private val fragment: VehicleDetailFragment
) : (String) -> Unit {
    override fun invoke(protection: String) {
        fragment.viewModel.onSelectProtection(protection)
        fragment.recalculatePrice()
    }
}
