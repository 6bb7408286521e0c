/*
 * Builds the booking confirmation list from one BookingConfirmationState: car, booking details,
 * addresses, payment, price breakdown and cancellation policy rows, with separator rows between
 * them. Every row has a fixed id, so Epoxy can match rows across rebuilds and update them in place
 * when a new state is set. Taps on adding a payment method, adding a voucher and the cancellation
 * policy are not handled here. They are pushed into three relays that the owner subscribes to.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.BookingConfirmationState
import confirmation.bookingConfirmationAddress
import confirmation.bookingConfirmationCancellationPolicy
import confirmation.bookingConfirmationCar
import confirmation.bookingConfirmationDetails
import confirmation.bookingConfirmationPayment
import confirmation.bookingConfirmationPrice
import confirmation.bookingConfirmationSeparator
import app.datetime.currencyFormat
import app.datetime.currencyFormatter
import app.carrental.util.displayDMMMYY
import app.datetime.displayDMMMYY
import app.datetime.getFormattedCreditCard
import com.jakewharton.rxrelay3.PublishRelay

class BookingConfirmationController : TypedEpoxyController<BookingConfirmationState>() {

    /**
     * These relays are created lazily and handed to the rows, and a PublishRelay emits only to
     * current subscribers. Subscribe before rows can be tapped, or the taps are lost.
     */
    val addPaymentMethod: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val addVoucher: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val navToCancellationPolicy: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: BookingConfirmationState?) {
        // A null state builds no rows, leaving the list empty.
        data ?: return
        bookingConfirmationCar {
            id("BOOKING_CONFIRMATION_CAR")
            carBrand(data.carModel.brandName)
            modelName(data.carModel.name)
            imageUrlLightOff(data.selectedColor.imageUrlLightOff)
            imageUrlLightOn(data.selectedColor.imageUrlLightOn)
            // A missing colour name falls back to empty text, and a missing hex falls back to
            // white.
            colorName(data.selectedColor.color ?: "")
            colorHex(data.selectedColor.colorHex ?: "#ffffff")
            cancelPage(false)
        }

        bookingConfirmationDetails {
            id("BOOKING_CONFIRMATION_DETAILS")
            fromExtendFlow(data.isFromExtendFlow)
            bookingDetailsTitle(data.textBookingConfirmBookingDetailTitle)
            packageDetailTitle(data.textBookingConfirmPackageDetailTitle)
            pickUpDateTitle(data.textBookingConfirmPickUpDateTitle)
            returnDateTitle(data.textBookingConfirmReturnDateTitle)
            packageName(data.getCarRentalPackageLocalizedText())
            pickUpDate(data.selectedStartDate.localDateTime.displayDMMMYY(data.languageCode))
            // The return date is the start date plus the package duration in days; for example, a
            // start on 1 Mar with a 30-day package shows 31 Mar.
            returnDate(data.selectedStartDate.localDateTime.toLocalDate().plusDays(data.selectedPackage.duration.toLong()).displayDMMMYY(data.languageCode))
        }

        bookingConfirmationSeparator {
            id("BOOKING_CONFIRMATION_SEPARATOR_1")
        }

        bookingConfirmationAddress {
            id("BOOKING_CONFIRMATION_ADDRESS")
            fromExtendFlow(data.isFromExtendFlow)
            addressDetailsTitle(data.textBookingAddressDetail)
            pickUpAddressTitle(data.textBookingPickUpAddress)
            returnAddressTitle(data.textBookingReturnAddress)
            addressNoteTitle(data.textBookingAddressNote)
            pickUpTimeTitle(data.textBookingPickUpTime)
            returnTimeTitle(data.textBookingReturnTime)
            pickUpAddress(data.pickUpAddress.fullAddress ?: "")
            pickUpNote(data.pickupRemark)
            returnAddress(data.returnAddress.fullAddress ?: "")
            returnNote(data.returnRemark)
            // In the extend flow the pickup time shown is the state's returnTime rather than the
            // chosen timeslot.
            timeslotTime(if(data.isFromExtendFlow) data.returnTime else data.selectedTimeslot.displayText())
            returnTimeSlot(data.selectedReturnTimeSlot.displayText())
            mIsSelfPickUp(data.isSelfPickUp)
            selfPickUpText(data.textSelfPickUp)
            selfReturnText(data.textSelfReturn)
        }

        bookingConfirmationSeparator {
            id("BOOKING_CONFIRMATION_SEPARATOR_2")
        }

        bookingConfirmationPayment {
            id("BOOKING_CONFIRMATION_PAYMENT")
            paymentDetailsTitle(data.textBookingConfirmPaymentDetails)
            paymentMethodTitle(data.textBookingConfirmPaymentMethod)
            // Shows the formatted card when last digits are stored; otherwise it shows the add
            // payment method prompt.
            paymentMethod(
                if (data.creditCardLastDigits.isNotEmpty()) {
                    data.creditCardLastDigits.getFormattedCreditCard()
                } else {
                    data.textBookingConfirmAddPaymentMethod
                }
            )
            voucherTitle(data.textBookingConfirmVoucher)
            // Shows the applied voucher code, or the add voucher prompt when no voucher is set.
            voucher(data.voucherData?.code ?: data.textBookingConfirmAddVoucher)
            addPaymentMethod(this@BookingConfirmationController.addPaymentMethod)
            addVoucher(this@BookingConfirmationController.addVoucher)
        }

        bookingConfirmationSeparator {
            id("BOOKING_CONFIRMATION_SEPARATOR_3")
        }

        bookingConfirmationPrice {
            id("BOOKING_CONFIRMATION_PRICE")
            val regularPrice = data.regularPrice
            val discountedPrice = data.discountedPrice
            // The difference is null without a discounted price, and a negative difference
            // (discounted above regular) hides the discount line. For example, regular 3000 and
            // discounted 2500 give a discount of 500, shown with a leading minus.
            val priceDifference = discountedPrice?.let { regularPrice.minus(it) }
            val discount : String? =  if(priceDifference != null && priceDifference >= 0.0) "-${priceDifference.currencyFormat()} ${data.textTalnoTorThb}" else null
            // The total uses the discounted price when present. Otherwise it uses the regular
            // price truncated by toInt(); for example, 2999.9 becomes 2999 before formatting.
            val price : String = discountedPrice?.currencyFormat() ?: currencyFormatter(regularPrice.toInt())
            val voucherCode = data.voucherData?.code
            bookingPriceLabel(data.textBookingConfirmBookingPrice)
            detailsLabel(data.textBookingConfirmDetails)
            carModel("(${data.carModel.brandName.uppercase()}: ${data.carModel.name})")
            packageDescription("${data.textBookingConfirmPackageDetailTitle} ${data.getCarRentalPackageLocalizedText(true)}")
            packagePrice("${currencyFormatter(regularPrice.toInt())} ${data.textTalnoTorThb}")
            subtotalLabel(data.textBookingConfirmSubtotal)
            // The subtotal is built the same way as the package price, both from the regular
            // price.
            subtotalPrice("${currencyFormatter(regularPrice.toInt())} ${data.textTalnoTorThb}")
            totalLabel(data.textBookingConfirmAmount)
            totalPrice("$price ${data.textTalnoTorThb}")
            vatDescription(data.textBookingPriceVat)
            chargeDay(data.chargeDayInfo)
            discountLabel(data.textConfirmPriceDiscount)
            voucherCode(voucherCode?.let {
                // The {code} placeholder in the text is replaced by the voucher code, and with no
                // voucher the label is null.
                data.textConfirmVoucherDiscount.replace("{code}", it)
            })
            discountAmount(discount)
            // Only a discounted price of exactly 0.0 marks the booking as free; a null discounted
            // price does not.
            freeBooking(discountedPrice == 0.0)
        }

        bookingConfirmationSeparator {
            id("BOOKING_CONFIRMATION_SEPARATOR_4")
        }

        bookingConfirmationCancellationPolicy {
            id("BOOKING_CONFIRMATION_POLICY")
            cancellationPolicyTitle(data.textCancellationPolicyCancellationPolicy)
            cancellationPolicy(data.cancellationText)
            navToCancellationPolicy(this@BookingConfirmationController.navToCancellationPolicy)
        }

        bookingConfirmationSeparator {
            id("BOOKING_CONFIRMATION_SEPARATOR_5")
        }
    }
}
