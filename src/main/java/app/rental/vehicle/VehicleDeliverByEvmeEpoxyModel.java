/*
 * Epoxy list model for the delivery service-type section, rendered into
 * view_service_type_deliver_by_evme. It holds seven values inherited from DeliveryDetailItem: five
 * click relays for pick-up and return addresses, pick-up and return times and the same-location
 * choice, the localized string state, and a VehicleServiceTypeModel. Callers set them through
 * chained builder setters, each guarded by onMutation, and then add the model to a controller.
 * equals and hashCode cover all seven values so that Epoxy rebinds the row when any of them
 * changes. The bind hooks re-check the hash to catch edits made after adding.
 */
package app.rental.vehicle;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class VehicleDeliverByEvmeEpoxyModel extends DeliveryDetailItem
    implements GeneratedModel<ViewBindingPreloader>, VehicleDeliverByEvmeModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add comes first; addWithDebugValidation then records the hash that
    // handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips all seven field comparisons when a model is compared with itself.
    if (o == this) {
      return true;
    }
    if (!(o instanceof VehicleDeliverByEvmeEpoxyModel)) {
      return false;
    }
    // The superclass comparison runs before any field here, so anything the base model compares
    // must also match.
    if (!super.equals(o)) {
      return false;
    }
    VehicleDeliverByEvmeEpoxyModel that = (VehicleDeliverByEvmeEpoxyModel) o;
    // Each relay is compared with its own equals, so supplying a relay that is not equal to the
    // previous one marks the row as changed and it is bound again.
    if (onClickDeliverPickUpAddress != null
        ? !onClickDeliverPickUpAddress.equals(that.onClickDeliverPickUpAddress)
        : that.onClickDeliverPickUpAddress != null) {
      return false;
    }
    if (onClickDeliverReturnAddress != null
        ? !onClickDeliverReturnAddress.equals(that.onClickDeliverReturnAddress)
        : that.onClickDeliverReturnAddress != null) {
      return false;
    }
    if (onClickDeliverPickUpTime != null
        ? !onClickDeliverPickUpTime.equals(that.onClickDeliverPickUpTime)
        : that.onClickDeliverPickUpTime != null) {
      return false;
    }
    if (onClickDeliverReturnTime != null
        ? !onClickDeliverReturnTime.equals(that.onClickDeliverReturnTime)
        : that.onClickDeliverReturnTime != null) {
      return false;
    }
    if (onClickIsSameLocation != null
        ? !onClickIsSameLocation.equals(that.onClickIsSameLocation)
        : that.onClickIsSameLocation != null) {
      return false;
    }
    // The string state and the service type model are checked last; a null on one side only makes
    // the models unequal.
    if (lsStringState != null ? !lsStringState.equals(that.lsStringState) : that.lsStringState != null) {
      return false;
    }
    return (serviceTypeModel != null ? serviceTypeModel.equals(that.serviceTypeModel) : that.serviceTypeModel == null);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.view_service_type_deliver_by_evme;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four multiplications add no field and only scale the superclass hash: a superclass
    // hash of 2 becomes 1847042 before the first relay is mixed in.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Fields are folded in the same order that equals checks them, and each null adds 0, so models
    // whose seven fields are all null differ only through the superclass hash.
    result = 31 * result + (onClickDeliverPickUpAddress != null ? onClickDeliverPickUpAddress.hashCode() : 0);
    result = 31 * result + (onClickDeliverReturnAddress != null ? onClickDeliverReturnAddress.hashCode() : 0);
    result = 31 * result + (onClickDeliverPickUpTime != null ? onClickDeliverPickUpTime.hashCode() : 0);
    result = 31 * result + (onClickDeliverReturnTime != null ? onClickDeliverReturnTime.hashCode() : 0);
    result = 31 * result + (onClickIsSameLocation != null ? onClickIsSameLocation.hashCode() : 0);
    result = 31 * result + (lsStringState != null ? lsStringState.hashCode() : 0);
    result = 31 * result + (serviceTypeModel != null ? serviceTypeModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all seven fields and then appends the superclass's own description.
    return "VehicleDeliverByEvmeEpoxyModel_{"
        + "onClickDeliverPickUpAddress=" + onClickDeliverPickUpAddress
        + ", onClickDeliverReturnAddress=" + onClickDeliverReturnAddress
        + ", onClickDeliverPickUpTime=" + onClickDeliverPickUpTime
        + ", onClickDeliverReturnTime=" + onClickDeliverReturnTime
        + ", onClickIsSameLocation=" + onClickIsSameLocation
        + ", lsStringState=" + lsStringState
        + ", serviceTypeModel=" + serviceTypeModel
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Runs after binding and reports, with the position, any setter called while the view was
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object,
      int position) {
    // Runs before binding and reports a change made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel lsStringState(LocalizedVehicleStringState lsStringState) {
    // onMutation is called before every write so that edits to an already added model are refused.
    onMutation();
    this.lsStringState = lsStringState;
    return this;
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel onClickDeliverPickUpAddress(Relay<Unit> onClickDeliverPickUpAddress) {
    onMutation();
    this.onClickDeliverPickUpAddress = onClickDeliverPickUpAddress;
    return this;
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel onClickDeliverPickUpTime(Relay<VehicleTimeSlotResponse> onClickDeliverPickUpTime) {
    onMutation();
    this.onClickDeliverPickUpTime = onClickDeliverPickUpTime;
    return this;
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel onClickDeliverReturnAddress(Relay<Unit> onClickDeliverReturnAddress) {
    onMutation();
    this.onClickDeliverReturnAddress = onClickDeliverReturnAddress;
    return this;
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel onClickDeliverReturnTime(Relay<VehicleTimeSlotResponse> onClickDeliverReturnTime) {
    onMutation();
    this.onClickDeliverReturnTime = onClickDeliverReturnTime;
    return this;
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel onClickIsSameLocation(Relay<Boolean> onClickIsSameLocation) {
    // The same-location relay carries a Boolean value.
    onMutation();
    this.onClickIsSameLocation = onClickIsSameLocation;
    return this;
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel serviceTypeModel(VehicleServiceTypeModel serviceTypeModel) {
    onMutation();
    this.serviceTypeModel = serviceTypeModel;
    return this;
  }

  @Override
  public VehicleDeliverByEvmeEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Only the single-argument string id is offered here, and it is passed straight to the
   * superclass.
   */
  @Override
  public VehicleDeliverByEvmeEpoxyModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    // Delegates to the superclass unbind and releases nothing of its own.
    super.unbind(object);
  }
}
