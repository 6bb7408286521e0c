/*
 * Holds the localized text for the booking cancellation conditions screen as one Parcelable value,
 * so it can travel in a Bundle or saved state. The companion's factory fills it from the shared
 * LocalizedBookingCancellationConditionsStringState by plain one-to-one copying, with no
 * formatting or fallback logic. Every property defaults to an empty string, so a no-argument
 * instance is valid before any text is loaded.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model

import android.os.Parcelable
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedBookingCancellationConditionsStringState
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read/write code from the primary constructor properties only, so
 * any new text must be added as a constructor parameter to survive parceling.
 */
@Parcelize
data class RentalBookingCancellationConditionsLocalizedText(
    val toolbarTitle: String = "",
    val headerTitle: String = "",
    val cancellationTitle: String = "",
    val cancellationDesc: String = "",
    val cancellationTitleAfterTaxInvoiceRequested: String = "",
    val cancellationDescAfterTaxInvoiceRequested: String = "",
    val cancellationNoRefundTitle: String = "",
    val cancellationNoRefundDesc: String = "",
    val cancellationInformation: String = "",
    val cancellationDetailTitle: String = "",
    val returnDateTitle: String = "",
    val selectReturnDate: String = "",
    val returnAddress: String = "",
    val note: String = "",
    val returnTime: String = "",
    val buttonOkText: String = "",
    val cancellationPolicy: String = "",
    val textBookingCancellationConditionSelectTime: String = "",
    val textBookingCancellationConditionPleaseSelectReturnDate: String = "",
) : Parcelable {
    companion object {
        /**
         * Renames fields rather than copying names: for example, buttonOkText takes the state's
         * NextButton text, and the two tax-invoice fields take the RequestTaxInvoice title and
         * detail strings. The last two fields keep the state's own names.
         */
        fun from(state: LocalizedBookingCancellationConditionsStringState): RentalBookingCancellationConditionsLocalizedText {
            // Named arguments make the mapping independent of parameter order. A field added to
            // the class but not listed here silently stays an empty string.
            return RentalBookingCancellationConditionsLocalizedText(
                toolbarTitle = state.textBookingCancellationConditionsToolbar,
                headerTitle = state.textBookingCancellationConditionsHeader,
                cancellationTitle = state.textBookingCancellationConditionsTitle,
                cancellationDesc = state.textBookingCancellationConditionsDetail,
                cancellationTitleAfterTaxInvoiceRequested = state.textBookingCancellationConditionsRequestTaxInvoiceTitleText,
                cancellationDescAfterTaxInvoiceRequested = state.textBookingCancellationConditionsRequestTaxInvoiceDetailText,
                cancellationNoRefundTitle = state.textBookingCancellationConditionsNoRefundTitle,
                cancellationNoRefundDesc = state.textBookingCancellationConditionsNoRefundDetail,
                cancellationInformation = state.textBookingCancellationConditionsInformation,
                cancellationDetailTitle = state.textBookingCancellationConditionsCancellationDetail,
                returnDateTitle = state.textBookingCancellationConditionsReturnDate,
                selectReturnDate = state.textBookingCancellationConditionsSelectDate,
                returnAddress = state.textBookingCancellationConditionsReturnAddress,
                note = state.textBookingCancellationConditionsNote,
                returnTime = state.textBookingCancellationConditionsReturnTime,
                buttonOkText = state.textBookingCancellationConditionsNextButton,
                cancellationPolicy = state.textBookingCancellationConditionsCancellationPolicy,
                textBookingCancellationConditionSelectTime = state.textBookingCancellationConditionSelectTime,
                textBookingCancellationConditionPleaseSelectReturnDate = state.textBookingCancellationConditionPleaseSelectReturnDate
            )
        }
    }
}
