/*
 * Refreshes the user profile through the booking view model without an argument, unlike
 * RefreshUserProfileLambda, which passes true.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class RefreshUserProfileDefaultLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.bookingViewModel.refreshUserProfile()
    }
}
