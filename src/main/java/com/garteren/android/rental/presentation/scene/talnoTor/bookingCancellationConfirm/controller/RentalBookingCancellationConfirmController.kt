/*
 * Builds the Epoxy list for the booking cancellation confirmation screen from one state object.
 * For non-null state, buildModels adds the car section, a separator and the header. It then picks
 * which detail sections follow from the booking's display status, and ends with the cancellation
 * policy row and a final separator. Two private render helpers turn state fields into formatted
 * strings and section models, using the user's language code for dates. Clicks leave the list
 * through two relays: the car badge relay is public, while the policy relay is private and reaches
 * subscribers only as an Observable from bindCancellationPolicyRelay.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller

import app.rental.format.currencyFormat

import app.payment.type.BookingStatus
import rental.bookingdetail.models.RentalBookingDetailCarSectionEpoxyModel
import rental.bookingdetail.models.RentalBookingDetailSectionSeparatorEpoxyModel
import bookingsummary.RentalBookingCancellationConfirmCancellationPolicySectionModel
import bookingsummary.RentalBookingCancellationConfirmDetailSectionModel
import bookingsummary.RentalBookingCancellationConfirmDetailSingleLineSectionModel
import bookingsummary.RentalBookingCancellationConfirmHeaderSectionModel
import bookingsummary.RentalBookingCancellationConfirmPaymentDetailsSectionModel
import bookingsummary.RentalBookingCancellationConfirmRefundDetailsSectionModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.data.model.bookingCancellationConditions.RentalBookingCancellationProduct
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationConfirmState
import app.datetime.displayDMMM
import app.datetime.displayDMMMYY
import app.util4.UserPreferences
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
/**
 * In the code shown, the preferences are read only for languageCode when formatting dates.
 */
class RentalBookingCancellationConfirmController (private val identityUtil: UserPreferences) :
    TypedEpoxyController<RentalBookingCancellationConfirmState>() {

    /**
     * Because the relay is lazy, subscribers and every car model built get the same instance,
     * whichever touches it first. PublishRelay delivers only clicks made after subscription and
     * never errors or completes.
     */
    val onBadgeClickRelay: Relay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Kept private so outside code can only observe policy clicks through
     * bindCancellationPolicyRelay and cannot push values into the relay.
     */
    private val cancellationPolicyRelay: Relay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * paddingTop goes only to the payment details model; the refund details model gets no padding.
     */
    private fun renderRefundSection(data: RentalBookingCancellationConfirmState, paddingTop : Int = 0) {
        val rentalDayText = data.cancellationData.booking.totalDay.toString()
        val costByDayText = "${rentalDayText} ${data.rentalBookingCancellationConfirmLocalizedText.days}"
        val startDateText = displayDMMM(data.cancellationData.booking.startDateTime.localDateTime.toLocalDate(), identityUtil.languageCode)
        val endDateText = data.cancellationData.booking.endDateTime.localDateTime.toLocalDate().displayDMMMYY(identityUtil.languageCode)
        // For example, totalDay 3 and a days label of "days" give "3 days (<start> -<end>)". There
        // is a space before the hyphen and none after it, and the start and end dates go through
        // different formatters.
        val costByDateText = "$costByDayText ($startDateText -$endDateText)"
        val totalPriceText =
            "${data.cancellationData.refundFee.netTotal.currencyFormat(
                hideDigit = true
            )} ${data.rentalBookingCancellationConfirmLocalizedText.thb}"
        // The {percent} placeholder is filled with the fee formatted by currencyFormat's defaults,
        // unlike the amounts around it, which pass hideDigit = true.
        val cancellationFeePercentText =
            data.rentalBookingLocalizedText.percent.replace(
                "{percent}",
                data.cancellationData.refundFee.fee.currencyFormat()
            )
        // The minus sign is added in front so the fee total reads as a deduction. For example, a
        // feeTotal shown as 500 becomes "-500 " followed by the localized currency label.
        val cancellationFeePriceText =
            "-${data.cancellationData.refundFee.feeTotal.currencyFormat(
                hideDigit = true
            )} ${data.rentalBookingCancellationConfirmLocalizedText.thb}"
        val subTotalText =
            "${data.cancellationData.refundFee.refund.currencyFormat(
                hideDigit = true
            )} ${data.rentalBookingCancellationConfirmLocalizedText.thb}"
        val totalText =
            "${data.cancellationData.refundFee.refund.currencyFormat(
                hideDigit = true
            )} ${data.rentalBookingCancellationConfirmLocalizedText.thb}"

        // Fixed string ids let Epoxy match these models across rebuilds. Each path in buildModels
        // calls this helper at most once, which keeps these ids unique within a build.
        RentalBookingCancellationConfirmPaymentDetailsSectionModel()
            .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_PAYMENT_DETAILS_SECTION")
            .header(data.rentalBookingCancellationConfirmLocalizedText.paymentDetail)
            .title(data.rentalBookingCancellationConfirmLocalizedText.rentalPrice)
            .price(totalPriceText)
            .date(costByDateText)
            .paddingTop(paddingTop)
            .addTo(this)
        RentalBookingCancellationConfirmRefundDetailsSectionModel()
            .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_REFUND_DETAILS_SECTION")
            .header(data.rentalBookingCancellationConfirmLocalizedText.refundSummary)
            .cancellationFeeLabel(data.rentalBookingCancellationConfirmLocalizedText.cancellationFee)
            .cancellationFeePrice(cancellationFeePriceText)
            .cancellationFeePercent(cancellationFeePercentText)
            .subTotalLabel(data.rentalBookingCancellationConfirmLocalizedText.subTotal)
            .subTotalPrice(subTotalText)
            .totalLabel(data.rentalBookingCancellationConfirmLocalizedText.total)
            .totalPrice(totalText)
            .addTo(this)
    }

    /**
     * Adds the return date, address, note and time rows. The date comes from cancellationDate, not
     * from the booking. A null returnTask shows an empty address but "-" as the note.
     */
    private fun renderReturnDetailSection(data: RentalBookingCancellationConfirmState) {
        RentalBookingCancellationConfirmDetailSectionModel()
            .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_DETAIL_RETURN_DATE")
            .title(data.rentalBookingLocalizedText.returnDate)
            .value(
                data.cancellationData.cancellationDate.displayDMMMYY(identityUtil.languageCode)
            )
            .addTo(this)
        RentalBookingCancellationConfirmDetailSectionModel()
            .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_DETAIL_RETURN_ADDRESS")
            .title(data.rentalBookingLocalizedText.returnAddress)
            .value(data.cancellationData.booking.returnTask?.address ?: "")
            .addTo(this)
        RentalBookingCancellationConfirmDetailSingleLineSectionModel()
            .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_DETAIL_NOTE")
            .title(data.rentalBookingLocalizedText.note)
            .value(data.cancellationData.booking.returnTask?.remarkAddress ?: "-")
            .addTo(this)
        RentalBookingCancellationConfirmDetailSingleLineSectionModel()
            .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_DETAIL_RETURN_TIME")
            .title(data.rentalBookingLocalizedText.returnTime)
            .value(data.cancellationData.cancellationTime)
            .addTo(this)
    }

    /**
     * hide() returns a plain Observable view, so subscribers cannot cast it back to the relay and
     * emit clicks.
     */
    fun bindCancellationPolicyRelay(): Observable<Unit> =
        cancellationPolicyRelay.hide()

    // First product tagged as a vehicle model, or an empty product when there is none
    fun getCancellationProduct(products: List<RentalBookingCancellationProduct>): RentalBookingCancellationProduct {
        // return@forEach only skips to the next element and does not stop the loop, so the null
        // check is what keeps the first match. For example, with tags [x], [vehicle_model],
        // [vehicle_model], the second product is returned and the third is visited but ignored.
        var product: RentalBookingCancellationProduct? = null
        products.forEach {
            if (product == null && it.tags.contains("vehicle_model")) {
                product = it
                return@forEach
            }
        }
        return product ?: RentalBookingCancellationProduct()
    }

    /**
     * When no state has been set, data is null, no models are added and the list stays empty.
     */
    override fun buildModels(data: RentalBookingCancellationConfirmState?) {
        if (data != null) {
            RentalBookingDetailCarSectionEpoxyModel()
                .id("RENTAL_BOOKING_CANCELLATION_CONFIRM_CAR_SECTION")
                .booking(data.cancellationData.booking)
                .onBadgeClick(onBadgeClickRelay)
                .localizedText(data.rentalBookingLocalizedText)
                .addTo(this)

            RentalBookingDetailSectionSeparatorEpoxyModel()
                .id("RENTAL_BOOKING_CANCELLATION_CONFIRM_SECTION_SEPARATOR_1")
                .addTo(this)

            RentalBookingCancellationConfirmHeaderSectionModel()
                .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_HEADER")
                .header(data.rentalBookingCancellationConfirmLocalizedText.cancellationDetail)
                .addTo(this)

            // ARRIVING_SOON shows only the refund section. READY_TO_DRIVE with isExtend true shows
            // return details, a separator, then the refund section with top padding 24. Any other
            // status, or isExtend false or null, shows only return details.
            if (data.cancellationData.booking.displayStatus == BookingStatus.ARRIVING_SOON) {
                renderRefundSection(data)
            } else {
                if (data.cancellationData.booking.displayStatus == BookingStatus.READY_TO_DRIVE && data.cancellationData.booking.isExtend == true) {
                    renderReturnDetailSection(data)
                    RentalBookingDetailSectionSeparatorEpoxyModel()
                        .id("RENTAL_BOOKING_CANCELLATION_CONFIRM_SECTION_REFUND_SEPARATOR")
                        .addTo(this)
                    renderRefundSection(data, 24)
                } else
                    renderReturnDetailSection(data)
            }

            // Each separator has its own id suffix, so Epoxy treats them as distinct models within
            // one build.
            RentalBookingDetailSectionSeparatorEpoxyModel()
                .id("RENTAL_BOOKING_CANCELLATION_CONFIRM_SECTION_SEPARATOR_2")
                .addTo(this)

            // The policy row receives the private relay, so its clicks reach only subscribers of
            // bindCancellationPolicyRelay.
            RentalBookingCancellationConfirmCancellationPolicySectionModel()
                .applyIdCharSequence("RENTAL_BOOKING_CANCELLATION_CONFIRM_CANCELLATION_POLICY_SECTION")
                .title(data.rentalBookingLocalizedText.cancellationPolicy)
                .cancellationPolicyRelay(cancellationPolicyRelay)
                .addTo(this)

            // A closing separator follows the policy row on every non-null build.
            RentalBookingDetailSectionSeparatorEpoxyModel()
                .id("RENTAL_BOOKING_CANCELLATION_CONFIRM_SECTION_SEPARATOR_3")
                .addTo(this)
        }
    }
}
