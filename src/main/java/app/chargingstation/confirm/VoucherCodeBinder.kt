/*
 * Shows the applied voucher code, or the add-voucher label when there is no voucher detail.
 */
package app.chargingstation.confirm

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment
import com.garteren.android.payment.data.model.VoucherDetailV2Response

class VoucherCodeBinder(private val fragment: EvChargingStationConfirmFragment) :
    Function1<VoucherDetailV2Response?, Unit> {

    override fun invoke(detail: VoucherDetailV2Response?) {
        if (detail != null) {
            fragment.binding.voucher.voucherValue.text = detail.code
        } else {
            fragment.binding.voucher.voucherValue.text = fragment.lsViewModel.textSubscriptionPaymentDetailVoucherAdd.value
        }
    }
}
