/*
 * Passes each emitted string unchanged to the fragment's view model through setGoBackToBooking.
 */
package carrental

import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment

class GoBackToBookingObserver(val fragment: CarRentalFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mViewModel.setGoBackToBooking(it)
    }
}
