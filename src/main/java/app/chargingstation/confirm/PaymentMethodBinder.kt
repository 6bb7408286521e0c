/*
 * Shows the chosen payment method. Credit card shows its label with the card's last digits and
 * reveals the hold warning; any other value shows the general title and hides the warning.
 */
package app.chargingstation.confirm

import android.view.View
import app.datetime.getFormattedCreditCard
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment

class PaymentMethodBinder(private val fragment: EvChargingStationConfirmFragment) :
    Function1<String, Unit> {

    override fun invoke(paymentMethodEnum: String) {
        // A string that does not match CREDIT_CARD falls through to the else branch.
        when (PaymentMethodType.fromString(paymentMethodEnum)) {
            PaymentMethodType.CREDIT_CARD -> {
                fragment.binding.paymentMethod.paymentMethodValue.text =
                    "${fragment.lsViewModel.paymentMethodCreditCard.value} ${fragment.identityUtil.lastDigit
                        .getFormattedCreditCard()}"
                fragment.binding.creditCardHoldWarningContainer.visibility = View.VISIBLE
            }
            else -> {
                fragment.binding.paymentMethod.paymentMethodValue.text = fragment.lsViewModel.paymentMethodTitle.value ?: ""
                fragment.binding.creditCardHoldWarningContainer.visibility = View.GONE
            }
        }
    }
}
