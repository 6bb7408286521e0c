/*
 * Epoxy list model for a separator row in the booking confirmation list. It carries no fields of
 * its own beyond the base state from NoOpBinder. It still records its state when added and checks
 * that state before and after binding, like the other confirmation rows. Two separators are
 * therefore equal whenever their inherited state matches, such as when they share an id.
 */
package app.booking.confirmation;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

public final class BookingConfirmationSeparatorModel
    extends NoOpBinder
    implements GeneratedModel<ViewBindingPreloader>,
    BookingConfirmationSeparatorModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookingConfirmationSeparatorModel)) return false;
    // With no fields of its own, only the class check and the inherited state decide equality.
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_item_confirm_booking_separator;
  }

  @Override
  public int hashCode() {
    // With every added part zero, the result is the base hash times 31 to the fourth power, that
    // is times 923521, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public BookingConfirmationSeparatorModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public BookingConfirmationSeparatorModelBuilder idCharSequence(CharSequence key) {
    // Returns the model as the builder interface. The key is hashed into the id, so two separators
    // need distinct keys to get distinct ids.
    return idWithCharSequence(key);
  }

  public BookingConfirmationSeparatorModel idWithCharSequence(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "BookingConfirmationSeparatorModel_{"
        + "}"
        + super.toString();
  }
}
