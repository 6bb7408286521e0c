/*
 * Describes a selectable car row bound to the item_select_ev_rental_selectable_car layout. It
 * carries car identity and display strings, a badge caption, a selection outline flag and one
 * Relay<String> for selection. Unlike SelectedEVModel it has no edit flag or edit relay, and its
 * ownerTypeStr setter writes a field of the same name. A caller chains setters, adds the model to
 * an EpoxyController, and Epoxy binds it. All ten settable values feed equals, hashCode and
 * toString, so diffs and bind-time checks see every change.
 */
package app.cars.view;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.HashCombiner;

public final class SelectedEVRentalModel extends CarBadgeItem implements GeneratedModel<ViewBindingPreloader>, SelectedEVRentalModelBuilder {

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ViewBindingPreloader object, final int position) {
    // Under Epoxy's debug validation, throws if the hash taken at addTo no longer matches, that
    // is, if a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Repeats the check after binding to catch writes made during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_select_ev_rental_selectable_car;
  }

  @Override
  public SelectedEVRentalModel carBrand(String carBrand) {
    onMutation();
    this.carBrand = carBrand;
    return this;
  }

  @Override
  public SelectedEVRentalModel carId(String carId) {
    onMutation();
    this.carId = carId;
    return this;
  }

  @Override
  public SelectedEVRentalModel carImage(String carImage) {
    onMutation();
    this.carImage = carImage;
    return this;
  }

  @Override
  public SelectedEVRentalModel carModel(String carModel) {
    onMutation();
    this.carModel = carModel;
    return this;
  }

  @Override
  public SelectedEVRentalModel carSubModel(String carSubModel) {
    onMutation();
    this.carSubModel = carSubModel;
    return this;
  }

  @Override
  public SelectedEVRentalModel clickToSelectEV(Relay<String> clickToSelectEV) {
    onMutation();
    this.clickToSelectEV = clickToSelectEV;
    return this;
  }

  @Override
  public SelectedEVRentalModel drawSelectedOutline(boolean drawSelectedOutline) {
    onMutation();
    // Stored through the parent's setter, so equals and hashCode read it with
    // getDrawSelectedOutline.
    super.setDrawSelectedOutline(drawSelectedOutline);
    return this;
  }

  @Override
  public SelectedEVRentalModel localizedSelectedCarBadge(String localizedSelectedCarBadge) {
    onMutation();
    this.localizedSelectedCarBadge = localizedSelectedCarBadge;
    return this;
  }

  @Override
  public SelectedEVRentalModel plateNumber(String plateNumber) {
    onMutation();
    this.plateNumber = plateNumber;
    return this;
  }

  @Override
  public SelectedEVRentalModel ownerTypeStr(String ownerTypeStr) {
    onMutation();
    this.ownerTypeStr = ownerTypeStr;
    return this;
  }

  @Override
  public SelectedEVRentalModel id(CharSequence key) {
    // Only a single key forms this model's id. Epoxy matches rows by id, so rows in one list need
    // distinct keys.
    return applyId(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so that the recorded state is the one the bind checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectedEVRentalModel)) {
      return false;
    }
    // Parent state is compared first, then the ten row values with null-safe checks.
    if (!super.equals(o)) {
      return false;
    }
    SelectedEVRentalModel that = (SelectedEVRentalModel) o;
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
    if (plateNumber != null ? !plateNumber.equals(that.plateNumber) : that.plateNumber != null) {
      return false;
    }
    if (ownerTypeStr != null ? !ownerTypeStr.equals(that.ownerTypeStr) : that.ownerTypeStr != null) {
      return false;
    }
    if (localizedSelectedCarBadge != null ? !localizedSelectedCarBadge.equals(that.localizedSelectedCarBadge) : that.localizedSelectedCarBadge != null) {
      return false;
    }
    if (clickToSelectEV != null ? !clickToSelectEV.equals(that.clickToSelectEV) : that.clickToSelectEV != null) {
      return false;
    }
    if (getDrawSelectedOutline() != that.getDrawSelectedOutline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The first value is added to the combined base, not multiplied. Base B and carId hash c give
    // B + c, and each later field multiplies the running total by 31 before adding its own hash.
    result = result + (carId != null ? carId.hashCode() : 0);
    result = 31 * result + (carBrand != null ? carBrand.hashCode() : 0);
    result = 31 * result + (carModel != null ? carModel.hashCode() : 0);
    result = 31 * result + (carSubModel != null ? carSubModel.hashCode() : 0);
    result = 31 * result + (carImage != null ? carImage.hashCode() : 0);
    result = 31 * result + (plateNumber != null ? plateNumber.hashCode() : 0);
    result = 31 * result + (ownerTypeStr != null ? ownerTypeStr.hashCode() : 0);
    result = 31 * result + (localizedSelectedCarBadge != null ? localizedSelectedCarBadge.hashCode() : 0);
    result = 31 * result + (clickToSelectEV != null ? clickToSelectEV.hashCode() : 0);
    // A drawn outline adds 1 at this last step, so flipping only that flag still changes the hash.
    result = 31 * result + (getDrawSelectedOutline() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Names each value, then appends the parent's description.
    return "SelectedEVRentalModel_{"
        + "carId=" + carId
        + ", carBrand=" + carBrand
        + ", carModel=" + carModel
        + ", carSubModel=" + carSubModel
        + ", carImage=" + carImage
        + ", plateNumber=" + plateNumber
        + ", ownerTypeStr=" + ownerTypeStr
        + ", localizedSelectedCarBadge=" + localizedSelectedCarBadge
        + ", clickToSelectEV=" + clickToSelectEV
        + ", drawSelectedOutline=" + getDrawSelectedOutline()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public SelectedEVRentalModel id(long id) {
    // Sets a numeric id directly and returns this class for chaining.
    super.id(id);
    return this;
  }

  public SelectedEVRentalModel applyId(CharSequence key) {
    // Derives the id from the key text and returns this for chaining.
    super.id(key);
    return this;
  }
}
