package rental.ui.binding;

import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

/**
 * A builder interface to allow chained setter calls on a model before it is added to the
 * controller.
 */
public interface QrCodeItemModelBuilder {

  QrCodeItemModelBuilder id(CharSequence key);

  QrCodeItemModelBuilder localizedText(RentalBookingLocalizedText localizedText);

  /**
   * Equal URLs mean equal models. A changed URL makes Epoxy rebind the item.
   */
  QrCodeItemModelBuilder counterBookingDetailUrl(String counterBookingDetailUrl);

  QrCodeItemModelBuilder booking(RentalBooking booking);
}
