/*
 * Function object that copies four localized strings from a LocalizedStringState into the
 * fragment's toolbar title, content title, description and OK button label.
 */
package booking.cancellation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessFragment

internal class CancellationMessageBinder(
    private val fragment: BookingCancellationSuccessFragment,
) : (LocalizedStringState) -> Unit {
    /**
     * As a function type, an instance can be passed directly wherever a (LocalizedStringState) ->
     * Unit is expected.
     */
    override fun invoke(cancellationState: LocalizedStringState) =
        with(fragment) {
            binding.toolbar.setMessageTitle(cancellationState.textCancellationBookingSuccessfulTitle)

            binding.contentTitleText.text = cancellationState.textCancellationBookingSuccessfulDetailTitle
            binding.contentDescText.text = cancellationState.textCancellationBookingSuccessfulDetailDes
            binding.okButton.text = cancellationState.textCancellationBookingSuccessfulDetailButton
        }
}
