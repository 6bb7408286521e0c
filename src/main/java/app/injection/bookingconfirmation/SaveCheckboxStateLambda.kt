/*
 * Copies the terms checkbox's current checked state into the fragment's termsAccepted flag, and
 * only then asks the fragment to update its confirm button.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class SaveCheckboxStateLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.termsAccepted = fragment.binding.termsCheckBox.isChecked
        fragment.updateConfirmButton()
    }
}
