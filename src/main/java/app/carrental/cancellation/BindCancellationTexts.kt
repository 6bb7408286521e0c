/*
 * Copies localized strings from a LocalizedStringState into text fields on the booking
 * cancellation fragment. It then sets three views from those fields. Other handlers in this
 * package read the same fields when they build dialogs, so those dialogs show whatever texts were
 * last delivered here. ConfirmDialog reads the ready-to-drive, arriving-soon and no-cancel fields,
 * and WarningDialog reads the notice and arriving-soon title fields.
 */
package app.carrental.cancellation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

/**
 * Implemented as a function type, so it can be passed wherever a (LocalizedStringState) -> Unit is
 * expected. Each call overwrites every field listed below.
 */
class BindCancellationTexts(
    val fragment: BookingCancellationFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        fragment.apply {
            pageTitle = state.textCancellationBookingDetailTitle
            pageDescription = state.textCancellationBookingCondition
            freeCancellationTitleTemplate = state.textCancellationBookingDetailCancelBeforeTitle
            flatFeeDescriptionTemplate = state.textCancellationBookingDetailChargedFlatFee
            cancellationPolicyPrefix = state.textCancellationBookingDetailPolicyDescription
            cancellationPolicyLinkText = state.textCancellationBookingDetailPolicy
            cancellationFeeText = state.textCommonNext
            freeCancellationDescription = state.textCancellationBookingDetailCancelWithoutCharges
            flatFeeTitleTemplate = state.textCancellationBookingDetailCancelBookingFrom
            partialRefundTitleTemplate = state.textCancellationBookingDetailReturnCarBefore
            noRefundTitleTemplate = state.textCancellationBookingDetailReturnCarFrom
            noRefundDescription = state.textCancellationBookingDetailNotReceiveRefund
            partialRefundDescriptionTemplate = state.textCancellationBookingDetailReceiveRefundPercent
            returnAddressLabel = state.textCancellationBookingDetailTitleText
            returnDetailTitle = state.textCancellationBookingReturnDateTitle
            returnTimeLabel = state.textBookingReturnAddress
            returnRemarkLabel = state.textBookingAddressNote
            returnDetailNote = state.textBookingReturnTime
            // percentPlaceholder receives the hundred-percent text, and partialRefundPercent on
            // the next line receives the fifty-percent text.
            percentPlaceholder = state.textCancellationPolicyHundredPercent
            partialRefundPercent = state.textCancellationPolicyFiftyPercent
            noRefundPercentTemplate = state.textCancellationBookingDetailChargedPercentMonthlyRate
            noRefundDetailTemplate = state.textCancellationBookingDetailChargedPackageAndPercent
            returnDetailSubtitle = state.textCancellationBookingSelectDate
            // These four fields become ConfirmDialog's title, content, ok label and cancel label.
            readyToDriveTitle = state.textCancellationBookingUnavailableDateTitle
            readyToDriveDescription = state.textCancellationBookingUnavailableDateDes
            arrivingSoonDescription = state.textCancellationBookingUnavailableDateChange
            noCancelTitle = state.textCancellationBookingUnavailableDateCancel
            returnAddressSource = state.textBookingReturnAddressPageTitle
            // noticeTitle, noticeDescription and arrivingSoonTitle (the ok text) are what
            // WarningDialog shows.
            noticeTitle = state.textCancellationBookingTimeoutTitle
            noticeDescription = state.textCancellationBookingTimeoutDes
            arrivingSoonTitle = state.textOk
            // The views are set only after all fields are assigned, and they read the fields back.
            // Moving these lines above the assignments would show the previous emission's texts.
            binding.cancelingText.text = pageDescription
            binding.nextButton.text = cancellationFeeText
            binding.toolbar.setMessageTitle(pageTitle)
        }
    }
}
