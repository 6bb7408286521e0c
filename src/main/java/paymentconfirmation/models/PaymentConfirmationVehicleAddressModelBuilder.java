/*
 * Chainable builder interface for the vehicle address model: an id from one char sequence and the
 * VehicleAddress data.
 */
package paymentconfirmation.models;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;

public interface PaymentConfirmationVehicleAddressModelBuilder {
    PaymentConfirmationVehicleAddressModelBuilder idWithSequence(
            CharSequence s);

    PaymentConfirmationVehicleAddressModelBuilder data(PaymentConfirmationViewTypes.VehicleAddress data);
}
