/*
 * An Epoxy list model with no attributes of its own; it only places the item_station_charging_line
 * layout in the list. Equality, hash code and toString therefore reduce to the EmptyItem
 * superclass plus the class check. Like the other models, it still runs the add-time validation
 * and the pre-bind and post-bind checks.
 */
package app.chargingstation;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import app.ui.adapter.ViewBindingPreloader;
import com.pttplc.EVme.R;

public final class StationChargingLineModel extends EmptyItem implements GeneratedModel<ViewBindingPreloader>, StationChargingLineModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof check stops an EmptyItem of another subclass from matching, even if the
    // superclass comparison would accept it.
    if (!(o instanceof StationChargingLineModel)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_station_charging_line;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With superclass hash h this returns h × 923521, so the superclass alone decides the value.
    return result;
  }

  @Override
  public String toString() {
    return "StationChargingLineModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingPreloader object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public StationChargingLineModelBuilder idWithKey(CharSequence key) {
    return idWithKeyChained(key);
  }

  @Override
  public StationChargingLineModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  public StationChargingLineModel idWithKeyChained(CharSequence key) {
    super.id(key);
    return this;
  }
}
