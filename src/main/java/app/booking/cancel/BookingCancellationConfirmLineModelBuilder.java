/*
 * The line row's builder exposes only a text id setter.
 */
package app.booking.cancel;

public interface BookingCancellationConfirmLineModelBuilder {
  BookingCancellationConfirmLineModelBuilder idWithCharSequence(CharSequence id);
}
