/*
 * Defines a list row for the booking cancellation confirmation screen, using the Epoxy list
 * library. This row has no fields of its own. Only an id can be set, and Epoxy binds the model to
 * the line layout from getDefaultLayout. Equality and hashing rest entirely on the superclass
 * state.
 */
package app.booking.cancel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class BookingCancellationConfirmLineEpoxyModel extends PlaceholderItem implements GeneratedModel<ViewBindingPreloader>, BookingCancellationConfirmLineModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BookingCancellationConfirmLineEpoxyModel)) {
      return false;
    }
    // With no fields of its own, the equality result is decided here by the superclass.
    if (!super.equals(o)) {
      return false;
    }
    BookingCancellationConfirmLineEpoxyModel that = (BookingCancellationConfirmLineEpoxyModel) o;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_booking_cancellation_confirm_line;
  }

  @Override
  public int hashCode() {
    // The result is super.hashCode() multiplied by 31^4 = 923521, wrapped to int. For example, a
    // superclass hash of 2 gives 1847042.
    int result = super.hashCode();
    // four slots that always hash to zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    return result;
  }

  @Override
  public String toString() {
    return "BookingCancellationConfirmLineEpoxyModel_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BookingCancellationConfirmLineModelBuilder idWithCharSequence(CharSequence id) {
    return setIdCharSequence(id);
  }

  @Override
  public BookingCancellationConfirmLineEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  /**
   * Sets a text id on the superclass and returns this model.
   */
  public BookingCancellationConfirmLineEpoxyModel setIdCharSequence(CharSequence id) {
    super.id(id);
    return this;
  }
}
