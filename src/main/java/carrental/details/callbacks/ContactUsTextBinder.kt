/*
 * Stores the contact-us text from a car rental string state in a fragment field. No view is
 * updated here.
 */
package carrental.details.callbacks

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedCarRentalStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Binds contact-us text localization state.
 */
class ContactUsTextBinder(
    private val fragment: CarDetailsFragment
) : (LocalizedCarRentalStringState) -> Unit {
    override fun invoke(carRentalStringState: LocalizedCarRentalStringState) {
        fragment.bookingContactUsText = carRentalStringState.bookingContactUsText
    }
}
