/*
 * Wraps a divider row with no content of its own for an Epoxy list and inflates the divider
 * layout. The class has no fields, so equals and hashCode rest entirely on the base model: two
 * dividers with equal base state, such as the same id, compare equal. The add and bind hooks still
 * record and recheck the hash, so a base change made after the add is caught.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.HashCombiner;

/**
 * Full-width divider line under a section header.
 */
public final class PaymentConfirmationLineModel
        extends DividerItem implements
        GeneratedModel<ViewBindingPreloader> {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.divider;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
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

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationLineModel)) return false;
        if (!super.equals(o)) return false;
        // Only the type and base equality count, because the class has no other field to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // With no data field, nothing is added after the combined base value.
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentConfirmationLineModel_{" + "}" + super.toString();
    }
}
