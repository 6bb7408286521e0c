/*
 * Opens the time slot picker as a modal for choosing a return time, titled with localized vehicle
 * strings and tagged with a page code.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument

/**
 * Navigate to Select Time Slot scene
 */
class NavigateToSelectTimeSlot(private val fragment: RentalBookingDetailFragment) : (List<SelectControlItemModel>) -> Unit {
    override fun invoke(selectedData: List<SelectControlItemModel>) {
        // Both texts fall back to empty strings when the localized state has not loaded.
        val title = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleSelectTimeReturnTimeTitle.orEmpty()
        val description = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleChooseTimeReturnTimeTitle.orEmpty()
        // The page code is the same key that NavigateToExtendBooking removes from the saved state
        // after a slot is picked, and the footer is shown.
        val arguments = SelectTimeSlotDataArgument(
            title, description, selectedData, pageCode = "SELECT_RETURN_TIME", isShowFooter = true
        )

        fragment.navigateModal(
            RentalBookingDetailFragmentDirections.actionRentalBookingDetailFragmentToSelectTimeSlotFragment(arguments)
        )
    }
}
