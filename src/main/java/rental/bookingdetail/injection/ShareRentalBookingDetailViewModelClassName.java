/*
 * Returns the fully qualified class name of the shared rental booking detail view model as a
 * constant.
 */
package rental.bookingdetail.injection;

public final class ShareRentalBookingDetailViewModelClassName {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel";
    }
}
