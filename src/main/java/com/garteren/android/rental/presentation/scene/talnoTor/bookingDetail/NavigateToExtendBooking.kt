/*
 * Handles a chosen return time slot by passing it to the detail fragment, then opening the
 * extend-booking scene with the current booking detail, then clearing the saved result.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.data.model.SelectControlItemModel

/**
 * Navigate to Extend Booking scene
 */
class NavigateToExtendBooking(private val fragment: RentalBookingDetailFragment, private val savedStateHandle: SavedStateHandle) : (SelectControlItemModel) -> Unit {
    override fun invoke(item: SelectControlItemModel) {
        fragment.handleSelectedTimeSlot(item)

        // Navigation is skipped when no booking detail has loaded, but the slot has already been
        // handled.
        fragment.shareRentalBookingDetailViewModel.bookingDetailLiveData.value?.let {
            fragment.navigateSelf(RentalBookingDetailFragmentDirections.actionRentalBookingDetailFragmentToRentalExtendsBookingFragment(it))
        }

        // Removes the result stored under the page code that NavigateToSelectTimeSlot sends, even
        // when navigation was skipped.
        savedStateHandle.remove<String>("SELECT_RETURN_TIME")
    }
}
