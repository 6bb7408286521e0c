/*
 * Shows or hides the confirm error area for the given error and picks its message.
 */
package app.chargingstation.confirm

import android.view.View
import app.auth.repository.ChargingError
import app.datetime.text
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment

class ErrorBinder(private val fragment: EvChargingStationConfirmFragment) :
    Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        fragment.binding.errorConfirmGroup.visibility = if (error == null) View.GONE else View.VISIBLE
        // Voucher and payment errors are translated from their detail. Any other error, including
        // null, gets the general payment message, so the text is set even while the group is
        // hidden.
        fragment.binding.errorConfirmChargingText.text = when (error) {
            is ChargingError.VoucherError -> fragment.translateVoucherError(error.voucherError)
            is ChargingError.PaymentError -> fragment.translatePaymentError(error.paymentError)
            else -> fragment.lsViewModel.textEvChargingStationPaymentErrorGeneral.text()
        }
    }
}
