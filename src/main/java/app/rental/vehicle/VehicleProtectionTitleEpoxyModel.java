/*
 * Epoxy list model for the title row of the protection section, rendered into
 * view_vehicle_protection. Its only settable value is the localized string state inherited from
 * ProtectionTitleItem, so equality depends on that value and on whatever the superclass compares.
 * The setter calls onMutation, addTo records the hash, and the bind hooks re-check it so that
 * edits made after adding are reported.
 */
package app.rental.vehicle;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;

public final class VehicleProtectionTitleEpoxyModel extends ProtectionTitleItem
    implements GeneratedModel<ViewBindingPreloader>, VehicleProtectionTitleModelBuilder {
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
    if (!(o instanceof VehicleProtectionTitleEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleProtectionTitleEpoxyModel that = (VehicleProtectionTitleEpoxyModel) o;
    // Only the string state is compared here, so two title rows with equal string state and equal
    // base fields count as the same row.
    if (lsStringState != null ? !lsStringState.equals(that.lsStringState) : that.lsStringState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.view_vehicle_protection;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The bare multiplications scale only the superclass hash before the string state is added.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (lsStringState != null ? lsStringState.hashCode() : 0);
    // onClickLearnMore is always null and hashes as 0
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    // onClickLearnMore is printed as fixed text rather than read from a field.
    return "VehicleProtectionTitleEpoxyModel_{"
        + "lsStringState=" + lsStringState
        + ", onClickLearnMore=null"
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VehicleProtectionTitleEpoxyModel lsStringState(
      LocalizedVehicleStringState lsStringState) {
    // onMutation refuses the write once the model has been added to a controller.
    onMutation();
    this.lsStringState = lsStringState;
    return this;
  }

  @Override
  public VehicleProtectionTitleEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleProtectionTitleEpoxyModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
}
