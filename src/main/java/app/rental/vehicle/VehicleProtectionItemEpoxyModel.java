/*
 * Epoxy list model for one vehicle protection option, rendered into item_vehicle_protection. It
 * holds a VehicleProtectionModel, the localized string state, a String relay for selection, a
 * VehicleProtectionModel relay for arrow clicks, and a dividerVisible flag, all inherited from
 * VehicleProtectionItem. Callers chain setters guarded by onMutation and then add the model to a
 * controller. equals and hashCode cover all five values so that Epoxy rebinds the row when one of
 * them changes, and the bind hooks re-check the hash.
 */
package app.rental.vehicle;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel;

import com.jakewharton.rxrelay3.Relay;

public final class VehicleProtectionItemEpoxyModel extends VehicleProtectionItem
    implements GeneratedModel<ViewBindingPreloader>, VehicleProtectionModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time hash used by handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VehicleProtectionItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleProtectionItemEpoxyModel that = (VehicleProtectionItemEpoxyModel) o;
    // The protection and the string state are compared with equals; two nulls count as equal.
    if (protection != null ? !protection.equals(that.protection) : that.protection != null) {
      return false;
    }
    if (lsStringState != null ? !lsStringState.equals(that.lsStringState) : that.lsStringState != null) {
      return false;
    }
    // Both relays must be equal as well, so passing different relays on a rebuild marks the row as
    // changed.
    if (onProtectionSelected != null ? !onProtectionSelected.equals(that.onProtectionSelected) : that.onProtectionSelected != null) {
      return false;
    }
    if (onProtectionArrowClicked != null ? !onProtectionArrowClicked.equals(that.onProtectionArrowClicked) : that.onProtectionArrowClicked != null) {
      return false;
    }
    // The divider flag is compared as a plain boolean, so a row that stops being the last item
    // becomes unequal and is bound again.
    return dividerVisible == that.dividerVisible;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_vehicle_protection;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four bare multiplications scale only the superclass hash before the fields are folded
    // in.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (protection != null ? protection.hashCode() : 0);
    result = 31 * result + (lsStringState != null ? lsStringState.hashCode() : 0);
    result = 31 * result + (onProtectionSelected != null ? onProtectionSelected.hashCode() : 0);
    result = 31 * result + (onProtectionArrowClicked != null ? onProtectionArrowClicked.hashCode() : 0);
    // The flag adds 1 when the divider shows and 0 otherwise: after isLastItem(true) the flag is
    // false and this step adds 0.
    result = 31 * result + (dividerVisible ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleProtectionItemModel_{"
        + "protection=" + protection
        + ", lsStringState=" + lsStringState
        + ", onProtectionSelected=" + onProtectionSelected
        + ", onProtectionArrowClicked=" + onProtectionArrowClicked
        + ", isLastItem=" + dividerVisible
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Reports, with the position, a setter called while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object,
      int position) {
    // Reports a change made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VehicleProtectionItemEpoxyModel isLastItem(boolean isLastItem) {
    // The builder's isLastItem value is inverted into dividerVisible, so the last row has no divider.
    onMutation();
    this.dividerVisible = !isLastItem;
    return this;
  }

  @Override
  public VehicleProtectionItemEpoxyModel lsStringState(LocalizedVehicleStringState lsStringState) {
    onMutation();
    this.lsStringState = lsStringState;
    return this;
  }

  @Override
  public VehicleProtectionItemEpoxyModel onProtectionArrowClicked(Relay<VehicleProtectionModel> onProtectionArrowClicked) {
    onMutation();
    this.onProtectionArrowClicked = onProtectionArrowClicked;
    return this;
  }

  @Override
  public VehicleProtectionItemEpoxyModel onProtectionSelected(Relay<String> onProtectionSelected) {
    onMutation();
    this.onProtectionSelected = onProtectionSelected;
    return this;
  }

  @Override
  public VehicleProtectionItemEpoxyModel protection(VehicleProtectionModel protection) {
    // onMutation runs before the write, as in every setter here.
    onMutation();
    this.protection = protection;
    return this;
  }

  @Override
  public VehicleProtectionItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleProtectionItemEpoxyModel id(CharSequence id) {
    // Only the single-argument string id is offered, and it is passed straight to the superclass.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
}
