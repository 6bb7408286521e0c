/*
 * An Epoxy list model for a station information row. It holds a ChargingStationInformationModel as
 * a field here and a top padding float kept in the ChargingStationInfoItem superclass. Callers set
 * both through chained setters and then add the model to a controller, after which the bind hooks
 * require both to stay as they were at add time. Equality hands the information object to its own
 * equals, so rebinding depends on how that type defines equality.
 */
package app.chargingstation;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import app.ui.adapter.ViewBindingPreloader;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationInformationModel;
import com.pttplc.EVme.R;

public final class StationInformationModel extends ChargingStationInfoItem implements GeneratedModel<ViewBindingPreloader>, StationInformationModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StationInformationModel)) return false;
    if (!super.equals(o)) return false;
    StationInformationModel that = (StationInformationModel) o;
    // Null-safe: a null information object equals only another null.
    if (chargingStationInformationModel != null ? !chargingStationInformationModel.equals(that.chargingStationInformationModel) : that.chargingStationInformationModel != null) return false;
    // Float.compare is used rather than ==, so NaN matches NaN while 0.0f and -0.0f count as
    // different.
    if (Float.compare(that.getPaddingTop(), getPaddingTop()) != 0) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_station_information;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (chargingStationInformationModel != null ? chargingStationInformationModel.hashCode() : 0);
    // 0.0f and -0.0f both fail the != +0.0f test and hash to 0, while any other value contributes
    // its floatToIntBits. Values that equals treats as different are allowed to share a hash.
    result = 31 * result + (getPaddingTop() != +0.0f ? Float.floatToIntBits(getPaddingTop()) : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StationInformationModel_{"
        + "chargingStationInformationModel=" + chargingStationInformationModel
        + ", paddingTop=" + getPaddingTop()
        + "}"
        + super.toString();
  }

  @Override
  public StationInformationModel chargingStationInformationModel(
      ChargingStationInformationModel chargingStationInformationModel) {
    onMutation();
    this.chargingStationInformationModel = chargingStationInformationModel;
    return this;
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
  public StationInformationModelBuilder idWithKey(CharSequence key) {
    return idWithKeyChained(key);
  }

  @Override
  public StationInformationModel paddingTop(float paddingTop) {
    onMutation();
    // The padding is stored through the superclass setter, so equals and hashCode read it back
    // through getPaddingTop.
    super.setPaddingTop(paddingTop);
    return this;
  }

  @Override
  public StationInformationModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  public StationInformationModel idWithKeyChained(CharSequence key) {
    super.id(key);
    return this;
  }
}
