/*
 * Returns the fully qualified class name of the rental booking detail view model as a constant.
 */
package rental.bookingdetail.injection;

public final class RentalBookingDetailViewModelClassName {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailViewModel";
    }
}
