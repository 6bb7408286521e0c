/*
 * Epoxy list model for the payment confirmation separator line row, with no attributes beyond what
 * the parent holds. addTo records its state, and the bind hooks verify that nothing changed
 * between adding and binding.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class PaymentConfirmationSeparatorLineModel
        extends SpacerItem implements
        GeneratedModel<ViewBindingPreloader>,
        IdentifiedModelBuilder {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        // Records the hash when debug validation is on, so the bind-time checks can detect later
        // changes.
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_payment_confirmation_separator_line;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Throws with this message if the hash no longer matches the value stored at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    /**
     * Satisfies the shared IdentifiedModelBuilder interface, so callers typed on it get only that
     * interface back for chaining.
     */
    @Override
    public IdentifiedModelBuilder idWithSequences(CharSequence s, CharSequence[] charSequences) {
        return setIdWithSequences(s, charSequences);
    }

    @Override
    public PaymentConfirmationSeparatorLineModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Builds the id from the key and extra keys using Epoxy's id hashing.
     */
    public PaymentConfirmationSeparatorLineModel setIdWithSequences(CharSequence s, CharSequence... charSequences) {
        super.id(s, charSequences);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationSeparatorLineModel)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Four rounds of times 31 plus zero equal the parent hash times 923521; a parent hash of 1
        // gives 923521.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return "PaymentConfirmationSeparatorLineModel_"
                + "{"
                + "}"
                + super.toString();
    }
}
