/*
 * Turns a localized string state into the conditions screen's state. It picks a booking, takes the
 * tax invoice flag from the transaction details in zendaRex, and maps the strings into the
 * screen's text model. It then gives all of this, together with the warning texts from
 * lsViewModel, to the view model through setConditionsStateData. Because it reads the view model's
 * current value, zendaRex and lsViewModel at call time, those must be ready before it runs.
 */
package app.rental.cancellation

import app.datetime.text
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedBookingCancellationConditionsStringState
import com.garteren.android.payment.data.model.TaxInvoiceStatus
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalBookingCancellationConditionsLocalizedText

class LocalizedTextApplier(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (LocalizedBookingCancellationConditionsStringState) -> Unit {
    override fun invoke(state: LocalizedBookingCancellationConditionsStringState) {
        val viewModel = fragment.cancellationConditionsViewModel

        // Prefer the booking already held in the state once it has an id, else the navigation argument
        var result: RentalBooking? = fragment.zendaRex.booking
        // A live booking whose id is null, empty or only whitespace does not count. For example, a
        // bookingId of " " keeps zendaRex.booking, and a null live value keeps it too.
        if (!viewModel.rentalBookingCancellationConditionsStateLiveData.value?.booking?.bookingId.isNullOrBlank()) {
            result = viewModel.rentalBookingCancellationConditionsStateLiveData.value?.booking
        }

        // True only for REQUESTED; every other TaxInvoiceStatus gives false.
        val isTaxInvoiceRequested =
            fragment.zendaRex.transactionDetails.taxInvoiceRequestStatus == TaxInvoiceStatus.REQUESTED

        val localizedText = RentalBookingCancellationConditionsLocalizedText.from(state)
        val lsViewModel = fragment.lsViewModel

        // The warning texts are read from lsViewModel at this moment, so later changes there reach
        // the state only through another invocation.
        viewModel.setConditionsStateData(
            result,
            localizedText,
            RentalBookingLocalizedText(
                warningTitle = lsViewModel.textBookingCancellationConditionsWarningTitle.text(),
                warningMessage = lsViewModel.textBookingCancellationConditionsWarningMessage.text(),
                warningUnavailableDateTitle = lsViewModel.textBookingCancellationConditionsWarningUnavailableDateTitle.text(),
                warningUnavailableDateMessage = lsViewModel.textBookingCancellationConditionsWarningUnavailableDateMessage.text(),
                warningOkButton = lsViewModel.textBookingCancellationConditionsWarningOkButton.text(),
                warningCancelButton = lsViewModel.textBookingCancellationConditionsWarningCancelButton.text(),
                warningChangeDateButton = lsViewModel.textBookingCancellationConditionsWarningChangeDateButton.text()
            ),
            isTaxInvoiceRequested
        )
    }
}
