/*
 * Renders the payment summary from RentalExtendsConfirmState as an Epoxy list. Each setData call
 * rebuilds four rows in a fixed order: icon header, dashed divider, payment method, then voucher.
 * All four rows read from state.paymentDetail. A null state builds no models, so the list is shown
 * empty.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.model.RentalExtendsConfirmState
import paymentconfirmation.models.PaymentConfirmationDashedLineModel
import paymentconfirmation.models.PaymentConfirmationIconHeaderModel
import paymentconfirmation.models.PaymentMethodModel
import paymentconfirmation.models.VoucherModel

class RentalExtendsConfirmController : TypedEpoxyController<RentalExtendsConfirmState>() {
    override fun buildModels(data: RentalExtendsConfirmState?) {
        if (data != null) {

            // The header uses setIdWithSequence while the other rows use plain id. Epoxy matches
            // rows between builds by id, so each id must stay unique within one build.
            PaymentConfirmationIconHeaderModel().setIdWithSequence("PAYMENT_CONFIRMATION_ICON_HEADER_PAYMENT_DETAIL")
                .data(data.paymentDetail.header)
                .addTo(this)

            // The fixed string ids let Epoxy diff rows across rebuilds instead of recreating them.
            PaymentConfirmationDashedLineModel().id("PAYMENT_CONFIRMATION_LINE")
                .addTo(this)

            PaymentMethodModel().id("PAYMENT_CONFIRMATION_PAYMENT_METHOD")
                .data(data.paymentDetail.paymentMethod)
                .addTo(this)

            VoucherModel().id("PAYMENT_CONFIRMATION_VOUCHER")
                .data(data.paymentDetail.voucher)
                .addTo(this)
        }
    }
}
