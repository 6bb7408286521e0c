/*
 * Handles a request to extend a booking. When the shared view model allows extension, it starts
 * the vehicle availability lookup. Otherwise it shows a warning dialog built from localized text
 * and the support phone number from remote config.
 */
package rental.bookingdetail.injection

import app.datetime.text
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ExtendBookingAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<RentalBooking, Unit> {
    override fun invoke(booking: RentalBooking) {
        if (fragment.shareRentalBookingDetailViewModel.canExtends())
            fragment.shareRentalBookingDetailViewModel.getVehicleAvailable()
        else
            fragment.onShowGeneralWarningDialog(
                fragment.shareRentalBookingDetailViewModel.getDialogError(
                    fragment.lsViewModel.textRentalTalnoTorDetailUnableToExtends.text(),
                    fragment.lsViewModel.textRentalTalnoTorDetailContactCustomerSupport.text() + " " +
                        fragment.firebaseRemoteConfigManager.customerSupportPhoneNumber
                )
            )
    }
}
