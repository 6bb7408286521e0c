/*
 * Epoxy model for one history-booking row, built on HistoryBookingItem with the
 * item_history_booking layout, holding a HistoryBookingModel and a relay for SubscriptionGroup
 * clicks. The model and onClickItemRelay setters call onMutation so Epoxy refuses changes once the
 * model is in a controller. addTo records the state, and the pre- and post-bind hooks throw if the
 * hash changed since then. Both fields take part in equals, hashCode and toString, so a different
 * relay alone makes an otherwise equal row differ.
 */
package historybooking;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.SubscriptionGroup;
import com.garteren.android.car_rental.presentation.scene.historyBooking.model.HistoryBookingModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class HistoryBookingItemEpoxyModel extends HistoryBookingItem implements GeneratedModel<ViewBindingPreloader>, HistoryBookingItemEpoxyModelBuilder {
  public HistoryBookingItemEpoxyModel() {
    super();
  }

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
    if (!(o instanceof HistoryBookingItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryBookingItemEpoxyModel that = (HistoryBookingItemEpoxyModel) o;
    // Null-safe comparison: two null fields count as equal, and one null with one set does not.
    if (this.model != null ? !this.model.equals(that.model) : that.model != null) {
      return false;
    }
    if (this.onClickItemRelay != null ? !this.onClickItemRelay.equals(that.onClickItemRelay) : that.onClickItemRelay != null) {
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
    // The row data and relay are folded in last, after the four empty listener slots; a null field
    // adds 0.
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickItemRelay != null ? onClickItemRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryBookingItemEpoxyModel_{" +
        "model=" + model +
        ", onClickItemRelay=" + onClickItemRelay +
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
  public final HistoryBookingItemEpoxyModel idWithCharSequences(CharSequence id,
      CharSequence[] charSequences) {
    // Hands the base id and the extra parts to Epoxy's combined-id method, then returns this typed
    // model for chaining.
    super.id(id, charSequences);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_history_booking;
  }

  @Override
  public HistoryBookingItemEpoxyModel model(HistoryBookingModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public HistoryBookingItemEpoxyModel onClickItemRelay(com.jakewharton.rxrelay3.Relay<SubscriptionGroup> onClickItemRelay) {
    onMutation();
    this.onClickItemRelay = onClickItemRelay;
    return this;
  }

  @Override
  public HistoryBookingItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
}
