/*
 * Builds the Epoxy rows for the booking-inform screen from a BookingInformState: a header, one
 * document block, then one info row for each entry in bookingInformInformations.
 * isForeignerCustomer picks the document model: true uses BookingInformDocumentModel, false uses
 * BookingInformDocumentThaiModel. The header and info rows are built the same way in both
 * branches.
 */
package com.garteren.android.car_rental.presentation.scene.booking_inform.controller

import com.airbnb.epoxy.TypedEpoxyController
import app.pickup.binding.BookingInformDocumentModel
import app.pickup.binding.BookingInformDocumentThaiModel
import app.pickup.binding.BookingInformHeaderModel
import app.pickup.binding.BookingInformInfoModel
import com.garteren.android.car_rental.presentation.scene.booking_inform.model.BookingInformState

class BookingInformController :
    TypedEpoxyController<BookingInformState>() {
    override fun buildModels(data: BookingInformState?) {
        // A null state adds no models, so the list renders empty.
        data?.let { state ->
            if (state.isForeignerCustomer) {
                add(BookingInformHeaderModel().apply {
                    id("BOOKING_INFORM_HEADER")
                    headerTitle(state.bookingPrepareHeader)
                })

                add(BookingInformDocumentModel().apply {
                    id("BOOKING_INFORM_DOCUMENT")
                    documentData(state.bookingInformDocument)
                })

                // With three entries this adds ids BOOKING_INFORM_INFO0 to BOOKING_INFORM_INFO2,
                // and only index 2 gets lastIs true. An empty list adds no info rows.
                state.bookingInformInformations.mapIndexed { index, item ->
                    add(BookingInformInfoModel().apply {
                        id("BOOKING_INFORM_INFO$index")
                        bookingInfo(item)
                        lastIs(index == state.bookingInformInformations.size - 1)
                    })
                }
            } else {
                add(BookingInformHeaderModel().apply {
                    id("BOOKING_INFORM_HEADER")
                    headerTitle(state.bookingPrepareHeader)
                })

                // This id differs from the other branch's document id, so switching customer type
                // swaps the document row instead of rebinding it.
                add(BookingInformDocumentThaiModel().apply {
                    id("BOOKING_INFORM_DOCUMENT_THAI")
                    documentData(state.bookingInformDocument)
                })

                state.bookingInformInformations.mapIndexed { index, item ->
                    add(BookingInformInfoModel().apply {
                        id("BOOKING_INFORM_INFO$index")
                        bookingInfo(item)
                        lastIs(index == state.bookingInformInformations.size - 1)
                    })
                }
            }
        }

    }
}
