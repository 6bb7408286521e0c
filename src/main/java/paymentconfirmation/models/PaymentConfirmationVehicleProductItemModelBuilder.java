/*
 * Chainable builder interface for the vehicle product item model: an id from one char sequence, an
 * RxRelay of Unit taken as the badge click action, and the VehicleProductItem data.
 */
package paymentconfirmation.models;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface PaymentConfirmationVehicleProductItemModelBuilder {
    PaymentConfirmationVehicleProductItemModelBuilder idWithSequence(
            CharSequence s);

    PaymentConfirmationVehicleProductItemModelBuilder onBadgeClick(
            Relay<Unit> action);

    PaymentConfirmationVehicleProductItemModelBuilder data(PaymentConfirmationViewTypes.VehicleProductItem data);
}
