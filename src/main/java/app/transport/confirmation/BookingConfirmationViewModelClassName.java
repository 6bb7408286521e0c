/*
 * Supplies the fully qualified class name of the booking confirmation view model as a fixed
 * string.
 */
package app.transport.confirmation;

public final class BookingConfirmationViewModelClassName {
    public static String provide() {
        return "com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationViewModel";
    }
}
