/*
 * Epoxy list model for a transport history header row, drawn with the
 * item_transport_history_header layout. Its four display values are declared in
 * TransportHistoryHeaderBaseModel and are set through chained builder calls, each of which runs
 * onMutation before it writes. equals and hashCode cover those values plus the superclass state,
 * which lets Epoxy tell changed rows from unchanged ones when it diffs. The bind hooks check that
 * the state has not moved since the model was added, so every setter must run before addTo.
 */
package gardeRio;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public final class TransportHistoryHeaderEpoxyModel extends TransportHistoryHeaderBaseModel implements GeneratedModel<ViewBindingPreloader>, TransportHistoryHeaderModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records its
    // current state for the bind-time checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransportHistoryHeaderEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // The instanceof check above guarantees that this cast succeeds. The base type is enough
    // because the compared fields are reachable through it.
    TransportHistoryHeaderBaseModel that = (TransportHistoryHeaderEpoxyModel) o;
    // Fields are compared null-safely: two nulls count as equal, and a single null counts as
    // different.
    if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
      return false;
    }
    if (rideId != null ? !rideId.equals(that.rideId) : that.rideId != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (updateDateTime != null ? !updateDateTime.equals(that.updateDateTime) : that.updateDateTime != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_transport_history_header;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty hash slots come before the model's own fields
    result = 31 * 31 * 31 * 31 * result;
    // Each field folds in with a factor of 31, and a null field adds 0. Int overflow simply wraps,
    // which is acceptable for a hash.
    result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
    result = 31 * result + (rideId != null ? rideId.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (updateDateTime != null ? updateDateTime.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransportHistoryHeaderEpoxyModel_{"
        + "lsTransport=" + lsTransport
        + ", rideId=" + rideId
        + ", status=" + status
        + ", updateDateTime=" + updateDateTime
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final ViewBindingPreloader holder, int position) {
    // Fails if a setter changed the model after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader holder, int position) {
    // Fails if something inside the bind itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TransportHistoryHeaderEpoxyModel lsTransport(LocalizedTransportStringState lsTransport) {
    // onMutation runs before the write so that Epoxy can flag an edit to a model that is already
    // added to a controller.
    onMutation();
    this.lsTransport = lsTransport;
    return this;
  }

  @Override
  public TransportHistoryHeaderEpoxyModel rideId(String rideId) {
    onMutation();
    this.rideId = rideId;
    return this;
  }

  @Override
  public TransportHistoryHeaderEpoxyModel status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  @Override
  public TransportHistoryHeaderEpoxyModel updateDateTime(String updateDateTime) {
    onMutation();
    this.updateDateTime = updateDateTime;
    return this;
  }

  @Override
  public TransportHistoryHeaderEpoxyModel id(long id) {
    // Calls the base id and returns this class, so chained calls stay typed to the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public TransportHistoryHeaderModelBuilder idSequence(CharSequence idSequence) {
    // Builder-interface version of the call. applyIdSequence does the work and returns the
    // concrete type.
    return applyIdSequence(idSequence);
  }

  public TransportHistoryHeaderEpoxyModel applyIdSequence(CharSequence idSequence) {
    // Derives the model's id from the given text instead of a number.
    super.id(idSequence);
    return this;
  }
}
