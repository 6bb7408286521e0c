/*
 * A function object that takes a payment reference and shows the fragment's general warning dialog
 * with re-payment texts from the fragment's lsViewModel. Pressing OK navigates to the charging
 * payment-fail screen and passes that same reference.
 */
package com.garteren.android.ev_charging_station.presentation.scene.main

import app.dialog.AlertDialogModel

class RePaymentDialogLauncher(private val fragment: EvChargingStationFragment) : (String) -> Unit {
    override fun invoke(paymentRef: String) {
        // Texts that have not loaded yet become empty strings, so the dialog still opens.
        val rePaymentTitle = fragment.lsViewModel.textEvChargingStationLandingRePaymentDialogTitle.value ?: ""
        val rePaymentDetail = fragment.lsViewModel.textEvChargingStationLandingRePaymentDialogDetail.value ?: ""
        val rePaymentBtn = fragment.lsViewModel.textEvChargingStationLandingRePaymentDialogBtn.value ?: ""
        fragment.onShowGeneralWarningDialog(
            AlertDialogModel(
                title = rePaymentTitle,
                content = rePaymentDetail,
                titleButtonOk = rePaymentBtn,
                onPressButtonOk = {
                    fragment.navigateNext(
                        EvChargingStationFragmentDirections.actionEvChargingStationFragmentToEvChargingStationChargingPaymentFailFragment(
                            paymentRef
                        )
                    )
                },
                theme = "DESIGN_V3"
            )
        )
    }
}
