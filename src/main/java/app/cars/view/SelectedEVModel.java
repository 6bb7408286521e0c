/*
 * Describes one selectable car row bound to the item_select_ev_selectable_car layout. A caller
 * chains setters for car identity and display strings, two boolean display flags and two
 * Relay<String> click targets, then adds the model to an EpoxyController. Every setter calls
 * onMutation first. All twelve settable values feed equals, hashCode and toString, so Epoxy's
 * diffing sees any change and its bind-time checks catch a model altered after being added.
 */
package app.cars.view;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.HashCombiner;

public final class SelectedEVModel extends SelectableCarItem implements GeneratedModel<ViewBindingPreloader>, SelectedEVModelBuilder {

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ViewBindingPreloader object, final int position) {
    // When debug validation is on, throws if the hash recorded at addTo differs from the current
    // one, which means a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Repeats the check after binding, so a bind that writes back into the model's own fields is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_select_ev_selectable_car;
  }

  @Override
  public SelectedEVModel canEdit(boolean canEdit) {
    onMutation();
    // Goes through the parent's setter rather than a field, and equals and hashCode read the value
    // back through getCanEdit.
    super.setCanEdit(canEdit);
    return this;
  }

  @Override
  public SelectedEVModel carBrand(String carBrand) {
    onMutation();
    this.carBrand = carBrand;
    return this;
  }

  @Override
  public SelectedEVModel carId(String carId) {
    onMutation();
    this.carId = carId;
    return this;
  }

  @Override
  public SelectedEVModel carImage(String carImage) {
    onMutation();
    this.carImage = carImage;
    return this;
  }

  @Override
  public SelectedEVModel carModel(String carModel) {
    onMutation();
    this.carModel = carModel;
    return this;
  }

  @Override
  public SelectedEVModel carSubModel(String carSubModel) {
    onMutation();
    this.carSubModel = carSubModel;
    return this;
  }

  @Override
  public SelectedEVModel clickToEditEV(Relay<String> clickToEditEV) {
    onMutation();
    this.clickToEditEV = clickToEditEV;
    return this;
  }

  @Override
  public SelectedEVModel clickToSelectEV(Relay<String> clickToSelectEV) {
    onMutation();
    this.clickToSelectEV = clickToSelectEV;
    return this;
  }

  @Override
  public SelectedEVModel drawSelectedOutline(boolean drawSelectedOutline) {
    onMutation();
    super.setDrawSelectedOutline(drawSelectedOutline);
    return this;
  }

  @Override
  public SelectedEVModel localizedEditCaption(String localizedEditCaption) {
    onMutation();
    this.localizedEditCaption = localizedEditCaption;
    return this;
  }

  @Override
  public SelectedEVModel ownerTypeStr(String ownerTypeStr) {
    onMutation();
    // The value lands in the inherited spareText field. equals, hashCode and toString read
    // spareText, and toString labels it ownerTypeStr.
    this.spareText = ownerTypeStr;
    return this;
  }

  @Override
  public SelectedEVModel plateNumber(String plateNumber) {
    onMutation();
    this.plateNumber = plateNumber;
    return this;
  }

  @Override
  public SelectedEVModel id(CharSequence key, CharSequence... otherKeys) {
    // Several keys combine into one id, so rows that share one key but differ in another key still
    // get distinct ids.
    return applyIdWithSequences(key, otherKeys);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after super.addTo has attached the model; the pre-bind and post-bind checks
    // compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectedEVModel)) {
      return false;
    }
    // The parent's equals runs first. Only if it passes are the twelve row values compared, and a
    // null counts as equal only to another null.
    if (!super.equals(o)) {
      return false;
    }
    SelectedEVModel that = (SelectedEVModel) o;
    if (carId != null ? !carId.equals(that.carId) : that.carId != null) {
      return false;
    }
    if (carBrand != null ? !carBrand.equals(that.carBrand) : that.carBrand != null) {
      return false;
    }
    if (carModel != null ? !carModel.equals(that.carModel) : that.carModel != null) {
      return false;
    }
    if (carSubModel != null ? !carSubModel.equals(that.carSubModel) : that.carSubModel != null) {
      return false;
    }
    if (carImage != null ? !carImage.equals(that.carImage) : that.carImage != null) {
      return false;
    }
    if (spareText != null ? !spareText.equals(that.spareText) : that.spareText != null) {
      return false;
    }
    if (plateNumber != null ? !plateNumber.equals(that.plateNumber) : that.plateNumber != null) {
      return false;
    }
    if (localizedEditCaption != null ? !localizedEditCaption.equals(that.localizedEditCaption) : that.localizedEditCaption != null) {
      return false;
    }
    // Booleans are read through getters because their setters write them through the parent.
    if (getCanEdit() != that.getCanEdit()) {
      return false;
    }
    if (clickToSelectEV != null ? !clickToSelectEV.equals(that.clickToSelectEV) : that.clickToSelectEV != null) {
      return false;
    }
    if (clickToEditEV != null ? !clickToEditEV.equals(that.clickToEditEV) : that.clickToEditEV != null) {
      return false;
    }
    if (getDrawSelectedOutline() != that.getDrawSelectedOutline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from HashCombiner over super.hashCode and constants, then folds in each value in the
    // order equals checks them. A null adds 0 and a true flag adds 1 at its step.
    int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The first value is added without a multiply. With base B and carId hash c this gives B plus
    // c, and the next step multiplies that by 31.
    result = result + (carId != null ? carId.hashCode() : 0);
    result = 31 * result + (carBrand != null ? carBrand.hashCode() : 0);
    result = 31 * result + (carModel != null ? carModel.hashCode() : 0);
    result = 31 * result + (carSubModel != null ? carSubModel.hashCode() : 0);
    result = 31 * result + (carImage != null ? carImage.hashCode() : 0);
    result = 31 * result + (spareText != null ? spareText.hashCode() : 0);
    result = 31 * result + (plateNumber != null ? plateNumber.hashCode() : 0);
    result = 31 * result + (localizedEditCaption != null ? localizedEditCaption.hashCode() : 0);
    // A true canEdit contributes 1 here, so toggling it alone changes the hash and trips the
    // bind-time check if done after addTo.
    result = 31 * result + (getCanEdit() ? 1 : 0);
    result = 31 * result + (clickToSelectEV != null ? clickToSelectEV.hashCode() : 0);
    result = 31 * result + (clickToEditEV != null ? clickToEditEV.hashCode() : 0);
    result = 31 * result + (getDrawSelectedOutline() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each value under its builder name, then appends the parent's own description.
    return "SelectedEVModel_{"
        + "carId=" + carId
        + ", carBrand=" + carBrand
        + ", carModel=" + carModel
        + ", carSubModel=" + carSubModel
        + ", carImage=" + carImage
        + ", ownerTypeStr=" + spareText
        + ", plateNumber=" + plateNumber
        + ", localizedEditCaption=" + localizedEditCaption
        + ", canEdit=" + getCanEdit()
        + ", clickToSelectEV=" + clickToSelectEV
        + ", clickToEditEV=" + clickToEditEV
        + ", drawSelectedOutline=" + getDrawSelectedOutline()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public SelectedEVModel id(long id) {
    // Returns this class so chained setters keep their concrete type.
    super.id(id);
    return this;
  }

  public SelectedEVModel applyIdWithSequences(CharSequence key, CharSequence... otherKeys) {
    // Delegates to the parent's multi-key id and returns this for chaining.
    super.id(key, otherKeys);
    return this;
  }
}
