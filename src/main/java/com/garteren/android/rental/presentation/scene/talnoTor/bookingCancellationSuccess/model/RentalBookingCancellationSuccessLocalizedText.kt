/*
 * Carries the five display strings of the cancellation-success screen as a parcelable value, built
 * by copying fields one-to-one from the shared localized string state.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.model

import android.os.Parcelable
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedBookingCancellationSuccessStringState
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so the no-argument instance used as the state default
 * shows blank text.
 */
@Parcelize
data class RentalBookingCancellationSuccessLocalizedText(
    val toolbarTitle: String = "",
    val title: String = "",
    val details: String = "",
    val creditNoteDetails: String = "",
    val buttonText: String= ""
) : Parcelable {
    companion object {
        /**
         * Maps each state field to one property: the toolbar, title, detail, credit note detail
         * and OK button texts fill toolbarTitle, title, details, creditNoteDetails and buttonText.
         */
        fun from(state: LocalizedBookingCancellationSuccessStringState) : RentalBookingCancellationSuccessLocalizedText {
            return RentalBookingCancellationSuccessLocalizedText(
                toolbarTitle = state.textRentalBookingCancellationSuccessToolbar,
                title = state.textRentalBookingCancellationSuccessTitle,
                details = state.textRentalBookingCancellationSuccessDetail,
                creditNoteDetails = state.textRentalBookingCancellationSuccessCreditNoteDetail,
                buttonText = state.textRentalBookingCancellationSuccessOkButton
            )
        }
    }
}
