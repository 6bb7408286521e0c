/*
 * Sets the payment-fail error text from a Throwable. A PaymentError picks a localized message by
 * its error code. Any other throwable, including null, gets the general message. Each text comes
 * from a field on the fragment's lsViewModel, read through text().
 */
package app.payment.fail

import app.auth.repository.PaymentError
import app.datetime.text
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment

class PaymentErrorMessageAction(private val fragment: EvChargingStationPaymentFailFragment) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        fragment.bindingRePay.tvErrorConfirmCharging.text =
            if (throwable is PaymentError) when (throwable.paymentError) {
                SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD -> fragment.lsViewModel.textEvChargingStationPaymentErrorStolenOrLostCard.text()
                SolvilixErrorCodeEnum.FAILED_PROCESSING -> fragment.lsViewModel.textEvChargingStationPaymentErrorFailedProcessing.text()
                // The 3DS rejection and the plain rejection share one message.
                SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS, SolvilixErrorCodeEnum.PAYMENT_REJECTED -> fragment.lsViewModel.textEvChargingStationPaymentErrorPaymentRejected.text()
                SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER -> fragment.lsViewModel.textEvChargingStationPaymentErrorInvalidAccountNumber.text()
                SolvilixErrorCodeEnum.INSUFFICIENT_FUND -> fragment.lsViewModel.textEvChargingStationPaymentErrorInsufficientFund.text()
                else -> fragment.lsViewModel.textEvChargingStationPaymentErrorGeneral.text()
            } else fragment.lsViewModel.textEvChargingStationPaymentErrorGeneral.text()
    }
}
