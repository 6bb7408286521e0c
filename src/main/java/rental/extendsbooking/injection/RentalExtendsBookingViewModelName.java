/*
 * Supplies a fixed, fully qualified view model class name as a String.
 */
package rental.extendsbooking.injection;

public final class RentalExtendsBookingViewModelName {

    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingViewModel";
    }
}
