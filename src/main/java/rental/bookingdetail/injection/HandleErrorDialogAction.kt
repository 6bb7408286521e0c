/*
 * Forwards any throwable unchanged to the fragment's error dialog handler, so an error stream can
 * drive the dialog display.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class HandleErrorDialogAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        fragment.handleErrorDialog(e)
    }
}
