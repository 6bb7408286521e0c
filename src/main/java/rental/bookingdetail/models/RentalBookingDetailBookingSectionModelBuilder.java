/*
 * Chainable builder contract for the booking section model: each method sets one attribute and
 * returns the builder. The model class implements it and returns itself typed as the concrete
 * model.
 */
package rental.bookingdetail.models;

import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import com.jakewharton.rxrelay3.Relay;
public interface RentalBookingDetailBookingSectionModelBuilder
{
  /**
   * Builds the id from a first sequence plus optional extra sequences.
   */
  RentalBookingDetailBookingSectionModelBuilder idWithSequences( java.lang.CharSequence sequence,
      java.lang.CharSequence... sequences );
  
  RentalBookingDetailBookingSectionModelBuilder booking( RentalBooking booking );
  
  RentalBookingDetailBookingSectionModelBuilder localizedText(
      RentalBookingLocalizedText localizedText );
  
  RentalBookingDetailBookingSectionModelBuilder languageCode( String languageCode );
  
  RentalBookingDetailBookingSectionModelBuilder onClickBookingDetail(
      Relay<RentalBooking> onClickBookingDetail );
  
  RentalBookingDetailBookingSectionModelBuilder onClickExtends(
      Relay<RentalBooking> onClickExtends );
  
  /**
   * The model stores this flag in its showAuxButton field.
   */
  RentalBookingDetailBookingSectionModelBuilder visibleBottomLine( boolean visibleBottomLine );
  
  RentalBookingDetailBookingSectionModelBuilder paddingBottom( int bottomPaddingDp );
  
  /**
   * The model routes this value through its superclass setter rather than a field.
   */
  RentalBookingDetailBookingSectionModelBuilder showExtendButton( boolean showExtendButton );
}
