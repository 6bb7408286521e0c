/*
 * An Epoxy list model for a station action row. It holds a ChargingStationNavigationModel, four
 * RxRelay relays typed to that model for save, remove, call and navigate, and a bottom padding.
 * The save relay and the padding live in the ChargingStationActionsItem superclass and are set and
 * read through its accessors, while the other relays and the model are fields written directly
 * here. Callers chain the setters, add the model to a controller and must not change it
 * afterwards, since both bind hooks check it against its state at add time. Every one of these
 * values enters equals and hashCode.
 */
package app.chargingstation;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import app.ui.adapter.ViewBindingPreloader;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;

public final class StationNavigateModel extends ChargingStationActionsItem implements GeneratedModel<ViewBindingPreloader>, StationNavigateModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StationNavigateModel)) return false;
    if (!super.equals(o)) return false;
    StationNavigateModel that = (StationNavigateModel) o;
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    // Relays take part in equality. If a relay is passed that its equals does not match, an
    // otherwise identical model makes the controller see a changed row.
    if (getClickSaveRelay() != null ? !getClickSaveRelay().equals(that.getClickSaveRelay()) : that.getClickSaveRelay() != null) return false;
    if (clickRemoveRelay != null ? !clickRemoveRelay.equals(that.clickRemoveRelay) : that.clickRemoveRelay != null) return false;
    if (clickCallRelay != null ? !clickCallRelay.equals(that.clickCallRelay) : that.clickCallRelay != null) return false;
    if (clickNavigateRelay != null ? !clickNavigateRelay.equals(that.clickNavigateRelay) : that.clickNavigateRelay != null) return false;
    // Unlike ==, Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f.
    if (Float.compare(that.getBottomPadding(), getBottomPadding()) != 0) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_station_navigation;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (getClickSaveRelay() != null ? getClickSaveRelay().hashCode() : 0);
    result = 31 * result + (clickRemoveRelay != null ? clickRemoveRelay.hashCode() : 0);
    result = 31 * result + (clickCallRelay != null ? clickCallRelay.hashCode() : 0);
    result = 31 * result + (clickNavigateRelay != null ? clickNavigateRelay.hashCode() : 0);
    // Zero of either sign adds 0 here; any other padding adds its raw float bits.
    result = 31 * result + (getBottomPadding() != +0.0f ? Float.floatToIntBits(getBottomPadding()) : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StationNavigateModel_{"
        + "model=" + model
        + ", clickSaveRelay=" + getClickSaveRelay()
        + ", clickRemoveRelay=" + clickRemoveRelay
        + ", clickCallRelay=" + clickCallRelay
        + ", clickNavigateRelay=" + clickNavigateRelay
        + ", bottomPadding=" + getBottomPadding()
        + "}"
        + super.toString();
  }

  @Override
  public StationNavigateModel bottomPadding(float bottomPadding) {
    onMutation();
    // Stored through the superclass setter, which is why equals and hashCode use getBottomPadding.
    super.setBottomPadding(bottomPadding);
    return this;
  }

  @Override
  public StationNavigateModel clickCallRelay(
      Relay<ChargingStationNavigationModel> clickCallRelay) {
    onMutation();
    this.clickCallRelay = clickCallRelay;
    return this;
  }

  @Override
  public StationNavigateModel clickNavigateRelay(
      Relay<ChargingStationNavigationModel> clickNavigateRelay) {
    onMutation();
    this.clickNavigateRelay = clickNavigateRelay;
    return this;
  }

  @Override
  public StationNavigateModel clickRemoveRelay(
      Relay<ChargingStationNavigationModel> clickRemoveRelay) {
    onMutation();
    this.clickRemoveRelay = clickRemoveRelay;
    return this;
  }

  @Override
  public StationNavigateModel clickSaveRelay(
      Relay<ChargingStationNavigationModel> clickSaveRelay) {
    onMutation();
    // Unlike the other three relays, the save relay goes through the superclass setter and is read
    // back with getClickSaveRelay.
    super.setClickSaveRelay(clickSaveRelay);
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
  public StationNavigateModelBuilder idWithKey(CharSequence key) {
    // The builder interface form returns the builder type. It forwards to idWithKeyChained, which
    // returns the concrete class.
    return idWithKeyChained(key);
  }

  @Override
  public StationNavigateModel model(ChargingStationNavigationModel model) {
    // As in every setter here, onMutation comes first, so a change to a model already added to a
    // controller is reported before the field is replaced.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public StationNavigateModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  public StationNavigateModel idWithKeyChained(CharSequence key) {
    super.id(key);
    return this;
  }
}
