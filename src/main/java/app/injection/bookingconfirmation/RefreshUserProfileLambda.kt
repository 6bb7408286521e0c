/*
 * Refreshes the user profile through the booking view model passing true, unlike
 * RefreshUserProfileDefaultLambda, which passes no argument.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class RefreshUserProfileLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.bookingViewModel.refreshUserProfile(true)
    }
}
