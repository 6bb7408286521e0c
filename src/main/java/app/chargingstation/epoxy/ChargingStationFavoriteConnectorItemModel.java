/*
 * Epoxy model for one connector type entry in a favourite station, holding a single
 * ChargingStationTypeModel. connectorType records the mutation before storing the value. equals
 * and hashCode add that field to the superclass state, so diffing notices a changed connector. The
 * pre-bind and post-bind hooks check that nothing changed after addTo. Unlike the other models
 * here, it implements no builder interface, and its id setter accepts extra keys.
 */
package app.chargingstation.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationTypeModel;

import unnamed.StringConcat;
import app.ui.adapter.ViewBindingPreloader;

public final class ChargingStationFavoriteConnectorItemModel extends ConnectorTypeItem
    implements GeneratedModel<ViewBindingPreloader> {
  @Override
  public void addTo(EpoxyController collector) {
    super.addTo(collector);
    addWithDebugValidation(collector);
  }

  public ChargingStationFavoriteConnectorItemModel connectorType(ChargingStationTypeModel connectorType) {
    // Lets Epoxy flag a connector change made after the model is already in a controller.
    onMutation();
    this.connectorType = connectorType;
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChargingStationFavoriteConnectorItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChargingStationFavoriteConnectorItemModel that = (ChargingStationFavoriteConnectorItemModel) o;
    // Two null connectors count as equal; a null and a non-null connector do not.
    if ((connectorType != null ? !connectorType.equals(that.connectorType) : that.connectorType != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The superclass hash is spread first, then the connector hash is added with no final
    // multiply, so a null connector leaves the result as the spread superclass value.
    return _result + (connectorType != null ? connectorType.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ChargingStationFavoriteConnectorItemModel_{" +
        "connectorType=" + connectorType +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingPreloader holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public ChargingStationFavoriteConnectorItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChargingStationFavoriteConnectorItemModel id(CharSequence key, CharSequence... otherKeys) {
    // The extra keys are passed along with the first key, so several values together form one id.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The layout used for each connector entry.
    return com.pttplc.EVme.R.layout.item_station_favorite_charge_item;
  }
}
