/*
 * Renders the booking confirmation screen as five Epoxy models, rebuilt from a
 * BookingConfirmationModelState each time data is set. A null state produces no models, leaving
 * the list empty. The order of the add calls sets the on-screen order: map, rent detail, price
 * breakdown, sticky note, then payment detail. Taps on the payment detail row are pushed into
 * onClickPaymentMethod for whoever subscribes.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation.controller

import android.content.Context
import app.transport.TransportMapViewEpoxyModel as TransportMapViewEpoxyModel_
import app.transport.TransportPaymentDetailEpoxyModel as TransportPaymentDetailEpoxyModel_
import app.transport.TransportRentDetailEpoxyModel as TransportRentDetailEpoxyModel_
import app.transport.TransportStickyNoteEpoxyModel as TransportStickyNoteEpoxyModel_
import app.transport2.TransportPriceDetailListItemModel as TransportPriceDetailListItemModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.transport.presentation.scene.bookingConfirmation.model.BookingConfirmationModelState
import com.jakewharton.rxrelay3.PublishRelay

class BookingConfirmationController(context: Context) :
    TypedEpoxyController<BookingConfirmationModelState>() {
  /**
   * The relay is created lazily on first access and reused across every rebuild, so subscriptions
   * survive new data. A PublishRelay only delivers clicks to subscribers present when the click
   * happens.
   */
  val onClickPaymentMethod: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

  override fun buildModels(data: BookingConfirmationModelState?) {
    data?.let {
      // Each id is a fixed, distinct string, which lets Epoxy match models across rebuilds and
      // update only the ones whose bound values changed.
      add(TransportMapViewEpoxyModel_()
          .id("TRANSPORT_MAP_VIEW")
          .stringPolyLines(data.routeLine))
      add(TransportRentDetailEpoxyModel_()
          .id("TRANSPORT_RENT_DETAIL")
          .lsTransport(data.lsTransport)
          .pickupLocationName(data.rentDetailModel.pickupLocationName)
          .pickupLocationAddress(data.rentDetailModel.pickupLocationAddress)
          .destinationAddress(data.rentDetailModel.destinationLocationAddress)
          .note(data.rentDetailModel.note)
          .distance(data.rentDetailModel.distance)
          .hour(data.rentDetailModel.hours)
          .minutes(data.rentDetailModel.minutes))
      // The fare, service fee, subtotal and total are passed through exactly as held in
      // rentDetailModel, with no calculation here.
      add(TransportPriceDetailListItemModel_()
          .id("TRANSPORT_ONGOING_PRICE_DETAILS_ITEM")
          .lsTransport(data.lsTransport)
          .fare(data.rentDetailModel.fare)
          .serviceFee(data.rentDetailModel.serviceFee)
          .subTotal(data.rentDetailModel.subTotal)
          .total(data.rentDetailModel.total)
          .bgTemplate("white"))
      add(TransportStickyNoteEpoxyModel_()
          .id("TRANSPORT_STICKY_NOTE")
          .lsTransport(data.lsTransport))
      // The same relay instance is handed to this model on every build, so clicks from any rebuilt
      // row reach the same subscribers.
      add(TransportPaymentDetailEpoxyModel_()
          .id("TRANSPORT_PAYMENT_DETAIL")
          .lsTransport(data.lsTransport)
          .cardValue(data.paymentValue)
          .onClickItem(onClickPaymentMethod))
    }
  }
}
