/*
 * Reacts to a booking failure, paired with an optional document, by updating the wrapped
 * confirmation fragment. Most failures either raise an error toast with an underlined part, or set
 * an inline error message and refresh it. An area failure opens a warning dialog, payment failures
 * go to showPaymentError with a matching error code id, and OTHER clears the toast. The pair is
 * kept on the fragment so that BookingExceptionNavLambda can later act on the same failure.
 */
package app.injection.bookingconfirmation

import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.data.model.Document
import com.garteren.android.car_rental.data.model.BookingException
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment
import app.dialog.AlertDialogModel

class BookingExceptionHandlerLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Pair<BookingException, Document?>, Unit> {

    override fun invoke(p1: Pair<BookingException, Document?>) {
        // Stored before any branch runs, including OTHER, so a later tap handled by
        // BookingExceptionNavLambda sees this failure and its document, which only the ID card
        // consent path uses.
        fragment.voucherException = p1
        when (p1.first) {
            is BookingException.REQUIRED_ID_CARD_CONSENT -> {
                // Toast cases pass a message and an underline text taken from the fragment, one
                // pair per failure type.
                fragment.setErrorToastWithUnderline(
                    fragment.idCardConsentErrorMessage,
                    fragment.idCardConsentErrorUnderline
                )
            }

            is BookingException.REQUIRED_KYC -> {
                fragment.setErrorToastWithUnderline(
                    fragment.kycErrorMessage,
                    fragment.kycErrorUnderline
                )
            }

            is BookingException.SUBSCRIPTION_OVERLAP -> {
                fragment.errorMessage = fragment.subscriptionOverlapMessage
                fragment.refreshErrorMessage()
            }

            is BookingException.DATE_NOT_AVAILABLE -> {
                fragment.setErrorToastWithUnderline(
                    fragment.dateNotAvailableErrorMessage,
                    fragment.dateNotAvailableErrorUnderline
                )
            }

            is BookingException.EXTEND_DATE_NOT_AVAILABLE -> {
                // The localized text may be missing; an empty string is used then rather than
                // null.
                fragment.errorMessage =
                    fragment.lsViewModel.textExtendTimeoutValidationCarDes.value ?: ""
                fragment.refreshErrorMessage()
            }

            is BookingException.TIMESLOT_NOT_AVAILABLE -> {
                fragment.setErrorToastWithUnderline(
                    fragment.timeslotNotAvailableErrorMessage,
                    fragment.timeslotNotAvailableErrorUnderline
                )
            }


            is BookingException.ADDRESS_OUTSIDE_SUPPORTED_AREA -> {
                // Dialog texts are read from the localization view model and passed as read,
                // without a fallback.
                fragment.onShowGeneralWarningDialog(
                    AlertDialogModel(
                        title = fragment.lsViewModel.titleCommonError.value,
                        content = fragment.lsViewModel.textNotInSupportArea.value,
                        titleButtonOk = fragment.lsViewModel.textOk.value
                    )
                )
            }

            is BookingException.PAYMENT_REJECTED_3DS -> {
                // Each payment failure maps to the error code enum entry of the same name and
                // passes only its id.
                fragment.showPaymentError(SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS.id)
            }

            is BookingException.PAYMENT_REJECTED -> {
                fragment.showPaymentError(SolvilixErrorCodeEnum.PAYMENT_REJECTED.id)
            }

            is BookingException.FAILED_PROCESSING -> {
                fragment.showPaymentError(SolvilixErrorCodeEnum.FAILED_PROCESSING.id)
            }

            is BookingException.INSUFFICIENT_FUND -> {
                fragment.showPaymentError(SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id)

            }

            is BookingException.INVALID_ACCOUNT_NUMBER -> {
                fragment.showPaymentError(SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id)

            }

            is BookingException.STOLEN_OR_LOST_CARD -> {
                fragment.showPaymentError(SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id)

            }

            is BookingException.OTHER -> {
                fragment.clearErrorToast()
            }
        }
    }
}
