/*
 * Epoxy model for the empty history-booking row, built on TitleSubtitleItem with the
 * item_history_booking_empty layout. The title and subTitle setters call onMutation first, which
 * makes Epoxy reject changes once the model is added to a controller. addTo records the state
 * through addWithDebugValidation, and handlePreBind and handlePostBind compare against it, so a
 * change between add and bind, or during bind, throws. Equality and hash cover only the
 * superclass, title and subTitle.
 */
package historybooking;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class HistoryBookingEmptyEpoxyModel extends TitleSubtitleItem implements GeneratedModel<ViewBindingPreloader>, HistoryBookingEmptyEpoxyModelBuilder {
  public HistoryBookingEmptyEpoxyModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the current hashCode so validateStateHasNotChangedSinceAdded can
    // later detect mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryBookingEmptyEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryBookingEmptyEpoxyModel that = (HistoryBookingEmptyEpoxyModel) o;
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.subTitle != null ? !this.subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Slots of the four model listeners, which are never set.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: with title "A" and subTitle null, the result is (super.hashCode() times 31^5 plus
    // 65) times 31, since "A".hashCode() is 65 and null adds 0.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryBookingEmptyEpoxyModel_{" +
        "title=" + title +
        ", subTitle=" + subTitle +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public final HistoryBookingEmptyEpoxyModel idWithCharSequence(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryBookingEmptyEpoxyModel id(CharSequence id) {
    return idWithCharSequence(id);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_history_booking_empty;
  }

  @Override
  public HistoryBookingEmptyEpoxyModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public HistoryBookingEmptyEpoxyModel subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  @Override
  public HistoryBookingEmptyEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
}
