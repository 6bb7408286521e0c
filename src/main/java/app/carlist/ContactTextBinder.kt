/*
 * Stores the contact-us text from each car rental string state in the fragment, where the colour
 * mapping uses it for unavailable luxury models.
 */
package app.carlist

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedCarRentalStringState
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class ContactTextBinder(private val carListFragment: CarListFragment) : (LocalizedCarRentalStringState) -> Unit {
    override fun invoke(state: LocalizedCarRentalStringState) {
        carListFragment.unavailableText = state.bookingContactUsText
    }
}
