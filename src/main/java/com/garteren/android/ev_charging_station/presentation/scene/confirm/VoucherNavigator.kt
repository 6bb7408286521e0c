/*
 * Chooses where the voucher entry point leads: voucher input when none is applied, otherwise the
 * voucher detail screen for the applied voucher.
 */
package com.garteren.android.ev_charging_station.presentation.scene.confirm

import com.garteren.android.payment.data.model.FromScreen

public class VoucherNavigator(private val fragment: EvChargingStationConfirmFragment) : () -> Unit {
    override fun invoke() {
        // The view model sets null when no voucher is applied or after one is removed.
        if (fragment.viewModel.selectedVoucher.value == null) {
            fragment.navigateToVoucherInput()
        } else {
            // The applied voucher is passed both as its code and as the full object.
            fragment.navigateSelf(
                ConfirmNavDirections.actionGlobalToNavVoucherDetail(
                    FromScreen.EV_CHARGING_STATION.screenName,
                    fragment.viewModel.selectedVoucher.value!!.code,
                    fragment.viewModel.selectedVoucher.value!!
                )
            )
        }
    }
}
