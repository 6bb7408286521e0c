/*
 * Fluent setter contract that BookingConfirmationPriceModel implements for building the price row.
 * Each method stores one value and returns the builder so calls can be chained. Fourteen setters
 * take strings, freeBooking takes a boolean, and idCharSequence assigns an id derived from a text
 * key.
 */
package app.booking.confirmation;

public interface BookingConfirmationPriceModelBuilder {
  BookingConfirmationPriceModelBuilder bookingPriceLabel(String bookingPriceLabel);

  BookingConfirmationPriceModelBuilder detailsLabel(String detailsLabel);

  BookingConfirmationPriceModelBuilder carModel(String carModel);

  BookingConfirmationPriceModelBuilder packageDescription(String packageDescription);

  BookingConfirmationPriceModelBuilder packagePrice(String packagePrice);

  BookingConfirmationPriceModelBuilder subtotalLabel(String subtotalLabel);

  BookingConfirmationPriceModelBuilder subtotalPrice(String subtotalPrice);

  BookingConfirmationPriceModelBuilder totalLabel(String totalLabel);

  BookingConfirmationPriceModelBuilder totalPrice(String totalPrice);

  BookingConfirmationPriceModelBuilder vatDescription(String vatDescription);

  BookingConfirmationPriceModelBuilder chargeDay(String chargeDay);

  BookingConfirmationPriceModelBuilder discountLabel(String discountLabel);

  /**
   * In the model, this setter and the next two store through the binder's setters instead of
   * direct field writes.
   */
  BookingConfirmationPriceModelBuilder voucherCode(String voucherCode);

  BookingConfirmationPriceModelBuilder discountAmount(String discountAmount);

  BookingConfirmationPriceModelBuilder freeBooking(boolean freeBooking);

  /**
   * Gives the row an id from a text key. Equal keys produce equal ids.
   */
  BookingConfirmationPriceModelBuilder idCharSequence(CharSequence key);
}
