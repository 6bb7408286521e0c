/*
 * Turns an update-payment failure into an error display on the fragment. A card rejected for its
 * country opens a dialog with the localized title and content. A stolen or lost card goes to the
 * payment error path. Every other exception falls back to the general error dialog.
 */
package app.profile.payment

import app.datetime.text
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.data.model.UpdatePaymentException
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class UpdatePaymentErrorHandler(
    private val fragment: UpdatePaymentFragment,
) : (UpdatePaymentException) -> Unit {

    override fun invoke(exception: UpdatePaymentException) {
        if (exception == UpdatePaymentException.NOT_SUPPORT_YOUR_COUNTRY_CARD) {
            fragment.showErrorDialog(
                fragment.lsViewModel.textPaymentNotSupportCountryCardTitle.text(),
                fragment.lsViewModel.textPaymentNotSupportCountryCardContent.text(),
            )
            return
        }

        // A stolen or lost card is reported through the payment error path keyed by the Solvilix
        // error code id.
        if (exception == UpdatePaymentException.STOLEN_OR_LOST_CARD) {
            fragment.showPaymentError(SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id)
            return
        }

        // Reached for every exception other than the two cases handled above.
        fragment.onShowGeneralErrorDialog()
    }

}
