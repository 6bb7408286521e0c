/*
 * Each emitted RentalBooking is passed to the fragment's navigateToSuccessPage, so a completed
 * booking drives navigation to the success screen.
 */
package app.rental.extendsconfirm

import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

internal class SuccessPageObserver(
    private val fragment: RentalExtendsConfirmFragment
) : (RentalBooking)->Unit{

    override fun invoke(booking: RentalBooking) {
        fragment.navigateToSuccessPage(booking)
    }
}
