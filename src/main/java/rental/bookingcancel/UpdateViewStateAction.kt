package rental.bookingcancel

import app.datetime.text
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedBookingCancellationConfirmStringState
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationConfirmLocalizedText

/**
 * Applies localized strings to the view and copies the data the view model needs to run the
 * cancellation.
 */
class UpdateViewStateAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (LocalizedBookingCancellationConfirmStringState) -> Unit {
    override fun invoke(viewModelState: LocalizedBookingCancellationConfirmStringState) {
        // Toolbar, checkbox and button text all come from the same state, so one emission updates
        // them together.
        fragment.mBinding.apply {
            toolbar.setMessageTitle(viewModelState.bookingCancellationConfirmToolbarTitle)
            checkbox.setText(viewModelState.bookingCancellationConfirmCancellation)
            btnNext.text = viewModelState.bookingCancellationConfirmButton
        }
        fragment.viewModel.apply {
            // The booking to cancel is taken from the navigation arguments each time, so the view
            // model always matches the screen's input.
            rentalBooking = fragment.navArgs.cancellationData
        }
        // A fresh snapshot of the current language's strings is built on each call; strings that
        // change later are picked up only on the next emission.
        fragment.viewModel.rentalBookingLocalizedText = RentalBookingLocalizedText(
            textRentalTalnoTorDetailBadgeSimilar = fragment.lsViewModel.textRentalTalnoTorDetailBadgeSimilar.text(),
            textRentalTalnoTorArrivingSoonStatus = fragment.lsViewModel.textRentalTalnoTorArrivingSoonStatus.text(),
            textRentalTalnoTorReadyToDriveStatus = fragment.lsViewModel.textRentalTalnoTorReadyToDriveStatus.text(),
            textRentalTalnoTorDriveCompleteStatus = fragment.lsViewModel.textRentalTalnoTorDriveCompleteStatus.text(),
            textRentalTalnoTorEarlyReturnedStatus = fragment.lsViewModel.textRentalTalnoTorEarlyReturnedStatus.text(),
            textRentalTalnoTorEarlyReturnedCompleteStatus = fragment.lsViewModel.textRentalTalnoTorEarlyReturnedCompleteStatus.text(),
            textRentalTalnoTorEarlyUpcomingCancelledStatus = fragment.lsViewModel.textRentalTalnoTorEarlyUpcomingCancelledStatus.text(),
            textRentalTalnoTorDetailPickUpTime = fragment.lsViewModel.textRentalTalnoTorDetailPickUpTime.text(),
            textRentalTalnoTorDetailPickUpAddress = fragment.lsViewModel.textRentalTalnoTorDetailPickUpAddress.text(),
            textRentalTalnoTorDetailSelfPickUp = fragment.lsViewModel.textRentalTalnoTorDetailSelfPickUp.text(),
            textRentalTalnoTorDetailSelfReturn = fragment.lsViewModel.textRentalTalnoTorDetailSelfReturn.text(),
            textRentalTalnoTorDetailDeliverByEvme = fragment.lsViewModel.textRentalTalnoTorDetailDeliverByEvme.text(),
            textBookingCancellationConditionsReturnDate = fragment.lsViewModel.textBookingCancellationConditionsReturnDate.text(),
            textRentalTalnoTorDetailReturnTime = fragment.lsViewModel.textRentalTalnoTorDetailReturnTime.text(),
            textRentalTalnoTorDetailReturnAddress = fragment.lsViewModel.textRentalTalnoTorDetailReturnAddress.text(),
            textRentalTalnoTorDetailDay = fragment.lsViewModel.textRentalTalnoTorDetailDay.text(),
            textRentalTalnoTorDetailDays = fragment.lsViewModel.textRentalTalnoTorDetailDays.text(),
            textRentalTalnoTorDetailBookingDetailSection = fragment.lsViewModel.textRentalTalnoTorDetailBookingDetailSection.text(),
            textRentalTalnoTorDetailAddressDetailSection = fragment.lsViewModel.textRentalTalnoTorDetailAddressDetailSection.text(),
            textRentalTalnoTorDetailNote = fragment.lsViewModel.textRentalTalnoTorDetailNote.text(),
            textRentalTalnoTorDetailRentalPolicy = fragment.lsViewModel.textRentalTalnoTorDetailRentalPolicy.text(),
            textRentalTalnoTorDetailCancellationPolicy = fragment.lsViewModel.textRentalTalnoTorDetailCancellationPolicy.text(),
            textBookingCancellationConditionsWarningTitle = fragment.lsViewModel.textBookingCancellationConditionsWarningTitle.text(),
            textBookingCancellationConditionsWarningMessage = fragment.lsViewModel.textBookingCancellationConditionsWarningMessage.text(),
            textBookingCancellationConditionsWarningOkButton = fragment.lsViewModel.textBookingCancellationConditionsWarningOkButton.text(),
            textBookingCancellationConditionsWarningUnavailableDateTitle = fragment.lsViewModel.textBookingCancellationConditionsWarningUnavailableDateTitle.text(),
            textBookingCancellationConditionsWarningUnavailableDateMessage = fragment.lsViewModel.textBookingCancellationConditionsWarningUnavailableDateMessage.text(),
            textBookingCancellationConditionsWarningChangeDateButton = fragment.lsViewModel.textBookingCancellationConditionsWarningChangeDateButton.text(),
            textBookingCancellationConditionsWarningCancelButton = fragment.lsViewModel.textBookingCancellationConditionsWarningCancelButton.text(),
            textBookingDiscountPercent = fragment.lsViewModel.textBookingDiscountPercent.text(),
        )
        // Set last, after the booking and shared texts, so the view model has all its text before
        // it builds anything from it.
        fragment.viewModel.rentalBookingCancellationConfirmLocalizedText =
            RentalBookingCancellationConfirmLocalizedText.from(viewModelState)
    }
}
