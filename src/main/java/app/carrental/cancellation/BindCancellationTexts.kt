package app.carrental.cancellation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

/**
 * Copies localized strings into the fragment fields, then applies the few shown at once.
 */
class BindCancellationTexts(
    val fragment: BookingCancellationFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        // Several fields take keys whose names differ from the field, such as the return labels
        // and the percent texts; keep each pairing as it stands, since other code reads these
        // fields.
        fragment.apply {
            refundTitle = state.textCancellationBookingDetailTitle
            refundDescription = state.textCancellationBookingCondition
            cancelDateTemplate = state.textCancellationBookingDetailCancelBeforeTitle
            flatFeeTemplate = state.textCancellationBookingDetailChargedFlatFee
            cancelNoticePrefix = state.textCancellationBookingDetailPolicyDescription
            cancelNoticeLinkText = state.textCancellationBookingDetailPolicy
            cancelNoticeSuffix = state.textCommonNext
            refundAmountText = state.textCancellationBookingDetailCancelWithoutCharges
            cancelDateDetail = state.textCancellationBookingDetailCancelBookingFrom
            cancelDateTemplateAlt = state.textCancellationBookingDetailReturnCarBefore
            returnDateTemplate = state.textCancellationBookingDetailReturnCarFrom
            returnDateSubtitle = state.textCancellationBookingDetailNotReceiveRefund
            refundPercentText = state.textCancellationBookingDetailReceiveRefundPercent
            returnAddressLabel = state.textCancellationBookingDetailTitleText
            returnContactLabel = state.textCancellationBookingReturnDateTitle
            returnTimeLabel = state.textBookingReturnAddress
            returnRemarkLabel = state.textBookingAddressNote
            returnStatusLabel = state.textBookingReturnTime
            percentPlaceholder = state.textCancellationPolicyHundredPercent
            percentReplacement = state.textCancellationPolicyFiftyPercent
            percentTemplate = state.textCancellationBookingDetailChargedPercentMonthlyRate
            noCancelRefundTemplate = state.textCancellationBookingDetailChargedPackageAndPercent
            returnAddressDetail = state.textCancellationBookingSelectDate
            readyToDriveTitle = state.textCancellationBookingUnavailableDateTitle
            readyToDriveDescription = state.textCancellationBookingUnavailableDateDes
            arrivingSoonDescription = state.textCancellationBookingUnavailableDateChange
            noCancelTitle = state.textCancellationBookingUnavailableDateCancel
            returnAddressSource = state.textBookingReturnAddressPageTitle
            noticeTitle = state.textCancellationBookingTimeoutTitle
            noticeDescription = state.textCancellationBookingTimeoutDes
            arrivingSoonTitle = state.textOk
            // These bindings read the fields just assigned, so they must stay after the
            // assignments.
            binding.cancelingText.text = refundDescription
            binding.nextButton.text = cancelNoticeSuffix
            binding.toolbar.setMessageTitle(refundTitle)
        }
    }
}
