/*
 * Turns a TransportOnGoingState into an Epoxy list for an ongoing ride booking, and exposes user
 * taps as Observables backed by relays. When isShowEmpty is set, only an empty-state row is built.
 * Otherwise, a booking with a ride id gets a summary row, then the ride, price and payment detail
 * rows when isShowMore is true, and finally the pickup-steps and cancel rows. Rows only expand or
 * collapse when a new state with a changed isShowMore is set, because buildModels reads that flag
 * and nothing else. The price row gets an 8dp top margin each time it is bound, through the
 * companion helper.
 */
package com.garteren.android.transport.presentation.scene.onGoing.controller

import android.content.res.Resources
import android.view.ViewGroup
import app.transport2.TransportCancelBookingListItemModel as TransportCancelBookingListItemModel_
import app.transport2.TransportPaymentDetailsListItemModel as TransportPaymentDetailsListItemModel_
import app.transport2.TransportPriceDetailListItemModel as TransportPriceDetailListItemModel_
import app.transport2.TransportRideDetailListItemModel as TransportRideDetailListItemModel_
import app.transport2.TransportStepToPickupListItemModel as TransportStepToPickupListItemModel_
import app.transport2.TransportYourRideListItemModel as TransportYourRideListItemModel_
import app.ui.adapter.ViewBindingPreloader
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingState
import historybooking.HistoryBookingEmptyEpoxyModel
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.PublishRelay

class TransportOnGoingController :
    TypedEpoxyController<TransportOnGoingState>() {

    //<editor-fold desc="Callback. Use for action">
    private val onShowMoreClickRelay :PublishRelay<Boolean> by lazy { PublishRelay.create() }

    /**
     * Unit is used because a cancel tap carries no data, only the event.
     */
    private val onCancelBookingClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * Carries a String supplied by the ride-detail row's map link action.
     */
    private val onGoogleMapLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create() }

    fun bindOnShowMoreClick(): Observable<Boolean> {
        return onShowMoreClickRelay.hide()
    }

    fun bindOnCancelBookingClick(): Observable<Unit> {
        return onCancelBookingClickRelay.hide()
    }

    fun bindOnGoogleMapLinkClick(): Observable<String> {
        return onGoogleMapLinkClickRelay.hide()
    }
    //</editor-fold>

    override fun buildModels(data: TransportOnGoingState?) {
        // A null state builds no models, so the list is left empty.
        data?.let { dt->
            // show empty
            if(dt.isShowEmpty){
                add(
                    HistoryBookingEmptyEpoxyModel(
                    ).id("TRANSPORT_ONGOING_ITEM_EMPTY")
                    .title(dt.lsTransport.transportActivityEmptyText)
                    .subTitle(""))
            }
            // show data
            else{
                // When isShowEmpty is false and rideId is empty, nothing is added at all, not even
                // the empty-state row.
                if (dt.transportOnGoingData.rideId.isNotEmpty()) {
                    // Each row has a fixed id string. That is enough because every row type is
                    // added at most once per build, so Epoxy can diff the rows by these ids.
                    add(
                        TransportYourRideListItemModel_().id("TRANSPORT_ONGOING_YOUR_RIDE_ITEM")
                            .lsTransport(dt.lsTransport)
                            .rideId(
                                dt.transportOnGoingData.rideId,
                            )
                            .price(
                                dt.transportOnGoingData.total
                            )
                            .isShowMore(
                                dt.isShowMore
                            )
                            .isShowBannerInfo(dt.isShowBannerInfo)
                            .onShowMoreClick(onShowMoreClickRelay)
                    )
                    // The three detail rows are added together, between the summary row and the
                    // steps row, and only while the list is expanded.
                    if (dt.isShowMore) {
                        add(
                            TransportRideDetailListItemModel_().id("TRANSPORT_ONGOING_RIDE_DETAILS_ITEM")
                                .lsTransport(dt.lsTransport)
                                .pickupLocationName(
                                    dt.transportOnGoingData.pickupLocationName
                                )
                                .pickupLocationAddress(
                                    dt.transportOnGoingData.pickupLocationAddress
                                )
                                .destinationAddress(
                                    dt.transportOnGoingData.destinationLocationAddress
                                )
                                .note(
                                    dt.transportOnGoingData.note
                                )
                                .distance(
                                    dt.transportOnGoingData.distance
                                )
                                .hour(
                                    dt.transportOnGoingData.hours
                                )
                                .minutes(
                                    dt.transportOnGoingData.minutes
                                )
                                .qrCode(
                                    dt.transportOnGoingData.qrCode
                                )
                                .onGoogleMapLinkClickRelay(onGoogleMapLinkClickRelay)
                                .bgTemplate("grey")
                                .pickUpLocationAddressRemark(dt.transportOnGoingData.pickUpLocationAddressRemark)
                        )

                        // onBind runs applyTopMargin on every bind, so the margin is applied again
                        // after the view is recycled.
                        add(TransportPriceDetailListItemModel_().id("TRANSPORT_ONGOING_PRICE_DETAILS_ITEM")
                            .lsTransport(dt.lsTransport)
                            .fare(
                                dt.transportOnGoingData.fare
                            )
                            .serviceFee(
                                dt.transportOnGoingData.serviceFee
                            )
                            .subTotal(
                                dt.transportOnGoingData.subTotal
                            )
                            .total(
                                dt.transportOnGoingData.total
                            )
                            .bgTemplate("grey")
                            .isShowBannerInfo(dt.isShowBannerInfo)
                            .onBind(OnModelBoundListener { model, binding, position ->
                                applyTopMargin(model, binding, position)
                            })
                        )

                        // The payment row receives the same relay as the summary row's show-more
                        // action. Expand and collapse taps therefore arrive on one stream and
                        // differ only by the Boolean emitted.
                        add(
                            TransportPaymentDetailsListItemModel_().id("TRANSPORT_ONGOING_PAYMENT_DETAILS_ITEM")
                                .lsTransport(dt.lsTransport)
                                .creditCardNumber(
                                    dt.transportOnGoingData.creditCardNumber
                                )
                                .paymentMethodType(
                                    dt.transportOnGoingData.paymentMethodType.type
                                )
                                .onShowLessClick(onShowMoreClickRelay)
                        )
                    }

                    // The pickup-steps and cancel rows appear whatever isShowMore is, as long as
                    // rideId is non-empty.
                    add(
                        TransportStepToPickupListItemModel_().id("TRANSPORT_ONGOING_STEP_TO_PICKUP_ITEM")
                            .stepToPickupTitle(dt.lsTransport.transportActivityStepToPickupText)
                            .stepToPickupDetails(dt.lsTransport.transportActivityStepToPickupDetailsText)
                    )
                    add(
                        TransportCancelBookingListItemModel_().id("TRANSPORT_ONGOING_CANCEL_BOOKING_ITEM")
                            .cancelBookingText(
                                dt.lsTransport.transportActivityCancelBookingText
                            )
                            .onCancelButtonClick(onCancelBookingClickRelay)
                    )
                }
            }
        }

    }

    companion object {
        // Gives the bound item a top margin of 8dp.
        fun applyTopMargin(
            model: TransportPriceDetailListItemModel_,
            binding: ViewBindingPreloader,
            position: Int
        ) {
            val view = binding.viewBinding.root
            // The cast assumes the parent gave this view MarginLayoutParams. Otherwise it throws
            // ClassCastException.
            val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
            // Converts 8dp to pixels using the system display density, and toInt truncates the
            // result. For example, density 2.75 gives 22px, and density 1.33 gives 10.64, which
            // becomes 10px.
            val margin = (8 * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.topMargin = margin
            // Assigning layoutParams back to the view triggers a new layout pass, so the changed
            // margin takes effect.
            view.layoutParams = layoutParams
        }
    }
}
