/*
 * Turns a protection policy response into the vehicle protection content model and opens the cover
 * detail scene with it.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.ProtectionDetailModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent

/**
 * Navigate to Vehicle Cover Detail scene
 */
class NavigateToVehicleCoverDetail(private val fragment: RentalBookingDetailFragment) : (ProtectionPolicyResponse) -> Unit {
    override fun invoke(protection: ProtectionPolicyResponse) {

        // Title, highlight and features are copied as they are, while each detail entry is rebuilt
        // as a ProtectionDetailModel from its title and items, in the same list order.
        val content = VehicleProtectionContent(
            title = protection.title,
            highlight = protection.highlight,
            features = protection.features,
            details = protection.details.map { detail ->
                ProtectionDetailModel(
                    detail.title,
                    detail.items
                )
            }
        )

        val direction = RentalBookingDetailFragmentDirections.actionRentalBookingDetailFragmentToVehicleCoverDetailFragment(content)
        // Uses navigateSelf, as NavigateToExtendBooking does, rather than navigateNext or
        // navigateModal.
        fragment.navigateSelf(direction)
    }
}
