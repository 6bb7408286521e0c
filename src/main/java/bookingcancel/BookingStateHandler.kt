package bookingcancel

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment

/**
 * Callback that copies every localized string from a LocalizedStringState onto the fragment and
 * then refreshes the views that use them.
 */
class BookingStateHandler(private val fragment: BookingCancellationConfirmFragment) : (LocalizedStringState)->Unit
{
    override fun invoke(state: LocalizedStringState)
    {
        fragment.textCancellationBookingConfirmTitle = state.textCancellationBookingConfirmTitle
        fragment.textCancellationBookingConfirmFeeRefundFeeTitle = state.textCancellationBookingConfirmFeeRefundFeeTitle
        fragment.textCancellationBookingConfirmFeeRefundDetail = state.textCancellationBookingConfirmFeeRefundDetail
        fragment.textCancellationBookingConfirmFeeRefundFlatFee = state.textCancellationBookingConfirmFeeRefundFlatFee
        fragment.textCancellationBookingConfirmFeeRefundSubTotal = state.textCancellationBookingConfirmFeeRefundSubTotal
        fragment.textCancellationBookingConfirmFeeRefundTotal = state.textCancellationBookingConfirmFeeRefundTotal
        fragment.textCancellationBookingConfirmCheckbox = state.textCancellationBookingConfirmCheckbox
        fragment.textCancellationBookingConfirmButton = state.textCancellationBookingConfirmButton
        fragment.textCancellationBookingConfirmFeeRefundPrice = state.textCancellationBookingConfirmFeeRefundPrice
        fragment.textCancellationBookingConfirmFeeRefundTitle = state.textCancellationBookingConfirmFeeRefundTitle
        fragment.textCancellationBookingConfirmPolicy = state.textCancellationBookingConfirmPolicy
        fragment.textBookingReturnTime = state.textBookingReturnTime
        fragment.textBookingAddressNote = state.textBookingAddressNote
        fragment.textCancellationBookingConfirmAddressTitle = state.textCancellationBookingConfirmAddressTitle
        fragment.textBookingReturnAddress = state.textBookingReturnAddress
        fragment.textCancellationBookingConfirmReturnDate = state.textCancellationBookingConfirmReturnDate
        fragment.textCancellationBookingTimeoutDes = state.textCancellationBookingTimeoutDes
        fragment.textCancellationBookingTimeoutTitle = state.textCancellationBookingTimeoutTitle
        fragment.textOk = state.textOk
        fragment.textCancellationBookingConfirmFeeRefundNextMonth = state.textCancellationBookingConfirmFeeRefundNextMonth
        fragment.textBookingOneMonth = state.textBookingOneMonth
        fragment.textCancellationBookingUnavailableDateTitle = state.textCancellationBookingUnavailableDateTitle
        fragment.textCancellationBookingUnavailableDateDes = state.textCancellationBookingUnavailableDateDes
        fragment.textCancellationBookingUnavailableDateChange = state.textCancellationBookingUnavailableDateChange
        fragment.textCancellationBookingUnavailableDateCancel = state.textCancellationBookingUnavailableDateCancel
        fragment.textTalnotorMoreDetailCancelBookingFeeTitle = state.textTalnotorMoreDetailCancelBookingFeeTitle

        // The toolbar, checkbox and button read the fragment fields, so these calls must come
        // after the copies above or they would show the previous strings.
        fragment.binding!!.toolbar.setMessageTitle(fragment.textCancellationBookingConfirmTitle)
        fragment.binding!!.checkBox.setText(fragment.textCancellationBookingConfirmCheckbox)
        fragment.binding!!.confirmButton.setText(fragment.textCancellationBookingConfirmButton)

        // Runs last so that setUpData sees the full set of freshly copied texts; each new state
        // emission repeats the whole copy and rebinds.
        fragment.setUpData()
    }
}
