/*
 * Turns a failed booking confirmation into an inline banner with a link. After logging, it picks
 * the banner text, the link text and a navigation action by BookingException subtype, then hands
 * all three to setHyperLinkText. Each handled case sends the user to a different place to change
 * the booking: the vehicle list, the previous screen with its time slot cleared, or home. Any
 * other error is logged only and shows nothing.
 */
package app.rental.confirmation

import androidx.navigation.fragment.findNavController
import com.garteren.android.rental.data.model.BookingException
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment
import com.pttplc.EVme.R

class BookingErrorHandler(
  val fragment: VehicleConfirmationFragment
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    // Logged first so every failure is recorded, including the types that return early below.
    fragment.writeLogCommonRentBookingSummaryConfirmBookingFailed(error)

    val errorText: String
    val changeText: String
    val onNavigate: () -> Unit

    when (error) {
      is BookingException.NotEnoughProductCapacityError -> {
        // A localized string that has no value yet falls back to empty text rather than failing.
        errorText = fragment.lsViewModel.textRentalConfirmBookingBannerErrorDateOrTimeNotAvailable
            .value ?: ""
        changeText = fragment.lsViewModel.textRentalConfirmBookingBannerErrorChangeYourBookingDate
            .value ?: ""
        // Flags the shared view model to reload the start date, then pops back to the vehicle
        // list, keeping it on the stack.
        onNavigate = {
          fragment.shareRentalViewModel.setNavBackToVehicleListForReloadStartDateLiveEvent(true)
          fragment.findNavController()
              .popBackStack(R.id.vehicleListFragment, false)
        }
      }
      is BookingException.EarliestPickupTimeSlotError,
      is BookingException.BadRequestCarTimeSlotError -> {
        errorText = fragment.lsViewModel.textRentalConfirmBookingBannerErrorDeliveryTimeSlotNotAvailable
            .value ?: ""
        changeText = fragment.lsViewModel.textRentalConfirmBookingBannerErrorChangeYourBookingTime
            .value ?: ""
        // Sets CLEAR_TIME_SLOT on the previous entry's saved state before popping, so that screen
        // can read the flag when it returns.
        onNavigate = {
          fragment.findNavController()
              .previousBackStackEntry
              ?.savedStateHandle?.set("CLEAR_TIME_SLOT", true)
          fragment.findNavController()
              .popBackStack()
        }
      }
      is BookingException.InvalidStartDate -> {
        errorText = fragment.lsViewModel.textRentalConfirmBookingBannerErrorDateOrTimeNotAvailable
            .value ?: ""
        changeText = fragment.lsViewModel.textRentalConfirmBookingBannerErrorChangeYourBookingDate
            .value ?: ""
        // Restores the service area from the current search condition (null if there is none),
        // asks for a date and time reset, and pops back to home.
        onNavigate = {
          fragment.shareRentalViewModel.setServiceLocation(
              fragment.shareRentalViewModel.searchConditionLiveData.value?.serviceArea)
          fragment.shareRentalViewModel.setNavBackToVehicleListForResetDateAndTime(true)
          fragment.findNavController()
              .popBackStack(R.id.homeFragment, false)
        }
      }
      else -> return
    }

    fragment.setHyperLinkText(
        errorText,
        changeText,
        onNavigate
    )
  }
}
