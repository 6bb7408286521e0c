/*
 * Navigates to the address display screen with the localized return page title. It passes false,
 * where the pick-up address action passes true.
 */
package rental.bookingdetail.injection

import app.datetime.text
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowReturnAddressAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.navToDisplayAddress(
            fragment.lsViewModel.textRentalTalnoTorDisplayAddressReturnPageTitle.text(), false
        )
    }
}
