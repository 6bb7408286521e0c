/*
 * Renders a TransportCancellationState as four Epoxy list items (trip details, refund details,
 * cancellation policy, and a confirm button with a checkbox) and turns their clicks into Rx
 * streams. Each setData call reruns buildModels, which feeds state fields into the items and hands
 * them the controller's relays. The items push click events into those relays, and callers
 * subscribe through the bind methods. The relays are PublishRelays, so subscribers see only clicks
 * that happen after they subscribe.
 */
package com.garteren.android.transport.presentation.scene.cancellation.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.transport.presentation.scene.cancellation.model.TransportCancellationState
import cancellation.ui.TransportCancellationButtonListItem
import cancellation.ui.TransportCancellationDetailsListItem
import cancellation.ui.TransportCancellationPolicyListItem
import cancellation.ui.TransportCancellationRefundDetailsListItem
import io.reactivex.rxjava3.core.Observable

class TransportCancellationController : TypedEpoxyController<TransportCancellationState>() {

    private val onCheckBoxConfirmClickRelay by lazy(CheckBoxConfirmRelayFactory)
    private val onCancelPolicyClickRelay by lazy(CancelPolicyRelayFactory)
    private val onCancellationConfirmButtonClickRelay by lazy(CancellationConfirmRelayFactory)

    /**
     * hide() exposes each relay as a plain Observable, so subscribers cannot push events into it.
     */
    fun bindOnCancelPolicyClick(): Observable<Unit> = onCancelPolicyClickRelay.hide()
    fun bindOnCancellationConfirmButtonClick(): Observable<Unit> = onCancellationConfirmButtonClickRelay.hide()
    fun bindOnCheckBoxConfirmClick(): Observable<Boolean> = onCheckBoxConfirmClickRelay.hide()

    override fun buildModels(data: TransportCancellationState?) {

        // A null state builds no items, leaving the list empty.
        data ?: return

        // Fixed string ids let Epoxy diff the same four items across rebuilds instead of
        // recreating them.
        TransportCancellationDetailsListItem()
                .id("TRANSPORT_CANCELLATION_DETAIL_ITEM")
                .lsTransport(data.lsTransport)
                .rideId(data.onGoingData.rideId)
                .pickupLocationName(data.onGoingData.pickupLocationName)
                .pickupLocationAddress(data.onGoingData.pickupLocationAddress)
                .destinationAddress(data.onGoingData.destinationLocationAddress)
                .note(data.onGoingData.note)
                .distance(data.onGoingData.distance)
                .hour(data.onGoingData.hours)
                .minutes(data.onGoingData.minutes)
                .addTo(this)

        // The refund field is given the same total value as the total field.
        TransportCancellationRefundDetailsListItem()
                .id("TRANSPORT_CANCELLATION_REFUND_DETAILS_ITEM")
                .lsTransport(data.lsTransport)
                .refund(data.onGoingData.total)
                .subTotal(data.onGoingData.subTotal)
                .total(data.onGoingData.total)
                .addTo(this)

        TransportCancellationPolicyListItem()
                .id("TRANSPORT_CANCELLATION_POLICY_ITEM")
                .cancellationPolicy(data.lsTransport.transportCancellationPolicyText)
                .onCancellationClickRelay(onCancelPolicyClickRelay)
                .addTo(this)

        // The checkbox relay carries Booleans while the button relay carries Unit, matching the
        // types of the bind methods.
        TransportCancellationButtonListItem()
                .id("TRANSPORT_CANCELLATION_BUTTON_ITEM")
                .isConfirmCheck(data.isConfirmCheck)
                .checkBoxConfirmText(data.lsTransport.transportCancellationCheckBoxConfirmText)
                .checkBoxClickRelay(onCheckBoxConfirmClickRelay)
                .buttonConfirmCancellationText(data.lsTransport.transportCancellationButtonConfirmCancellationText)
                .onButtonConfirmClickRelay(onCancellationConfirmButtonClickRelay)
                .addTo(this)
    }
}
