/*
 * Chainable builder contract for a car badge model on the rental booking detail screen. It has
 * setters for an id sequence, a booking, localized text, a badge click relay, and four Integer
 * element ids for or-similar brand, model, brand and image. Each setter returns the builder so
 * calls can be chained.
 */
package rental.bookingdetail.models;

import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
public interface RentalBookingDetailCarBadgeModelBuilder
{
  RentalBookingDetailCarBadgeModelBuilder idWithSequence( java.lang.CharSequence sequence );
  
  /**
   * The element id setters take boxed Integer, so null is a legal argument.
   */
  RentalBookingDetailCarBadgeModelBuilder orSimilarBrandElementId( Integer orSimilarBrandElementId );
  
  RentalBookingDetailCarBadgeModelBuilder booking( RentalBooking booking );
  
  RentalBookingDetailCarBadgeModelBuilder localizedText( RentalBookingLocalizedText localizedText );
  
  RentalBookingDetailCarBadgeModelBuilder carModelElementId( Integer carModelElementId );
  
  RentalBookingDetailCarBadgeModelBuilder carBrandElementId( Integer carBrandElementId );
  
  RentalBookingDetailCarBadgeModelBuilder carImageElementId( Integer carImageElementId );
  
  RentalBookingDetailCarBadgeModelBuilder onBadgeClick( Relay<Unit> onBadgeClick );
}
