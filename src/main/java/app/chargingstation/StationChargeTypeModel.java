/*
 * An Epoxy list model for a row with a DC half and an AC half, each with an image resource, a name
 * and an id resource. The int values live in DualImageNameItem and are written through its
 * setters, while the two names are fields written directly here. Callers chain the setters, add
 * the model to a controller and must leave it untouched afterwards, since both bind hooks compare
 * it against its state at add time. All six values enter equals, hashCode and toString, so a
 * difference in any of them marks the row as changed.
 */
package app.chargingstation;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import app.ui.adapter.ViewBindingPreloader;
import com.pttplc.EVme.R;

public final class StationChargeTypeModel extends DualImageNameItem implements GeneratedModel<ViewBindingPreloader>, StationChargeTypeModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StationChargeTypeModel)) return false;
    if (!super.equals(o)) return false;
    StationChargeTypeModel that = (StationChargeTypeModel) o;
    // The ints are compared with != and the names with null-safe equals; the check returns false
    // at the first difference.
    if (getImgResDc() != that.getImgResDc()) return false;
    if (getImgResAc() != that.getImgResAc()) return false;
    if (nameDc != null ? !nameDc.equals(that.nameDc) : that.nameDc != null) return false;
    if (nameAc != null ? !nameAc.equals(that.nameAc) : that.nameAc != null) return false;
    if (getIdResDc() != that.getIdResDc()) return false;
    if (getIdResAc() != that.getIdResAc()) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_station_charge_type;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each term multiplies the running value by 31 before adding, so order matters: swapping the
    // DC and AC values usually gives a different hash even though the same set of values is
    // present.
    result = 31 * result + getImgResDc();
    result = 31 * result + getImgResAc();
    result = 31 * result + (nameDc != null ? nameDc.hashCode() : 0);
    result = 31 * result + (nameAc != null ? nameAc.hashCode() : 0);
    result = 31 * result + getIdResDc();
    result = 31 * result + getIdResAc();
    return result;
  }

  @Override
  public String toString() {
    return "StationChargeTypeModel_{"
        + "imgResDc=" + getImgResDc()
        + ", imgResAc=" + getImgResAc()
        + ", nameDc=" + nameDc
        + ", nameAc=" + nameAc
        + ", idResDc=" + getIdResDc()
        + ", idResAc=" + getIdResAc()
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
  public StationChargeTypeModelBuilder idWithKeys(CharSequence id, CharSequence[] keys) {
    return idWithKeysChained(id, keys);
  }

  @Override
  public StationChargeTypeModel idResAc(int idResAc) {
    // onMutation comes before each write, so a change to a model that was already added is
    // reported before any state changes.
    onMutation();
    super.setIdResAc(idResAc);
    return this;
  }

  @Override
  public StationChargeTypeModel idResDc(int idResDc) {
    onMutation();
    super.setIdResDc(idResDc);
    return this;
  }

  @Override
  public StationChargeTypeModel imgResAc(int imgResAc) {
    onMutation();
    super.setImgResAc(imgResAc);
    return this;
  }

  @Override
  public StationChargeTypeModel imgResDc(int imgResDc) {
    onMutation();
    super.setImgResDc(imgResDc);
    return this;
  }

  @Override
  public StationChargeTypeModel nameAc(String nameAc) {
    onMutation();
    this.nameAc = nameAc;
    return this;
  }

  @Override
  public StationChargeTypeModel nameDc(String nameDc) {
    onMutation();
    this.nameDc = nameDc;
    return this;
  }

  @Override
  public StationChargeTypeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  public StationChargeTypeModel idWithKeysChained(CharSequence id, CharSequence... keys) {
    super.id(id, keys);
    return this;
  }
}
