/*
 * Lists the chained setters that a caller uses to fill the cancellation address row: an id, the
 * self-pickup flag, and the title, date, address, note, pickup and time texts. Each setter returns
 * the builder so the calls can be chained.
 */
package app.booking.cancel;

public interface BookingCancellationConfirmAddressModelBuilder {
  /**
   * Takes a text id rather than a numeric one.
   */
  BookingCancellationConfirmAddressModelBuilder idWithCharSequence(CharSequence id);

  /**
   * Sets a boolean, unlike the other setters, which all take strings.
   */
  BookingCancellationConfirmAddressModelBuilder isSelfPickup(boolean isSelfPickup);

  BookingCancellationConfirmAddressModelBuilder cancellationDetailTitle(String cancellationDetailTitle);

  BookingCancellationConfirmAddressModelBuilder dateLabel(String dateLabel);

  BookingCancellationConfirmAddressModelBuilder dateValue(String dateValue);

  BookingCancellationConfirmAddressModelBuilder addressLabel(String addressLabel);

  BookingCancellationConfirmAddressModelBuilder addressValue(String addressValue);

  BookingCancellationConfirmAddressModelBuilder noteLabel(String noteLabel);

  BookingCancellationConfirmAddressModelBuilder noteValue(String noteValue);

  BookingCancellationConfirmAddressModelBuilder selfPickupText(String selfPickupText);

  BookingCancellationConfirmAddressModelBuilder timeLabel(String timeLabel);

  BookingCancellationConfirmAddressModelBuilder timeValue(String timeValue);
}
