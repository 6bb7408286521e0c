/*
 * Chained setter contract for the booking status section model: each call returns the builder, and
 * the model class implements every method by returning itself.
 */
package app.rental;

import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

public interface GalneLioStatusSectionEpoxyModelBuilder {
  GalneLioStatusSectionEpoxyModelBuilder idString(CharSequence id);

  GalneLioStatusSectionEpoxyModelBuilder booking(RentalBooking booking);

  GalneLioStatusSectionEpoxyModelBuilder localizedText(RentalBookingLocalizedText localizedText);
}
