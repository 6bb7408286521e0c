/*
 * Defines the list row for the policy document on the booking cancellation confirmation screen,
 * using the Epoxy list library. A caller sets a title and a click relay, adds the model to an
 * EpoxyController, and Epoxy binds it to the layout from getDefaultLayout. Both setters call
 * onMutation before they write, so handlePreBind and handlePostBind can flag a change made after
 * the model was added. equals and hashCode cover the title, the relay and the superclass state.
 */
package app.booking.cancel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class BookingCancellationConfirmPolicyEpoxyModel extends DocumentItem implements GeneratedModel<ViewBindingPreloader>, BookingCancellationConfirmPolicyModelBuilder {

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
    if (!(o instanceof BookingCancellationConfirmPolicyEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingCancellationConfirmPolicyEpoxyModel that = (BookingCancellationConfirmPolicyEpoxyModel) o;
    if (textTitle != null ? !textTitle.equals(that.textTitle) : that.textTitle != null) {
      return false;
    }
    if (onClickDocumentRelay != null ? !onClickDocumentRelay.equals(that.onClickDocumentRelay) : that.onClickDocumentRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_booking_cancellation_confirm_policy;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each field folds in as 31 * result + its hash, with null counted as 0. For example, with a
    // superclass hash of 1 and both fields null, the result is 31^6 = 887503681.
    result = 31 * result + (textTitle != null ? textTitle.hashCode() : 0);
    result = 31 * result + (onClickDocumentRelay != null ? onClickDocumentRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingCancellationConfirmPolicyEpoxyModel_{"
        + "textTitle=" + textTitle
        + ", onClickDocumentRelay=" + onClickDocumentRelay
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
  public BookingCancellationConfirmPolicyModelBuilder idWithCharSequence(CharSequence id) {
    return setIdCharSequence(id);
  }

  @Override
  public BookingCancellationConfirmPolicyEpoxyModel onClickDocumentRelay(
      Relay<Unit> onClickDocumentRelay) {
    // Calls onMutation before it stores the relay, so replacing the relay after the model was
    // added can be caught.
    onMutation();
    this.onClickDocumentRelay = onClickDocumentRelay;
    return this;
  }

  @Override
  public BookingCancellationConfirmPolicyEpoxyModel textTitle(String textTitle) {
    // Calls onMutation before it writes the title.
    onMutation();
    this.textTitle = textTitle;
    return this;
  }

  @Override
  public BookingCancellationConfirmPolicyEpoxyModel id(long id) {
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
  public BookingCancellationConfirmPolicyEpoxyModel setIdCharSequence(CharSequence id) {
    super.id(id);
    return this;
  }
}
