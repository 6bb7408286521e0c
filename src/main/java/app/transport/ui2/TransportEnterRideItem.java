/*
 * An Epoxy model for the ride-entry row, bound to the item_transport_enter_ride layout. It holds
 * pickup and destination models, three click relays, localized transport strings, a ride id and
 * two flags. Callers set values through chained setters, each of which calls onMutation before it
 * writes, and then add the model to an EpoxyController. addTo registers the model for debug
 * validation, and the pre- and post-bind hooks check that its state has not changed since then.
 * equals, hashCode and toString cover every settable value, so any new field must be added to all
 * three.
 */
package app.transport.ui2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel;
import com.garteren.android.transport.presentation.scene.main.model.TransportPickUpLocationModel;

import com.jakewharton.rxrelay3.Relay;
import app.hashing.HashSteps;
import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;

public final class TransportEnterRideItem extends TransportLocationViewHolder
    implements GeneratedModel<ViewBindingPreloader>, TransportEnterRideItemModelBuilder {

  @Override
  public TransportEnterRideItem id(long id) {
    // Calls the base id method and returns this, so a chain keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and enables the later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_transport_enter_ride;
  }

  /**
   * Checks that the model was not changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingPreloader holder, final int position) {
    // Fails if a setter ran after the model was added but before it was bound; those checks rely
    // on hashCode reflecting every field.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, final int position) {
    // Fails if the bind itself changed the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransportEnterRideItem)) return false;
    // The base class's own state must match before this model's fields are compared.
    if (!super.equals(o)) return false;
    TransportEnterRideItem that = (TransportEnterRideItem) o;
    // Each reference field uses the same null-safe pattern: two nulls count as equal, and a null
    // never equals a non-null value.
    if (pickUpModel != null ? !pickUpModel.equals(that.pickUpModel) : that.pickUpModel != null) {
      return false;
    }
    if (destinationModel != null ? !destinationModel.equals(that.destinationModel) : that.destinationModel != null) {
      return false;
    }
    if (onClickPickUpLocation != null ? !onClickPickUpLocation.equals(that.onClickPickUpLocation) : that.onClickPickUpLocation != null) {
      return false;
    }
    if (onClickDestination != null ? !onClickDestination.equals(that.onClickDestination) : that.onClickDestination != null) {
      return false;
    }
    if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
      return false;
    }
    // activeTransaction, rideId and enableDestinationAddress are read through the base class's
    // accessors, while the other values are read as fields.
    if (getActiveTransaction() != that.getActiveTransaction()) {
      return false;
    }
    if (getRideId() != null ? !getRideId().equals(that.getRideId()) : that.getRideId() != null) {
      return false;
    }
    if (onClickParentCardView != null ? !onClickParentCardView.equals(that.onClickParentCardView) : that.onClickParentCardView != null) {
      return false;
    }
    if (getEnableDestinationAddress() != that.getEnableDestinationAddress()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // base hash combined with the fixed steps that precede this model's own fields
    int result = HashSteps.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Unlike the fields below, pickUpModel's hash is added without a further multiply by 31.
    result = result + (pickUpModel != null ? pickUpModel.hashCode() : 0);
    result = 31 * result + (destinationModel != null ? destinationModel.hashCode() : 0);
    result = 31 * result + (onClickPickUpLocation != null ? onClickPickUpLocation.hashCode() : 0);
    result = 31 * result + (onClickDestination != null ? onClickDestination.hashCode() : 0);
    result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
    // A boolean adds 1 for true and 0 for false. The three later steps each multiply by 31, so
    // flipping only activeTransaction moves the hash by 31^3 = 29791.
    result = 31 * result + (getActiveTransaction() ? 1 : 0);
    result = 31 * result + (getRideId() != null ? getRideId().hashCode() : 0);
    result = 31 * result + (onClickParentCardView != null ? onClickParentCardView.hashCode() : 0);
    // Because enableDestinationAddress is the last field, true and false change the final hash by
    // exactly 1.
    result = 31 * result + (getEnableDestinationAddress() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's fields first and appends the base class's text after the closing brace.
    return "TransportEnterRideItem_{"
        + "pickUpModel=" + pickUpModel
        + ", destinationModel=" + destinationModel
        + ", onClickPickUpLocation=" + onClickPickUpLocation
        + ", onClickDestination=" + onClickDestination
        + ", lsTransport=" + lsTransport
        + ", activeTransaction=" + getActiveTransaction()
        + ", rideId=" + getRideId()
        + ", onClickParentCardView=" + onClickParentCardView
        + ", enableDestinationAddress=" + getEnableDestinationAddress()
        + "}"
        + super.toString();
  }

  @Override
  public TransportEnterRideItem activeTransaction(boolean activeTransaction) {
    // onMutation runs before the write so that Epoxy can refuse a change to a model already added
    // to a controller.
    onMutation();
    super.setActiveTransaction(activeTransaction);
    return this;
  }

  @Override
  public TransportEnterRideItem enableDestinationAddress(boolean enableAddress) {
    onMutation();
    // Goes through the base setter, not a field, because the value lives behind
    // setEnableDestinationAddress.
    super.setEnableDestinationAddress(enableAddress);
    return this;
  }

  @Override
  public TransportEnterRideItemModelBuilder idText(CharSequence id) {
    // Forwards to id(CharSequence) but returns the builder interface type.
    return id(id);
  }

  @Override
  public TransportEnterRideItem pickUpModel(TransportPickUpLocationModel pickUpModel) {
    onMutation();
    // Stored as given; null is allowed and is handled by equals, hashCode and toString.
    this.pickUpModel = pickUpModel;
    return this;
  }

  @Override
  public TransportEnterRideItem destinationModel(TransportDestinationLocationModel destinationModel) {
    onMutation();
    this.destinationModel = destinationModel;
    return this;
  }

  @Override
  public TransportEnterRideItem onClickPickUpLocation(
      Relay<String> onClickPickUpLocation) {
    onMutation();
    // The relay is stored by reference; equals compares it with the relay's own equals.
    this.onClickPickUpLocation = onClickPickUpLocation;
    return this;
  }

  @Override
  public TransportEnterRideItem onClickDestination(
      Relay<TransportDestinationLocationModel> onClickDestination) {
    onMutation();
    this.onClickDestination = onClickDestination;
    return this;
  }

  @Override
  public TransportEnterRideItem lsTransport(LocalizedTransportStringState lsTransport) {
    onMutation();
    this.lsTransport = lsTransport;
    return this;
  }

  @Override
  public TransportEnterRideItem onClickParentCardView(
      Relay<Unit> onClickParentCardView) {
    onMutation();
    this.onClickParentCardView = onClickParentCardView;
    return this;
  }

  @Override
  public TransportEnterRideItem rideId(String rideId) {
    onMutation();
    // Stored through the base class's setter, as activeTransaction is.
    super.setRideId(rideId);
    return this;
  }

  public TransportEnterRideItem id(CharSequence id) {
    // The CharSequence id variant also returns this for chaining.
    super.id(id);
    return this;
  }
}
