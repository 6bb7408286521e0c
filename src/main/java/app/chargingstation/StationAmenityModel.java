/*
 * An Epoxy list model for one amenity icon row, holding two int resource values, resAmenity and
 * idRes, which live in the AmenityIconItem superclass and are reached through its getters and
 * setters. Unlike the other models here it implements no builder interface, so its setters return
 * the concrete class directly. After addTo, the bind hooks require both values to stay as they
 * were when the model was added.
 */
package app.chargingstation;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import app.ui.adapter.ViewBindingPreloader;
import com.pttplc.EVme.R;

public final class StationAmenityModel extends AmenityIconItem implements GeneratedModel<ViewBindingPreloader> {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StationAmenityModel)) return false;
    if (!super.equals(o)) return false;
    StationAmenityModel that = (StationAmenityModel) o;
    // Plain int comparison. Both values feed equality, so changing either one makes the controller
    // treat the row as changed.
    if (getResAmenity() != that.getResAmenity()) return false;
    if (getIdRes() != that.getIdRes()) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_station_amenity;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // The ints are added directly. With superclass hash h, the four empty slots first give h ×
    // 923521 (31^4) before these terms are added.
    result = 31 * result + getResAmenity();
    result = 31 * result + getIdRes();
    return result;
  }

  @Override
  public String toString() {
    return "StationAmenityModel_{"
        + "resAmenity=" + getResAmenity()
        + ", idRes=" + getIdRes()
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

  public StationAmenityModel idRes(int idRes) {
    onMutation();
    super.setIdRes(idRes);
    return this;
  }

  public StationAmenityModel resAmenity(int resAmenity) {
    onMutation();
    super.setResAmenity(resAmenity);
    return this;
  }

  @Override
  public StationAmenityModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builds the id from a leading id plus any number of extra keys through the superclass.
   */
  public StationAmenityModel idWithKeys(CharSequence id, CharSequence... keys) {
    super.id(id, keys);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }
}
