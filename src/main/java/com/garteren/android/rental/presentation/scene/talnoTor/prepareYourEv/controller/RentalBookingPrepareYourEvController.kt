/*
 * Turns a prepare-your-EV state into list models. A null state builds nothing. The EV document
 * section appears only when the booking action is PICKUP_EV, and the QR code section is always
 * added after it with the booking, localized text and counter detail URL.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.data.model.bookings.RentalBookingActionType
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.model.RentalBookingPrepareYourEvState
import rental.ui.binding.EvDocumentItemModel
import rental.ui.binding.QrCodeItemModel

class RentalBookingPrepareYourEvController: TypedEpoxyController<RentalBookingPrepareYourEvState>() {

    override fun buildModels(data: RentalBookingPrepareYourEvState?) {
        data?.let { state ->
            if (state.booking.actionType == RentalBookingActionType.PICKUP_EV) {
                // Fixed ids let each section keep its identity when models are rebuilt.
                EvDocumentItemModel()
                    .id("RENTAL_BOOKING_PREPARE_YOUR_EV_DOCUMENT_SECTION")
                    .localizedText(state.localizedText)
                    .addTo(this)
            }
            QrCodeItemModel()
                .id("RENTAL_BOOKING_PREPARE_YOUR_EV_QR_CODE_SECTION")
                .localizedText(state.localizedText)
                .counterBookingDetailUrl(state.counterBookingDetailUrl)
                .booking(state.booking)
                .addTo(this)
        }
    }

}
