/*
 * Acts as a (Unit) -> Unit callback that moves the extend-booking fragment to driver information,
 * building the destination argument from the fragment's navigation arguments.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument

/**
 * Opens the driver information screen for the extended booking once its state is available.
 */
class ToDriverInformationNavigator(private val fragment: RentalExtendsBookingFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The view model's current state only acts as a guard. If it is still null, nothing
        // happens; if it is present, its contents are not read, and the values come from navArgs
        // instead.
        val state = fragment.rentalExtendsBookingViewModel.rentalBookingExtendsStateLiveData.value
        state?.let {
            // A null resellerServiceAreaId is sent as an empty string.
            fragment.navigateNext(
                RentalExtendsBookingFragmentDirections
                    .actionRentalExtendsBookingFragmentToDriverInformationFragment(
                        VehicleDetailDataArgument(
                            bookingId = fragment.navArgs.booking.id,
                            resellerServiceAreaId = fragment.navArgs.booking.resellerServiceAreaId ?: ""
                        )
                    )
            )
        }
    }
}
