/*
 * Maps a boolean to a tab on the car rental fragment: true calls activeTabTalnoTor and false calls
 * activeTabBooking.
 */
package carrental

import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment

class TabToggleObserver(val fragment: CarRentalFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.activeTabTalnoTor()
        } else {
            fragment.activeTabBooking()
        }
    }
}
