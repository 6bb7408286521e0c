/*
 * Chained setter contract for the booking transaction section model, covering the id, booking,
 * localized text, language code and two Unit click relays. Each method returns the builder so
 * calls can be strung together.
 */
package app.rental;

import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
public interface GalneLioTransactionSectionEpoxyModelBuilder {
  GalneLioTransactionSectionEpoxyModelBuilder idString(CharSequence id);

  GalneLioTransactionSectionEpoxyModelBuilder booking(RentalBooking booking);

  /**
   * Takes an RxRelay of Unit, a signal that carries no data.
   */
  GalneLioTransactionSectionEpoxyModelBuilder onClickCancel(Relay<Unit> onClickCancel);

  GalneLioTransactionSectionEpoxyModelBuilder languageCode(String languageCode);

  GalneLioTransactionSectionEpoxyModelBuilder localizedText(RentalBookingLocalizedText localizedText);

  GalneLioTransactionSectionEpoxyModelBuilder onClickLearnMore(Relay<Unit> onClickLearnMore);
}
