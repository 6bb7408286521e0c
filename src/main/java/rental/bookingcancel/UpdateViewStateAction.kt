/*
 * Pushes a localized string state into the cancellation confirm screen. It first sets the toolbar,
 * checkbox and button labels in the binding. It then gives the view model three things: the
 * booking from the nav args, a bundle of rental detail texts read one by one from the
 * localized-string view model, and the confirm-screen texts derived from the same state. Each call
 * rebuilds all of these, so a new language state replaces every label.
 */
package rental.bookingcancel

import app.datetime.text
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedBookingCancellationConfirmStringState
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationConfirmLocalizedText

class UpdateViewStateAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (LocalizedBookingCancellationConfirmStringState) -> Unit {
    /**
     * Nothing here is cached. Each call sets the booking again and builds fresh text objects, so
     * calling it twice with the same state gives the same result.
     */
    override fun invoke(viewModelState: LocalizedBookingCancellationConfirmStringState) {
        fragment.mBinding.apply {
            // Only these three labels come straight from the state; the rest of the screen's text
            // reaches the view model below.
            toolbar.setMessageTitle(viewModelState.bookingCancellationConfirmToolbarTitle)
            checkbox.setText(viewModelState.bookingCancellationConfirmCancellation)
            btnNext.text = viewModelState.bookingCancellationConfirmButton
        }
        fragment.viewModel.apply {
            // The booking comes from the navigation arguments, not from the state, so it stays the
            // same whatever language state arrives.
            setRentalBooking(fragment.navArgs.cancellationData)
        }
        // Each field is read with text() at call time, so the bundle holds the strings current
        // when this runs. The unavailable-date warning fields use the same keys the dialog action
        // reads, so both show the same wording.
        fragment.viewModel.setRentalBookingLocalizedText(RentalBookingLocalizedText(
            badgeSimilar = fragment.lsViewModel.textRentalTalnoTorDetailBadgeSimilar.text(),
            arrivingSoonStatus = fragment.lsViewModel.textRentalTalnoTorArrivingSoonStatus.text(),
            readyToDriveStatus = fragment.lsViewModel.textRentalTalnoTorReadyToDriveStatus.text(),
            driveCompleteStatus = fragment.lsViewModel.textRentalTalnoTorDriveCompleteStatus.text(),
            earlyReturnedStatus = fragment.lsViewModel.textRentalTalnoTorEarlyReturnedStatus.text(),
            earlyReturnedCompleteStatus = fragment.lsViewModel.textRentalTalnoTorEarlyReturnedCompleteStatus.text(),
            upcomingCancelled = fragment.lsViewModel.textRentalTalnoTorEarlyUpcomingCancelledStatus.text(),
            pickUpTime = fragment.lsViewModel.textRentalTalnoTorDetailPickUpTime.text(),
            pickUpAddress = fragment.lsViewModel.textRentalTalnoTorDetailPickUpAddress.text(),
            selfPickup = fragment.lsViewModel.textRentalTalnoTorDetailSelfPickUp.text(),
            selfReturn = fragment.lsViewModel.textRentalTalnoTorDetailSelfReturn.text(),
            deliverByEVMe = fragment.lsViewModel.textRentalTalnoTorDetailDeliverByEvme.text(),
            returnDate = fragment.lsViewModel.textBookingCancellationConditionsReturnDate.text(),
            returnTime = fragment.lsViewModel.textRentalTalnoTorDetailReturnTime.text(),
            returnAddress = fragment.lsViewModel.textRentalTalnoTorDetailReturnAddress.text(),
            day = fragment.lsViewModel.textRentalTalnoTorDetailDay.text(),
            days = fragment.lsViewModel.textRentalTalnoTorDetailDays.text(),
            bookingDetails = fragment.lsViewModel.textRentalTalnoTorDetailBookingDetailSection.text(),
            addressDetails = fragment.lsViewModel.textRentalTalnoTorDetailAddressDetailSection.text(),
            note = fragment.lsViewModel.textRentalTalnoTorDetailNote.text(),
            rentalPolicy = fragment.lsViewModel.textRentalTalnoTorDetailRentalPolicy.text(),
            cancellationPolicy = fragment.lsViewModel.textRentalTalnoTorDetailCancellationPolicy.text(),
            cancellationConditionsWarningTitle = fragment.lsViewModel.textBookingCancellationConditionsWarningTitle.text(),
            cancellationConditionsWarningMessage = fragment.lsViewModel.textBookingCancellationConditionsWarningMessage.text(),
            cancellationConditionsWarningOkButton = fragment.lsViewModel.textBookingCancellationConditionsWarningOkButton.text(),
            cancellationConditionsWarningUnavailableDateTitle = fragment.lsViewModel.textBookingCancellationConditionsWarningUnavailableDateTitle.text(),
            cancellationConditionsWarningUnavailableDateMessage = fragment.lsViewModel.textBookingCancellationConditionsWarningUnavailableDateMessage.text(),
            cancellationConditionsWarningChangeDateButton = fragment.lsViewModel.textBookingCancellationConditionsWarningChangeDateButton.text(),
            cancellationConditionsWarningCancelButton = fragment.lsViewModel.textBookingCancellationConditionsWarningCancelButton.text(),
            percent = fragment.lsViewModel.textBookingDiscountPercent.text(),
        ))
        // Unlike the bundle above, which reads lsViewModel, this text object is built by
        // RentalBookingCancellationConfirmLocalizedText.from straight from the incoming state.
        fragment.viewModel.setRentalBookingCancellationConfirmLocalizedText(
            RentalBookingCancellationConfirmLocalizedText.from(viewModelState))
    }
}
