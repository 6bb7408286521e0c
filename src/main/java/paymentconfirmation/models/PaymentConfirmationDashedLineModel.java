/*
 * Epoxy list model for the payment confirmation dashed line row, with no attributes of its own.
 * addTo records the model's state when it enters a controller, and the pre-bind and post-bind
 * hooks then check that nothing changed in between.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class PaymentConfirmationDashedLineModel
        extends PlaceholderItem implements
        GeneratedModel<ViewBindingPreloader>,
        PaymentConfirmationDashedLineModelBuilder {

    @Override
    public void addTo(EpoxyController modelList) {
        // Adding through the parent puts the model in the controller first; the next call records
        // its hash when debug validation is on, giving the bind checks a value to compare.
        super.addTo(modelList);
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_payment_confirmation_dashed_line;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Throws with this message if the current hash differs from the one recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        // Repeats the check after binding, catching changes made by the bind call itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public PaymentConfirmationDashedLineModelBuilder idWithSequences(CharSequence s,
            CharSequence[] charSequences) {
        return setIdWithSequences(s, charSequences);
    }

    @Override
    public PaymentConfirmationDashedLineModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Builds the numeric id from the key and extra keys through Epoxy's char sequence id hashing,
     * then returns this for chaining.
     */
    public PaymentConfirmationDashedLineModel setIdWithSequences(CharSequence s, CharSequence... charSequences) {
        super.id(s, charSequences);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationDashedLineModel)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With no fields of its own, this equals super.hashCode() times 31 to the fourth power,
        // 923521, wrapping on int overflow; a parent hash of 2 gives 1847042.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return "PaymentConfirmationDashedLineModel_"
                + "{"
                + "}"
                + super.toString();
    }
}
