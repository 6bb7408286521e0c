/*
 * An Epoxy list model for a header row that holds two optional strings, one for DC and one for AC,
 * and draws them with the item_header_station_charge_type layout. Callers set the strings through
 * the chained setters and then add the model to an EpoxyController. After that the strings must
 * not change, because the pre-bind and post-bind hooks compare the model against its state at the
 * moment it was added. Equality and hash code cover both strings plus whatever the TextHeaderItem
 * superclass contributes, and the controller uses them to decide whether a row needs rebinding.
 */
package app.chargingstation;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import app.ui.adapter.ViewBindingPreloader;
import com.pttplc.EVme.R;

public final class HeaderStationChargeTypeModel extends TextHeaderItem implements GeneratedModel<ViewBindingPreloader>, HeaderStationChargeTypeModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    // super.addTo hands the model to the controller. The debug validation step that follows
    // captures the state that handlePreBind and handlePostBind later check.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderStationChargeTypeModel)) return false;
    if (!super.equals(o)) return false;
    HeaderStationChargeTypeModel that = (HeaderStationChargeTypeModel) o;
    // Null-safe string comparison: two nulls count as equal, but null and a value do not.
    if (textHeaderDc != null ? !textHeaderDc.equals(that.textHeaderDc) : that.textHeaderDc != null) return false;
    if (textHeaderAc != null ? !textHeaderAc.equals(that.textHeaderAc) : that.textHeaderAc != null) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_header_station_charge_type;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (textHeaderDc != null ? textHeaderDc.hashCode() : 0);
    result = 31 * result + (textHeaderAc != null ? textHeaderAc.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HeaderStationChargeTypeModel_{"
        + "textHeaderDc=" + textHeaderDc
        + ", textHeaderAc=" + textHeaderAc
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
  public HeaderStationChargeTypeModel textHeaderAc(String textHeaderAc) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // reported before the field changes.
    onMutation();
    this.textHeaderAc = textHeaderAc;
    return this;
  }

  @Override
  public HeaderStationChargeTypeModel textHeaderDc(String textHeaderDc) {
    onMutation();
    this.textHeaderDc = textHeaderDc;
    return this;
  }

  @Override
  public HeaderStationChargeTypeModelBuilder idWithKey(CharSequence key) {
    return idWithKeyChained(key);
  }

  @Override
  public HeaderStationChargeTypeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  public HeaderStationChargeTypeModel idWithKeyChained(CharSequence key) {
    super.id(key);
    return this;
  }
}
