/*
 * Epoxy list model for the cancellation confirm row, inflated from
 * list_item_transport_cancellation_details_button. Callers chain the setters and idFromKey, then
 * call addTo; each setter calls onMutation before writing. All five settable values, including
 * both relays, take part in equals and hashCode. Epoxy uses them to diff and to detect changes
 * made after adding or during binding.
 */
package cancellation.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class TransportCancellationButtonListItem extends CancelConfirmItem implements GeneratedModel<ViewBindingPreloader>, TransportCancellationButtonBuilder {

    /**
     * Narrows the return type so a numeric id can appear mid-chain.
     */
    @Override
    public TransportCancellationButtonListItem id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Adds the model, then records its hash. The pre-bind and post-bind checks compare against
     * that recorded value.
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
     * Fails if any field changed between addTo and binding. The position only labels the error.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Fails if binding itself changed a hashed field.
     */
    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The setter writes the field only after onMutation, so a late edit is rejected before
     * anything changes.
     */
    @Override
    public TransportCancellationButtonListItem checkBoxConfirmText(String checkBoxConfirmText) {
        onMutation();
        this.checkBoxConfirmText = checkBoxConfirmText;
        return this;
    }

    @Override
    public TransportCancellationButtonListItem buttonConfirmCancellationText(String buttonConfirmCancellationText) {
        onMutation();
        this.buttonConfirmCancellationText = buttonConfirmCancellationText;
        return this;
    }

    @Override
    public TransportCancellationButtonListItem checkBoxClickRelay(Relay<Boolean> checkBoxClickRelay) {
        onMutation();
        this.checkBoxClickRelay = checkBoxClickRelay;
        return this;
    }

    /**
     * The builder's isConfirmCheck value is stored in the field checked. toString labels that same
     * field isConfirmCheck.
     */
    @Override
    public TransportCancellationButtonListItem isConfirmCheck(boolean isConfirmCheck) {
        onMutation();
        this.checked = isConfirmCheck;
        return this;
    }

    @Override
    public TransportCancellationButtonListItem onButtonConfirmClickRelay(Relay<Unit> onButtonConfirmClickRelay) {
        onMutation();
        this.onButtonConfirmClickRelay = onButtonConfirmClickRelay;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_transport_cancellation_details_button;
    }

    /**
     * Checks the superclass state, then both texts, the checked flag and both relays. References
     * use null-aware equals, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TransportCancellationButtonListItem)) return false;
        if (!super.equals(o)) return false;
        TransportCancellationButtonListItem that = (TransportCancellationButtonListItem) o;
        if (checkBoxConfirmText != null ? !checkBoxConfirmText.equals(that.checkBoxConfirmText) : that.checkBoxConfirmText != null) {
            return false;
        }
        if (buttonConfirmCancellationText != null ? !buttonConfirmCancellationText.equals(that.buttonConfirmCancellationText) : that.buttonConfirmCancellationText != null) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        if (checkBoxClickRelay != null ? !checkBoxClickRelay.equals(that.checkBoxClickRelay) : that.checkBoxClickRelay != null) {
            return false;
        }
        return onButtonConfirmClickRelay != null ? onButtonConfirmClickRelay.equals(that.onButtonConfirmClickRelay) : that.onButtonConfirmClickRelay == null;
    }

    /**
     * Field order matches equals. The checked flag adds 1 when true and 0 when false. For example,
     * with a superclass hash of 0 and both texts null, a checked row reaches 1 at that step and an
     * unchecked one reaches 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms precede the attributes
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (checkBoxConfirmText != null ? checkBoxConfirmText.hashCode() : 0);
        result = 31 * result + (buttonConfirmCancellationText != null ? buttonConfirmCancellationText.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (checkBoxClickRelay != null ? checkBoxClickRelay.hashCode() : 0);
        result = 31 * result + (onButtonConfirmClickRelay != null ? onButtonConfirmClickRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransportCancellationButtonListItem_{" +
                "checkBoxConfirmText=" + checkBoxConfirmText +
                ", buttonConfirmCancellationText=" + buttonConfirmCancellationText +
                ", isConfirmCheck=" + checked +
                ", checkBoxClickRelay=" + checkBoxClickRelay +
                ", onButtonConfirmClickRelay=" + onButtonConfirmClickRelay +
                "}" + super.toString();
    }

    /**
     * Sets a single-key id through the superclass text id and returns the concrete type.
     */
    public TransportCancellationButtonListItem id(CharSequence seq) {
        super.id(seq);
        return this;
    }

    /**
     * Fulfils the builder's single-key id by delegating to id(CharSequence).
     */
    @Override
    public TransportCancellationButtonBuilder idFromKey(CharSequence seq) {
        return id(seq);
    }
}
