/*
 * Given a RentalBooking, first initialises the fragment's controller with it, then calls
 * updateController, always in that order.
 */
package galnelio

import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class InitAndUpdateControllerLambda(val fragment: GalneLioFragment) :
    (RentalBooking) -> Unit {
    override fun invoke(p1: RentalBooking) {
        fragment.initController(p1)
        fragment.updateController()
    }
}
