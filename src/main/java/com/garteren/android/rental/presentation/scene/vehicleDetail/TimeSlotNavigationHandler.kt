/*
 * Handles a loaded list of pickup time slots for the vehicle detail screen. When no slot is
 * enabled, it shows the error banner, clears the chosen pickup time and flags the error. Otherwise
 * it hides the error and opens the time slot picker. It reads the fragment's binding, its view
 * model and the localized strings view model.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import android.view.View
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument

class TimeSlotNavigationHandler(private val viewBuilder: VehicleDetailFragment) : (List<SelectControlItemModel>) -> Unit {
    override fun invoke(slotList: List<SelectControlItemModel>) {
        // no selectable slot: show the error instead of opening the time slot picker
        if (slotList.none { it.isEnable }) {
            // An empty list also takes this branch, because none() is true when there are no
            // elements.
            viewBuilder.binding.errorBannerContainer.visibility = View.VISIBLE
            viewBuilder.viewModel.setDeliverPickUpTime(null)
            viewBuilder.viewModel.isShowError.value = true
        } else {
            viewBuilder.binding.errorBannerContainer.visibility = View.GONE
            viewBuilder.viewModel.isShowError.value = false
            // Navigation happens only when a service type model is present. If it is null, the
            // error is hidden but no screen opens.
            viewBuilder.viewModel.vehicleServiceTypeModelLiveData.value?.let {
                // Missing localized titles fall back to empty strings. The current
                // deliverPickUpTimeKey is passed so the picker can start with that slot selected.
                val vehicleDetailArgument = SelectTimeSlotDataArgument(
                    pageTitle = viewBuilder.lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleSelectTimePickupTimeTitle
                        ?: "",
                    timeSlotLabel = viewBuilder.lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleChooseTimePickupTimeTitle
                        ?: "",
                    timeSlotList = slotList,
                    pageCode = "SELECT_PICK_UP_TIME",
                    keyDefaultSelectedTimeSlot = it.deliverPickUpTimeKey,
                    isPickUpTime = true
                )
                viewBuilder.navigateSelf(
                    VehicleDetailFragmentDirections.actionVehicleDetailFragmentToSelectTimeSlotFragment(
                        vehicleDetailArgument
                    )
                )

            }
        }
    }
}
