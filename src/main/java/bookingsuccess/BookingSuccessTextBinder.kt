/*
 * Fills the booking success screen's texts from the localized string state. Titles, message and
 * buttons switch on whether the booking is an extension. For a new booking that is not fully
 * discounted, the message gains the charge date. For three-, six- and twelve-month packages it
 * also gains a monthly payment line showing the charged price.
 */
package bookingsuccess

import android.view.View
import app.datetime.displayDMMMYY
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.presentation.scene.bookingSuccess.BookingSuccessFragment

class BookingSuccessTextBinder(
    private val fragment: BookingSuccessFragment,
) : Function1<LocalizedStringState, Unit> {

    override fun invoke(state: LocalizedStringState) {
        fragment.binding.toolbar.setMessageTitle(state.textBookingSuccessConfirmation)
        fragment.binding.titleText.text =
            if (fragment.args.isExtend) {
                state.textBookingExtensionSuccess
            } else {
                state.textBookingSuccess
            }

        // message is a var because the charge-date and monthly-payment texts may be appended to it
        // below.
        var message = if (fragment.args.isExtend) {
            state.textBookingExtensionSuccessMessage
        } else {
            state.textBookingSuccessMessageRelax
        }

        val discountPriceModel = fragment.args.carModel.getDiscountPriceForDuration(
            fragment.args.selectedPackage,
        )
        // A null discount model makes this comparison false, so only a discounted price of exactly
        // 0.0 counts as free.
        val isFreeDiscount = discountPriceModel?.discountedPrice == 0.0

        if (!fragment.args.isExtend && !isFreeDiscount) {
            // {date} is replaced with the start date, formatted for the user's language code.
            message += state
                .textBookingSuccessMessageChargeDate
                .replace(
                    "{date}",
                    displayDMMMYY(
                        fragment.args.selectedStartDate.localDateTime,
                        fragment.identityUtil.languageCode,
                    ),
                )

            val needShowPaymentMonthly = fragment.args.selectedPackage in listOf(
                CarPackagePrice.THREE_MONTH,
                CarPackagePrice.SIX_MONTH,
                CarPackagePrice.TWELVE_MONTH,
            )
            if (needShowPaymentMonthly) {
                // For example, a SIX_MONTH package with chargedPrice "1,200" appends the monthly
                // text with {price} replaced by "1,200".
                message += state
                    .textBookingSuccessPaymentMonthly
                    .replace("{price}", fragment.args.chargedPrice)
            }
        }

        fragment.binding.messageText.text = message
        fragment.binding.detailsButton.text = if (fragment.args.isExtend) {
            state.textOk
        } else {
            state.textBookingSuccessDetails
        }

        // Extensions hide the home button entirely instead of relabelling it.
        if (fragment.args.isExtend) {
            fragment.binding.homeButton.visibility = View.GONE
        } else {
            fragment.binding.homeButton.text = state.textBookingSuccessGoToHome
        }
    }
}
