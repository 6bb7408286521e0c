/*
 * Chained setters for the booking-details block: the booking, package, pick-up date and return
 * date titles, the package name and both dates, a fromExtendFlow flag and a text id.
 */
package app.booking.confirmation;

public interface BookingConfirmationDetailsBuilder {
    BookingConfirmationDetailsBuilder bookingDetailsTitle(String str);

    BookingConfirmationDetailsBuilder fromExtendFlow(boolean z);

    BookingConfirmationDetailsBuilder idFromCharSequence(CharSequence charSequence);

    BookingConfirmationDetailsBuilder packageDetailTitle(String str);

    BookingConfirmationDetailsBuilder packageName(String str);

    BookingConfirmationDetailsBuilder pickUpDate(String str);

    BookingConfirmationDetailsBuilder pickUpDateTitle(String str);

    BookingConfirmationDetailsBuilder returnDate(String str);

    BookingConfirmationDetailsBuilder returnDateTitle(String str);
}
