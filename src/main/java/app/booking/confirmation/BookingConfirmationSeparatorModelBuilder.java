/*
 * Builder contract for the separator row, which only lets a caller set an id from a text key.
 */
package app.booking.confirmation;

public interface BookingConfirmationSeparatorModelBuilder {
  BookingConfirmationSeparatorModelBuilder idCharSequence(CharSequence key);
}
