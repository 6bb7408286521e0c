/*
 * Opens the payment-method picker as a modal, passing three false flags and the view model's
 * current method, converted back from its stored string to PaymentMethodType.
 */
package com.garteren.android.ev_charging_station.presentation.scene.confirm

import com.garteren.android.base.common.enum_.PaymentMethodType

public class PaymentMethodNavigator(
    private val fragment: EvChargingStationConfirmFragment
) : () -> Unit {
    override fun invoke() {
        // Reads the selection at the moment of the click, so the picker always opens on the latest
        // value.
        fragment.navigateModal(
            ConfirmNavDirections.actionGlobalBaseNavPaymentMethod(
                false,
                false,
                false,
                PaymentMethodType.fromString(fragment.viewModel.selectedPaymentMethod.value)
            )
        )
    }
}
