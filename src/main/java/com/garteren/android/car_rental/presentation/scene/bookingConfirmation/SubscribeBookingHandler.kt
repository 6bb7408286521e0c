/*
 * Reacts to a created subscription booking by opening the payment screen with its authorization
 * URI. It also passes the selected package, start date, prices, car model and booking ids taken
 * from the fragment. When authorizedUri is null nothing happens.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import com.garteren.android.car_rental.data.model.SubscribeBooking
import app.datetime.currencyFormat
import app.datetime.currencyFormatter

class SubscribeBookingHandler constructor(
    private val fragment: BookingConfirmationFragment
): Function1<SubscribeBooking, Unit>{
    override fun invoke(subscribeBooking: SubscribeBooking) {
       // A missing bookingDetailId becomes an empty string, and the discounted price is passed
       // formatted or as null.
       subscribeBooking.authorizedUri?.let { uri->
           fragment.navigateNext(
                   BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToBookingPaymentFragment(
                           uri,
                           fragment.args.selectedPackage,
                           fragment.args.selectedStartDate,
                           fragment.state.formattedPackagePrice,
                           fragment.state.regularPrice.currencyFormat(),
                           fragment.state.carModel,
                           subscribeBooking.bookingDetailId ?: "",
                           subscribeBooking.id,
                           fragment.state.discountedPrice?.currencyFormat(),
                           fragment.args.isFromDeeplink,
                           fragment.isSelfPickUp(),
                           fragment.args.resellerServiceArea
                   )
           )
       }
    }

}
