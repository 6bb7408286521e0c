/*
 * Acts on the booking failure last stored on the wrapped fragment, once the user responds to its
 * error. ID card consent opens the consent document screen only when a document was stored, and
 * KYC starts the fragment's KYC handling. Date or timeslot failures flag the previous back stack
 * entry and pop back to car details. Any other failure, or a null stored failure, leaves the
 * screen as it is.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.data.model.BookingException
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment
import com.pttplc.EVme.R
import androidx.navigation.fragment.NavHostFragment

class BookingExceptionNavLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {

        fragment.voucherException?.let {
            when (it.first) {
                is BookingException.REQUIRED_ID_CARD_CONSENT -> it.second?.let { document -> fragment.navToConsentIdCardDocument(document) }
                is BookingException.REQUIRED_KYC -> fragment.handleKyc()
                is BookingException.SUBSCRIPTION_OVERLAP -> {
                    // do nothing
                }
                is BookingException.DATE_NOT_AVAILABLE -> {
                    // The flag is set before popping; with no previous entry nothing is written
                    // but the pop still runs, and inclusive false keeps car details on the stack.
                    NavHostFragment.findNavController(fragment).apply {
                        previousBackStackEntry?.savedStateHandle?.set(
                            "NAV_TO_FILTER_KEY",
                            true
                        )
                        popBackStack(R.id.carDetailsFragment, inclusive = false)
                    }
                }

                is BookingException.TIMESLOT_NOT_AVAILABLE -> {
                    NavHostFragment.findNavController(fragment).apply {
                        previousBackStackEntry?.savedStateHandle?.set(
                            "NAV_TO_TIMESLOT_PICKER_KEY",
                            true
                        )
                        popBackStack(R.id.carDetailsFragment, inclusive = false)
                    }
                }
                is BookingException.OTHER,
                BookingException.EXTEND_DATE_NOT_AVAILABLE -> {

                }
                else -> {
                }
            }

        }
    }
}
