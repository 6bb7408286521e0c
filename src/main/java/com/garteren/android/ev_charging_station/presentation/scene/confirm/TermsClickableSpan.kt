/*
 * Makes the terms text an underlined link that opens the charging agreement in a document-detail
 * modal. The title comes from the localized-string view model, and the agreement is rebuilt from
 * the confirm view model's loaded copy.
 */
package com.garteren.android.ev_charging_station.presentation.scene.confirm

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.garteren.android.base.data.model.AgreementResponse

public class TermsClickableSpan(
    private val fragment: EvChargingStationConfirmFragment,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // If the agreement has not loaded yet, each of the three copied fields is null.
        fragment.navigateModal(
            ConfirmNavDirections.actionGlobalToDocumentDetailFragment(
                fragment.lsViewModel.textEvChargingStationConfirmTermTitle.value.orEmpty(),
                "",
                "",
                true,
                agreement = AgreementResponse(
                    agreementEn = fragment.viewModel.chargingAgreement?.agreementEn,
                    agreementTh = fragment.viewModel.chargingAgreement?.agreementTh,
                    id = fragment.viewModel.chargingAgreement?.id
                )
            )
        )
        // Drops touch events still queued for the text view, so the tap that opened the modal is
        // not also handled as a second click.
        widget.cancelPendingInputEvents()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Applied after the default drawing so the link is always underlined, whatever the default
        // state.
        ds.isUnderlineText = true
    }
}
