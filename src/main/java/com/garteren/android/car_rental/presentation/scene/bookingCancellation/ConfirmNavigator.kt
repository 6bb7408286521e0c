/*
 * Lets the cancellation fragment be passed as a plain function from a confirm model to Unit,
 * building the confirm action and handing it to the fragment to navigate.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModel

// Opens the cancellation confirm screen with the fragment's voucher and pickup settings.
class ConfirmNavigator(private val fragment: BookingCancellationFragment) : Function1<BookingCancellationConfirmModel, Unit> {
    override fun invoke(model: BookingCancellationConfirmModel) {
        // The voucher values and the pickup flag are read from the fragment on each call, not when
        // this object is built.
        val directions =
            BookingCancellationFragmentDirections.actionBookingCancellationFragmentToBookingCancellationConfirmFragment(
                model,
                fragment.navArgs.voucherCode,
                fragment.isSelfPickUp,
                fragment.navArgs.voucherType
            )
        fragment.navigateNext(directions)
    }
}
