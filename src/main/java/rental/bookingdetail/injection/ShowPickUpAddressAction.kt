/*
 * Navigates to the address display screen with the localized pick-up page title. It passes true,
 * where the matching return-address action passes false.
 */
package rental.bookingdetail.injection

import app.datetime.text
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowPickUpAddressAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.navToDisplayAddress(
            fragment.lsViewModel.textRentalTalnoTorDisplayAddressPickUpPageTitle.text(), true
        )
    }
}
