/*
 * Describes one cancel-button row for an Epoxy list. Chained setters fill the text and the click
 * relay inherited from CancelBookingItem, and addTo registers the model with a controller. The
 * bind hooks check that the model was not changed after it was added. equals and hashCode cover
 * both fields plus the superclass state, so Epoxy's diffing treats a row with new text or a
 * different relay as changed.
 */
package app.transport2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class TransportCancelBookingListItemModel extends CancelBookingItem implements GeneratedModel<ViewBindingPreloader>, TransportCancelBookingModelBuilder {
    @Override
    public TransportCancelBookingListItemModel cancelBookingText(String cancelBookingText) {
        // onMutation runs before the write so Epoxy can reject a change to a model that is already
        // added to a controller.
        onMutation();
        this.cancelBookingText = cancelBookingText;
        return this;
    }

    @Override
    public TransportCancelBookingListItemModel onCancelButtonClick(Relay<Unit> onCancelButtonClick) {
        onMutation();
        this.onCancelButtonClick = onCancelButtonClick;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // When Epoxy debug validation is on, this records the model's hash at add time so the bind
        // hooks can compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Throws if the hash now differs from the one recorded in addTo; the message names the
        // stage where the change was seen.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportCancelBookingListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TransportCancelBookingListItemModel that = (TransportCancelBookingListItemModel) o;
        if (cancelBookingText != null ? !cancelBookingText.equals(that.cancelBookingText) : that.cancelBookingText != null) {
            return false;
        }
        if (onCancelButtonClick != null ? !onCancelButtonClick.equals(that.onCancelButtonClick) : that.onCancelButtonClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Unused listener slots
        result = 31 * result + 0;
        // Each zero slot still multiplies by 31, so the four slots scale the superclass hash by
        // 31^4 = 923521, with int overflow, before the fields are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (cancelBookingText != null ? cancelBookingText.hashCode() : 0);
        result = 31 * result + (onCancelButtonClick != null ? onCancelButtonClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the same two fields that equals compares, then appends the superclass string
        // after the closing brace.
        return "TransportCancelBookingListItemModel_{"
                + "cancelBookingText=" + cancelBookingText +
                ", onCancelButtonClick=" + onCancelButtonClick +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_transport_cancellation_button;
    }

    @Override
    public TransportCancelBookingModelBuilder idWithText(CharSequence id) {
        return id(id);
    }

    public TransportCancelBookingListItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportCancelBookingListItemModel id(long id) {
        super.id(id);
        return this;
    }
}
