/*
 * Turns one BookingCancellationConfirmModelState into the Epoxy rows of the cancellation
 * confirmation screen. The rows are built in a fixed order: car, divider, an optional address
 * block with its own divider, refund summary, divider, policy notice, divider, and an optional
 * voucher block. Each setData call rebuilds the whole list through buildModels, and every row has
 * a fixed string id so Epoxy can match rows between builds. Clicks leave the screen through two
 * relays owned by the controller. The policy and voucher rows get the same relay instances on
 * every build, so callers subscribe to the controller's properties once.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.controller

import app.booking.cancel.BookingCancellationConfirmAddressEpoxyModel as BookingCancellationConfirmAddressEpoxyModel_
import app.booking.cancel.BookingCancellationConfirmLineEpoxyModel as BookingCancellationConfirmLineEpoxyModel_
import app.booking.cancel.BookingCancellationConfirmPolicyEpoxyModel as BookingCancellationConfirmPolicyEpoxyModel_
import app.booking.cancel.BookingCancellationConfirmRefundEpoxyModel as BookingCancellationConfirmRefundEpoxyModel_
import app.booking.cancel.BookingCancellationConfirmVoucherModel as BookingCancellationConfirmVoucherModel_
import app.booking.confirmation.BookingConfirmationCarModel as BookingConfirmationCarModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModelState
import com.jakewharton.rxrelay3.PublishRelay

class BookingCancellationConfirmController: TypedEpoxyController<BookingCancellationConfirmModelState>() {

    /**
     * Created on first access and then reused, so the policy row gets the same relay object on
     * every rebuild. PublishRelay does not replay, so taps sent before a subscriber attaches are
     * lost.
     */
    val onClickDocumentRelay : PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Has the same lifetime as onClickDocumentRelay. It is handed to a row only when the voucher
     * block is built, so no voucher row can send to it while that block is left out.
     */
    val onClickCopyVoucherCode : PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: BookingCancellationConfirmModelState?) {
        // With no state yet, nothing is added, so Epoxy shows an empty list rather than rows built
        // from default values.
        if (data == null) return

//        ตัวรถ
        add(BookingConfirmationCarModel_().apply {
            id("BOOKING_CONFIRMATION_CAR")
            // The safe calls let a missing carModel or brand pass null to the row setters instead
            // of throwing.
            carBrand(data.carModel?.brand?.name)
            modelName(data.carModel?.name)
            imageUrlLightOff(data.imageUrlLightOff)
            imageUrlLightOn(data.imageUrlLightOn)
            colorName(data.carModel?.color)
            colorHex(data.carModel?.colorHex)
            cancelPage(true)
        })

//        เส้นคั่น
        add(BookingCancellationConfirmLineEpoxyModel_().id("BOOKING_CANCELLATION_CONFIRM_LINE"))

//        ที่อยู่
        data.cancellationDetail?.let {
            add(BookingCancellationConfirmAddressEpoxyModel_().apply {
                id("BOOKING_CANCELLATION_CONFIRM_ADDRESS")

                cancellationDetailTitle(it.cancellationDetailTitle)
                dateLabel(it.dateLabel)
                dateValue(it.dateValue)
                addressLabel(it.addressLabel)
                addressValue(it.addressValue)
                noteLabel(it.noteLabel)
                noteValue(it.noteValue)
                timeLabel(it.timeLabel)
                timeValue(it.timeValue)
                selfPickupText(it.selfPickupText)
                isSelfPickup(it.isSelfPickup)

            })
            // This divider has its own id, distinct from the other dividers; Epoxy expects distinct
            // ids within one build.
            add(BookingCancellationConfirmLineEpoxyModel_().id("BOOKING_CANCELLATION_CONFIRM_LINE_ADDRESS"))
        }

//        การ refund
        add(BookingCancellationConfirmRefundEpoxyModel_().apply {
            id("BOOKING_CANCELLATION_CONFIRM_REFUND")

            refundTitle(data.refundTitle)
            refundLabel(data.refundLabel)
            refundValue(data.refundValue)
            subTotalLabel(data.subTotalLabel)
            subTotalValue(data.subTotalValue)
            totalLabel(data.totalLabel)
            totalValue(data.totalValue)
            detailTitle(data.detailText)

            monthlyPackageValue(data.monthlyPackageValue)
            monthlyPackageLabel(data.monthlyPackageLabel)
            monthlyLabel(data.monthlyLabel)
        })

//        เส้นคั่น
        add(BookingCancellationConfirmLineEpoxyModel_().id("BOOKING_CANCELLATION_CONFIRM_LINE_REFUND"))

//        notice
        add(BookingCancellationConfirmPolicyEpoxyModel_().apply {
            id("BOOKING_CANCELLATION_CONFIRM_POLICY")
            textTitle(data.cancellationPolicyText)
            // The qualified this is required because inside apply the bare name resolves to the
            // model's own onClickDocumentRelay member, not to the controller's relay.
            onClickDocumentRelay(this@BookingCancellationConfirmController.onClickDocumentRelay)
        })

//        เส้นคั่น
        add(BookingCancellationConfirmLineEpoxyModel_().id("BOOKING_CANCELLATION_CONFIRM_LINE_POLICY"))

        data.let {
            // Both strings must contain non-whitespace text. For example, a voucher code of "   "
            // or an empty copy text leaves the voucher row out entirely, and the list then ends
            // with the policy divider.
            if (it.copyThisVoucherText.isNotBlank() && it.voucherCode.isNotBlank()) {
                add(BookingCancellationConfirmVoucherModel_().apply {
                    id("BOOKING_CANCELLATION_CONFIRM_VOUCHER")
                    contentText(it.copyThisVoucherText)
                    voucherCode(it.voucherCode)
                    onClickCopyVoucherCode(this@BookingCancellationConfirmController.onClickCopyVoucherCode)
                })
            }
        }
    }
}
