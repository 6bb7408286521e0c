/*
 * Runs after an extended booking is created, taking the new booking detail id. It collects dates,
 * prices, voucher and service details from the fragment's args and state. It logs an
 * extend-booking-completed analytics event with them. It then navigates to the booking success
 * screen with the extend flag set to true.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import com.garteren.android.base.common.model.FlexibleDateTime
import app.datetime.currencyFormat
import app.datetime.currencyFormatter

class ExtendBookingHandler constructor(
    private val fragment: BookingConfirmationFragment
): Function1<String, Unit>{
    override fun invoke(extendBookingDetailId: String) {

        val startDate: FlexibleDateTime = fragment.args.selectedStartDate
        // The logged end date is the start date's local date plus the package duration in days;
        // for example, a start on 1 March with a 30-day package logs 31 March.
        val selectedPackage = fragment.args.selectedPackage
        val discountedPrice = fragment.state.discountedPrice
        // The discount is the regular price minus the discounted price, and only exists when a
        // discounted price does; for example, 3000 and 2500 give a formatted 500. With no
        // discounted price it stays null and the event receives "0".
        val discount : String? = discountedPrice?.let{ fragment.state.regularPrice.minus(discountedPrice).currencyFormat() }
        //app event
        fragment.analyticManager.logExtendBookingCompleted(
            fragment.getBrandNameText(),
            fragment.getModelNameText(),
            fragment.getColorText(),
            fragment.args.currentSelectedPackage,
            fragment.args.selectedPackage.duration,
            startDate.localDateTime.toLocalDate().toString().ifEmpty { "null" },
            startDate.localDateTime.toLocalDate().plusDays((selectedPackage.duration.toLong())).toString().ifEmpty { "null" },
            fragment.state.regularPrice.currencyFormat(),
            discount?:"0",
            fragment.getDiscountedPriceText()?:"null",
            fragment.getVoucherCodeText(),
            if (fragment.isSelfPickUp()) fragment.selfPickUpServiceType else fragment.deliverServiceType,
            fragment.getServiceAreaName(),
            extendBookingDetailId,
            fragment.identityUtil.voucherCode?.discountType
        )
        // A missing bookingId becomes an empty string, and the discounted price is passed
        // formatted or as null.
        fragment.navigateNext(
            BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToBookingSuccessFragment(
               selectedPackage,
               startDate,
            fragment.state.formattedPackagePrice,
               fragment.state.regularPrice.currencyFormat(),
               fragment.state.carModel,
                extendBookingDetailId,
                fragment.args.bookingId ?: "",
                true,
                    discountedPrice?.currencyFormat(),
                    fragment.args.isFromDeeplink,
            isSelfPickUp = fragment.isSelfPickUp()
            )
        )



    }

}
