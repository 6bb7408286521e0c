/*
 * Chainable builder contract for the booking-extension section model: each method sets one
 * attribute and returns the builder. The model class implements it and returns itself typed as the
 * concrete model.
 */
package rental.bookingdetail.models;

import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
public interface RentalBookingDetailBookingExtendsSectionModelBuilder
{
  /**
   * Builds the id from one sequence plus any number of extra sequences.
   */
  RentalBookingDetailBookingExtendsSectionModelBuilder idWithSequences( java.lang.CharSequence sequence,
      java.lang.CharSequence... sequences );
  
  RentalBookingDetailBookingExtendsSectionModelBuilder booking( RentalBooking booking );
  
  RentalBookingDetailBookingExtendsSectionModelBuilder localizedText(
      RentalBookingLocalizedText localizedText );
  
  RentalBookingDetailBookingExtendsSectionModelBuilder languageCode( String languageCode );
  
  /**
   * viewAllVisible, isExpanded and lineDashVisible set booleans that the model stores under
   * different field names: showToggle, expanded and showSeparator.
   */
  RentalBookingDetailBookingExtendsSectionModelBuilder viewAllVisible( boolean showToggle );
  
  RentalBookingDetailBookingExtendsSectionModelBuilder isExpanded( boolean expanded );
  
  RentalBookingDetailBookingExtendsSectionModelBuilder lineDashVisible( boolean showSeparator );
  
  RentalBookingDetailBookingExtendsSectionModelBuilder onClickViewAll(
      Relay<Unit> onClickViewAll );
  
  RentalBookingDetailBookingExtendsSectionModelBuilder onItemClicked(
      Relay<RentalBooking> onItemClicked );
  
  /**
   * The value is stored as bottomPaddingDp and compared and hashed as a plain int.
   */
  RentalBookingDetailBookingExtendsSectionModelBuilder paddingBottom( int bottomPaddingDp );
}
