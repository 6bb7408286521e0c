/*
 * Builds the history detail screen as Epoxy models from the combined state, in order: a header, a
 * ride detail item with addresses, estimate and driver info, an optional price breakdown, and a
 * payment method item. Nothing is built while the state is null. The ride item is given the
 * controller's relay, so String values it emits reach subscribers of onGoogleMapLinkClickRelay.
 */
package com.garteren.android.transport.presentation.scene.historyDetail.controller

import android.content.res.Resources
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.transport.presentation.scene.historyDetail.model.TransportTransactionHistoryState
import app.util4.UserPreferences
import app.datetime.DateUtils
import app.datetime.convertMeterToKM
import app.datetime.convertTimeSecondToHours
import app.datetime.convertTimeSecondToMinutes
import app.datetime.getFormattedCreditCard
import gardeRio.transportHistoryHeaderEpoxyModel
import gardeRio.transportHistoryPaymentMethodItemModel
import com.jakewharton.rxrelay3.PublishRelay
import app.transport2.transportPriceDetailListItemModel
import app.transport2.transportRideDetailListItemModel

class TransportHistoryDetailController(
    val identityUtil: UserPreferences
) : TypedEpoxyController<TransportTransactionHistoryState>() {

    /**
     * Created once per controller and passed to every ride item built, so subscribers keep a
     * single stream across rebuilds.
     */
    val onGoogleMapLinkClickRelay by lazy { PublishRelay.create<String>() }

    override fun buildModels(data: TransportTransactionHistoryState?) {

        // Statuses for which the driver section is shown; the match is exact and case-sensitive,
        // so any other status hides it.
        val LS_STATUS_NOT_NULL_IMAGE = listOf(
            "COMPLETED",
            "CAR_ASSIGNED"
        )

        data?.let {

            val latitude = data.transactionHistory.address.destination.latitude
            val longitude = data.transactionHistory.address.destination.longitude
            // Built from the destination coordinates; for example, latitude -6.2 and longitude
            // 106.8 end the URL with destination=-6.2,106.8. It is passed to the ride item as
            // qrCode.
            val googleMapsLocation =
                "https://www.google.com/maps/dir/?api=1&destination=${latitude},${longitude}"

            transportHistoryHeaderEpoxyModel {
                // Each model type is built at most once per pass, so these fixed ids stay unique
                // and stable for Epoxy diffing.
                id("TRANSPORT_HISTORY_HEADER")
                lsTransport(data.lsTransport)
                // Removes every "TSP-" occurrence, so "TSP-123" is shown as "123".
                rideId(data.transactionHistory.id.replace("TSP-",""))
                status(data.transactionHistory.status)
                updateDateTime(
                    DateUtils.displayDateWithTime(
                        data.transactionHistory.updatedDate, identityUtil.languageCode
                    )
                )
            }

            //this goes the address
            transportRideDetailListItemModel {
                id("TRANSPORT_ONGOING_RIDE_DETAILS_ITEM")
                lsTransport(data.lsTransport)
                pickupLocationName(data.transactionHistory.address.origin.name)
                pickupLocationAddress(data.transactionHistory.address.origin.fullAddress)
                destinationAddress(data.transactionHistory.address.destination.fullAddress)
                note(data.transactionHistory.address.destination.note)
                distance(convertMeterToKM(data.transactionHistory.distanceMeters, 2))
                hour(convertTimeSecondToHours(data.transactionHistory.estimatedTimeSeconds))
                minutes(convertTimeSecondToMinutes(data.transactionHistory.estimatedTimeSeconds))
                qrCode(googleMapsLocation)

                isShowDriverSection(
                    LS_STATUS_NOT_NULL_IMAGE.contains(
                        data.transactionHistory.status
                    )
                )

                //set driver value
                val queue = data.transactionHistory.queue
                // A missing queue, driver or vehicle falls back to empty strings; with no driver,
                // the name becomes a single space from the separator.
                driverImage(queue?.driver?.profileImage ?: "")
                driverName("${queue?.driver?.firstName ?: ""} ${queue?.driver?.lastName ?: ""}")
                platNumber(queue?.vehicle?.plateNumber ?: "")

                bgTemplate("white")
                onGoogleMapLinkClickRelay(this@TransportHistoryDetailController.onGoogleMapLinkClickRelay)
            }

            // The price item is skipped entirely when the order has no items.
            if (data.transactionHistory.order.orderItems.isNotEmpty()) {

                transportPriceDetailListItemModel {
                    id("TRANSPORT_HISTORY_PRICE_DETAILS_ITEM")

                    lsTransport(data.lsTransport)
                    val orderItems = data.transactionHistory.order.orderItems
                    // Fare and service fee are matched by exact SKU, and the first match wins. A
                    // missing SKU gives 0.0, while subTotal comes from netTotal rather than from
                    // these items.
                    fare(orderItems.firstOrNull { it.productSku == "TAXIFARERATE" }?.price ?: 0.0)
                    serviceFee(orderItems.firstOrNull { it.productSku == "SERVICEFEE" }?.price
                        ?: 0.0)
                    subTotal(data.transactionHistory.order.netTotal)
                    total(data.transactionHistory.order.total)

                    bgTemplate("white")

                    // Runs on every bind and sets an 8dp top margin using the system display
                    // density; at density 2.0 this is 16px. The root's layout params must be
                    // MarginLayoutParams, or the cast throws.
                    onBind { _, view, _ ->
                        val view = view.viewBinding.root
                        val layoutParams : ViewGroup.MarginLayoutParams =
                            view.layoutParams as ViewGroup.MarginLayoutParams

                        val marginDp = 8
                        val marginPx = (marginDp * Resources.getSystem().displayMetrics.density).toInt()

                        layoutParams.topMargin = marginPx
                        view.layoutParams = layoutParams
                    }
                }
            }


            transportHistoryPaymentMethodItemModel {
                id("TRANSPORT_HISTORY_PAYMENT_METHOD")

                val orderPayment = data.transactionHistory.order.orderPayment
                paymentMethodText(data.lsTransport.transportActivityPaymentMethodText)
                creditCardTitle(data.lsTransport.transportActivityCreditCardText)
                // Only the first payment's last digits are used; any null along the chain formats
                // an empty string.
                creditCardNumber(
                    getFormattedCreditCard(
                        orderPayment?.payments?.firstOrNull()?.creditCardDetail?.lastDigits ?: ""
                    )
                )
                paymentMethodType(orderPayment?.method?.type ?: "")
                lsTransport(data.lsTransport)
            }
        }
    }
}
