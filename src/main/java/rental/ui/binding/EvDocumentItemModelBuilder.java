package rental.ui.binding;

import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

/**
 * A builder interface to allow chained setter calls on a model before it is added to the
 * controller.
 */
public interface EvDocumentItemModelBuilder {

  EvDocumentItemModelBuilder id(CharSequence key);

  /**
   * Setting this marks the model as changed, so it must happen before the model is added to the
   * controller.
   */
  EvDocumentItemModelBuilder localizedText(RentalBookingLocalizedText localizedText);
}
