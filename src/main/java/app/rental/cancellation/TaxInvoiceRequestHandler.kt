/*
 * Turns a tax invoice request body into navigation to the cancellation confirmation through the
 * fragment, always passing true together with the payload.
 */
package app.rental.cancellation

import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class TaxInvoiceRequestHandler(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (RequestTaxInvoiceBody) -> Unit {
    override fun invoke(payload: RequestTaxInvoiceBody) {
        fragment.navigateToCancellationConfirm(true, payload)
    }
}
