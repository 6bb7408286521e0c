/*
 * A callback fed with a localized string state. It copies each string into a matching text field
 * on the confirmation fragment, pushes three of them straight into view widgets, then asks the
 * fragment to set up its data. It holds the fragment directly and keeps no other state. Because it
 * uses the fragment's binding, it must only run while that binding is non-null.
 */
package bookingcancel

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment

class BookingStateHandler(private val fragment: BookingCancellationConfirmFragment) : (LocalizedStringState)->Unit
{
    // All the fields are assigned before the widget updates and setUpData, so those steps see the
    // strings from this state rather than the previous one.
    override fun invoke(state: LocalizedStringState)
    {
        fragment.headerText = state.textCancellationBookingConfirmTitle
        fragment.chargeTitleText = state.textCancellationBookingConfirmFeeRefundFeeTitle
        fragment.chargeDetailText = state.textCancellationBookingConfirmFeeRefundDetail
        fragment.packageRefundLabelText = state.textCancellationBookingConfirmFeeRefundFlatFee
        fragment.descriptionText = state.textCancellationBookingConfirmFeeRefundSubTotal
        fragment.summaryLabelText = state.textCancellationBookingConfirmFeeRefundTotal
        fragment.consentText = state.textCancellationBookingConfirmCheckbox
        fragment.buttonText = state.textCancellationBookingConfirmButton
        fragment.priceText = state.textCancellationBookingConfirmFeeRefundPrice
        fragment.refundLabelText = state.textCancellationBookingConfirmFeeRefundTitle
        fragment.conditionText = state.textCancellationBookingConfirmPolicy
        fragment.returnTimeLabelText = state.textBookingReturnTime
        fragment.returnRemarkLabelText = state.textBookingAddressNote
        fragment.returnDetailTitleText = state.textCancellationBookingConfirmAddressTitle
        fragment.returnAddressLabelText = state.textBookingReturnAddress
        fragment.returnDateLabelText = state.textCancellationBookingConfirmReturnDate
        fragment.textCancellationBookingTimeoutDes = state.textCancellationBookingTimeoutDes
        fragment.textCancellationBookingTimeoutTitle = state.textCancellationBookingTimeoutTitle
        fragment.textOk = state.textOk
        // Some field and state names do not match. The package price label takes the next-month
        // string and the note takes the one-month string.
        fragment.packagePriceLabelText = state.textCancellationBookingConfirmFeeRefundNextMonth
        fragment.packagePriceNoteText = state.textBookingOneMonth
        fragment.textCancellationBookingUnavailableDateTitle = state.textCancellationBookingUnavailableDateTitle
        fragment.textCancellationBookingUnavailableDateDes = state.textCancellationBookingUnavailableDateDes
        fragment.textCancellationBookingUnavailableDateChange = state.textCancellationBookingUnavailableDateChange
        fragment.textCancellationBookingUnavailableDateCancel = state.textCancellationBookingUnavailableDateCancel
        fragment.cancelFeeLabelText = state.textTalnotorMoreDetailCancelBookingFeeTitle

        // binding!! throws a NullPointerException if the fragment's binding is null when a state
        // arrives.
        fragment.binding!!.toolbar.setMessageTitle(fragment.headerText)
        fragment.binding!!.checkBox.setText(fragment.consentText)
        fragment.binding!!.confirmButton.setText(fragment.buttonText)

        // Runs last, after every text field above has been set.
        fragment.setUpData()
    }
}
