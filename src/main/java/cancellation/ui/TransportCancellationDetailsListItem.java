/*
 * Epoxy list model for the ride detail row, inflated from list_item_transport_cancellation_detail.
 * Callers chain the setters and idFromKey, then call addTo; each setter calls onMutation before
 * writing. Several builder names differ from the stored fields: distance goes to distanceKm and
 * hour to hours. Every stored value feeds equals and hashCode, which Epoxy uses to diff and to
 * detect changes made after adding or during binding.
 */
package cancellation.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

public final class TransportCancellationDetailsListItem extends TransportCancelDetailsItem implements GeneratedModel<ViewBindingPreloader>, TransportCancellationDetailsBuilder {

    @Override
    public TransportCancellationDetailsListItem id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Adds the model, then records the hash that the bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    /**
     * Fails when the model changed between addTo and binding. The position only identifies the row
     * in the error.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Fails when binding changed a hashed field.
     */
    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Stores the localized string holder. Its equals and hashCode decide whether a new instance
     * counts as a change.
     */
    @Override
    public TransportCancellationDetailsListItem lsTransport(LocalizedTransportStringState lsTransport) {
        onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    @Override
    public TransportCancellationDetailsListItem rideId(String rideId) {
        onMutation();
        this.rideId = rideId;
        return this;
    }

    @Override
    public TransportCancellationDetailsListItem pickupLocationName(String pickupLocationName) {
        onMutation();
        this.pickupLocationName = pickupLocationName;
        return this;
    }

    @Override
    public TransportCancellationDetailsListItem pickupLocationAddress(String pickupLocationAddress) {
        onMutation();
        this.pickupLocationAddress = pickupLocationAddress;
        return this;
    }

    @Override
    public TransportCancellationDetailsListItem destinationAddress(String destinationAddress) {
        onMutation();
        this.destinationAddress = destinationAddress;
        return this;
    }

    @Override
    public TransportCancellationDetailsListItem note(String note) {
        onMutation();
        this.note = note;
        return this;
    }

    /**
     * Stores the value in distanceKm. That field is compared and hashed as a double, not rounded.
     */
    @Override
    public TransportCancellationDetailsListItem distance(double distance) {
        onMutation();
        this.distanceKm = distance;
        return this;
    }

    /**
     * Stores the value in hours.
     */
    @Override
    public TransportCancellationDetailsListItem hour(int hour) {
        onMutation();
        this.hours = hour;
        return this;
    }

    @Override
    public TransportCancellationDetailsListItem minutes(int minutes) {
        onMutation();
        this.minutes = minutes;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_transport_cancellation_detail;
    }

    /**
     * Checks the superclass state, then the localized strings, the five texts, the distance and
     * both time parts. Texts use null-aware equals, so two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TransportCancellationDetailsListItem)) return false;
        if (!super.equals(o)) return false;
        TransportCancellationDetailsListItem that = (TransportCancellationDetailsListItem) o;
        if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
            return false;
        }
        if (rideId != null ? !rideId.equals(that.rideId) : that.rideId != null) {
            return false;
        }
        if (pickupLocationName != null ? !pickupLocationName.equals(that.pickupLocationName) : that.pickupLocationName != null) {
            return false;
        }
        if (pickupLocationAddress != null ? !pickupLocationAddress.equals(that.pickupLocationAddress) : that.pickupLocationAddress != null) {
            return false;
        }
        if (destinationAddress != null ? !destinationAddress.equals(that.destinationAddress) : that.destinationAddress != null) {
            return false;
        }
        if (note != null ? !note.equals(that.note) : that.note != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with the bit-based hash below.
        if (Double.compare(that.distanceKm, distanceKm) != 0) {
            return false;
        }
        if (hours != that.hours) {
            return false;
        }
        return minutes == that.minutes;
    }

    /**
     * The superclass hash is scaled by 31^4 = 923521 before any field term is added, and fields
     * follow the equals order.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms precede the attributes
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
        result = 31 * result + (rideId != null ? rideId.hashCode() : 0);
        result = 31 * result + (pickupLocationName != null ? pickupLocationName.hashCode() : 0);
        result = 31 * result + (pickupLocationAddress != null ? pickupLocationAddress.hashCode() : 0);
        result = 31 * result + (destinationAddress != null ? destinationAddress.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        // The double is folded as its 64-bit pattern XORed with its upper half. For 1.0 the bits
        // are 0x3FF0000000000000, which folds to 0x3FF00000 = 1072693248. For 0.0 the term is 0.
        long temp;
        temp = Double.doubleToLongBits(distanceKm);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + hours;
        result = 31 * result + minutes;
        return result;
    }

    /**
     * Prints the builder names for each field beside the stored values, then appends the
     * superclass text.
     */
    @Override
    public String toString() {
        return "TransportCancellationDetailsListItemModel_{" +
                "lsTransport=" + lsTransport +
                ", rideId=" + rideId +
                ", pickupLocationName=" + pickupLocationName +
                ", pickupLocationAddress=" + pickupLocationAddress +
                ", destinationAddress=" + destinationAddress +
                ", note=" + note +
                ", distance=" + distanceKm +
                ", hour=" + hours +
                ", minutes=" + minutes +
                "}" + super.toString();
    }

    /**
     * Sets a single-key id through the superclass text id and returns the concrete type.
     */
    public TransportCancellationDetailsListItem id(CharSequence seq) {
        super.id(seq);
        return this;
    }

    /**
     * Fulfils the builder's single-key id by delegating to id(CharSequence).
     */
    @Override
    public TransportCancellationDetailsBuilder idFromKey(CharSequence seq) {
        return id(seq);
    }
}
