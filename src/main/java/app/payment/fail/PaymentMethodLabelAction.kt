/*
 * Updates the payment-method label from a method string parsed with PaymentMethodType.fromString.
 * A credit card shows the localized credit-card label followed by the formatted last digits from
 * identityUtil. Every other type shows the generic payment-method title.
 */
package app.payment.fail

import app.datetime.getFormattedCreditCard
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment

class PaymentMethodLabelAction(private val fragment: EvChargingStationPaymentFailFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        when (PaymentMethodType.fromString(value)) {
            PaymentMethodType.CREDIT_CARD -> {
                fragment.bindingRePay.viewPaymentMethod.paymentMethodValue.text =
                    "${fragment.lsViewModel.paymentMethodCreditCard.value} ${
                        fragment.identityUtil.lastDigit.getFormattedCreditCard()
                    }"
            }
            else -> fragment.bindingRePay.viewPaymentMethod.paymentMethodValue.text =
                fragment.lsViewModel.paymentMethodTitle.value ?: ""
        }
    }
}
