package com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model

import app.datetime.currencyFormat
import app.datetime.displayDMMMYY
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.VoucherData

/**
 * What the car booking confirmation list shows: the booked car, package, dates, addresses,
 * payment and prices, plus the localized labels the text updater fills in. Prices come from the
 * car model of the selected package; the discounted price is the one the availability call
 * returned for the applied voucher, if any.
 */
class BookingConfirmationState(
    var carModel: CarModelResponse,
    val selectedColor: ModelColorResponse,
    val selectedPackage: CarPackagePrice,
    val selectedStartDate: FlexibleDateTime,
    val languageCode: String,
    val pickUpAddress: AddressResponse,
    val returnAddress: AddressResponse,
    val selectedTimeslot: TimeSlotsItem,
    val selectedReturnTimeSlot: TimeSlotsItem,
    var voucherData: VoucherData?,
    val isFromExtendFlow: Boolean,
    val returnTime: String,
    val freeCancellationDays: Int,
    val textConfirmPriceDiscount: String = "",
    val textConfirmVoucherDiscount: String = "",
    val isSelfPickUp: Boolean = false,
) {
    var creditCardLastDigits: String = ""

    var textBookingConfirmBookingDetailTitle: String = ""
    var textBookingConfirmPackageDetailTitle: String = ""
    var textBookingConfirmPickUpDateTitle: String = ""
    var textBookingConfirmReturnDateTitle: String = ""
    var textBookingAddressDetail: String = ""
    var textBookingPickUpAddress: String = ""
    var textBookingAddressNote: String = ""
    var textBookingPickUpTime: String = ""
    var textBookingReturnAddress: String = ""
    var textBookingReturnTime: String = ""
    var textBookingOneDay: String = ""
    var textBookingThreeDay: String = ""
    var textBookingOneWeek: String = ""
    var textBookingOneMonth: String = ""
    var textBookingThreeMonth: String = ""
    var textBookingSixMonth: String = ""
    var textBookingTwelveMonth: String = ""
    var textBookingConfirmPaymentDetails: String = ""
    var textBookingConfirmPaymentMethod: String = ""
    var textBookingConfirmAddPaymentMethod: String = ""
    var textBookingConfirmVoucher: String = ""
    var textBookingConfirmAddVoucher: String = ""
    var textBookingConfirmBookingPrice: String = ""
    var textBookingPriceVat: String = ""
    var textBookingConfirmDetails: String = ""
    var textTalnoTorThb: String = ""
    var textBookingConfirmSubtotal: String = ""
    var textBookingConfirmAmount: String = ""
    var textBookingConfirmCashMoneyDay: String = ""
    var textBookingConfirmCashMoneyDayMonthly: String = ""
    var textCancellationPolicyCancellationPolicy: String = ""
    var textBookingConfirmFreeCancellationUntil: String = ""
    var textSelfPickUp: String = ""
    var textSelfReturn: String = ""

    /** Id of the car model's price entry for the selected package, sent with the booking. */
    val packagePriceId: String
        get() = carModel.getPackagePriceForDuration(selectedPackage)?.id.orEmpty()

    /** Price of the selected package without any discount. */
    val regularPrice: Double
        get() = carModel.getPackagePriceForDuration(selectedPackage)?.price?.toDouble() ?: 0.0

    /** Price after the discount returned for the selected package, or null without one. */
    val discountedPrice: Double?
        get() = carModel.getDiscountPriceForDuration(selectedPackage)?.discountedPrice

    /** The amount charged: the discounted price when there is one, else the regular price. */
    val formattedPackagePrice: String
        get() = currencyFormat(discountedPrice ?: regularPrice)

    val pickupRemark: String
        get() = pickUpAddress.addressRemark.orEmpty().ifEmpty { "-" }

    val returnRemark: String
        get() = returnAddress.addressRemark.orEmpty().ifEmpty { "-" }

    /** Monthly packages are charged per month, shorter ones per day. */
    val chargeDayInfo: String
        get() = if (selectedPackage.duration >= CarPackagePrice.ONE_MONTH.duration) {
            textBookingConfirmCashMoneyDayMonthly
        } else {
            textBookingConfirmCashMoneyDay
        }

    /** "Free cancellation until {date}": the given number of days before the pick-up date. */
    val cancellationText: String
        get() = textBookingConfirmFreeCancellationUntil.replace(
            "{date}",
            displayDMMMYY(selectedStartDate.localDateTime.minusDays(freeCancellationDays.toLong()), languageCode)
        )

    /** The localized name of the selected package; lower-cased where it follows other text. */
    fun getCarRentalPackageLocalizedText(inSentence: Boolean = false): String {
        val text = when (selectedPackage) {
            CarPackagePrice.ONE_DAY -> textBookingOneDay
            CarPackagePrice.THREE_DAY -> textBookingThreeDay
            CarPackagePrice.ONE_WEEK -> textBookingOneWeek
            CarPackagePrice.ONE_MONTH -> textBookingOneMonth
            CarPackagePrice.THREE_MONTH -> textBookingThreeMonth
            CarPackagePrice.SIX_MONTH -> textBookingSixMonth
            CarPackagePrice.TWELVE_MONTH -> textBookingTwelveMonth
        }
        return if (inSentence) text.lowercase() else text
    }
}
