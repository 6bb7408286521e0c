/*
 * Epoxy list model for the cancellation policy row, inflated from
 * list_item_transport_cancellation_policy. It holds two values, the policy text and a Unit relay.
 * Each setter calls onMutation before writing, and both values decide equals and hashCode. Epoxy
 * relies on these to diff the row and to flag a model altered after addTo or during binding.
 */
package cancellation.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class TransportCancellationPolicyListItem extends CancellationPolicyItem implements GeneratedModel<ViewBindingPreloader>, TransportCancellationPolicyBuilder {

    @Override
    public TransportCancellationPolicyListItem id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Adds the model, then records its hash as the baseline for the bind checks.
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
     * Fails if the text or relay changed after addTo. The position only labels the error.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs first, so changing the text on an added model fails before the write.
     */
    @Override
    public TransportCancellationPolicyListItem cancellationPolicy(String cancellationPolicy) {
        onMutation();
        this.cancellationPolicy = cancellationPolicy;
        return this;
    }

    @Override
    public TransportCancellationPolicyListItem onCancellationClickRelay(Relay<Unit> onCancellationClickRelay) {
        onMutation();
        this.onCancellationClickRelay = onCancellationClickRelay;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_transport_cancellation_policy;
    }

    /**
     * Checks the superclass state, then the text and the relay. Both use null-aware equals, so two
     * nulls are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TransportCancellationPolicyListItem)) return false;
        if (!super.equals(o)) return false;
        TransportCancellationPolicyListItem that = (TransportCancellationPolicyListItem) o;
        if (cancellationPolicy != null ? !cancellationPolicy.equals(that.cancellationPolicy) : that.cancellationPolicy != null) {
            return false;
        }
        return onCancellationClickRelay != null ? onCancellationClickRelay.equals(that.onCancellationClickRelay) : that.onCancellationClickRelay == null;
    }

    /**
     * With a superclass hash of 1 and both values null, the result is 923521 after the four fixed
     * steps, then 28629151, then 887503681.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms precede the attributes
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (cancellationPolicy != null ? cancellationPolicy.hashCode() : 0);
        result = 31 * result + (onCancellationClickRelay != null ? onCancellationClickRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransportCancellationPolicyListItem_{" +
                "cancellationPolicy=" + cancellationPolicy +
                ", onCancellationClickRelay=" + onCancellationClickRelay +
                "}" + super.toString();
    }

    public TransportCancellationPolicyListItem id(CharSequence seq) {
        super.id(seq);
        return this;
    }

    @Override
    public TransportCancellationPolicyBuilder idFromKey(CharSequence seq) {
        return id(seq);
    }
}
