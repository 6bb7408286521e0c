/*
 * Chainable builder contract for the rental booking address section model: each method sets one
 * attribute and returns the builder so calls can be strung together. The model class implements it
 * and returns itself typed as the concrete model.
 */
package rental.bookingdetail.models;

import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;
import com.garteren.android.rental.data.model.bookings.RentalTask;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
public interface RentalBookingDetailAddressSectionModelBuilder
{
  /**
   * Sets the model id from a single character sequence.
   */
  RentalBookingDetailAddressSectionModelBuilder idWithSequence( java.lang.CharSequence sequence );
  
  RentalBookingDetailAddressSectionModelBuilder pickupTask( RentalTask pickupTask );
  
  RentalBookingDetailAddressSectionModelBuilder returnTask( RentalTask returnTask );
  
  RentalBookingDetailAddressSectionModelBuilder localizedText(
      RentalBookingLocalizedText localizedText );
  
  RentalBookingDetailAddressSectionModelBuilder onClickPickAddress(
      Relay<Unit> onClickPickAddress );
  
  RentalBookingDetailAddressSectionModelBuilder onClickReturnAddress(
      Relay<Unit> onClickReturnAddress );
}
