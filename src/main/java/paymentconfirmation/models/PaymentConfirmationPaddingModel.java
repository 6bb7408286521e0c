/*
 * Wraps a vertical spacer row for an Epoxy list and inflates the spacer layout. The data setter
 * stores a Padding value, and both equals and hashCode include it, so spacers with different data
 * diff as different rows and a change makes Epoxy rebind. Adding the model to a controller records
 * its hash, and the bind hooks recheck that hash and raise an error if the data changed since.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.HashCombiner;

/**
 * Vertical gap of the height and colour its data gives; the data is part of equality.
 */
public final class PaymentConfirmationPaddingModel
        extends PaddingItem implements
        GeneratedModel<ViewBindingPreloader> {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.spacer;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // This runs before bind: a setter call between adding and binding changes the hash, and
        // this check then raises an error with the message shown.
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

    public PaymentConfirmationPaddingModel data(PaymentConfirmationViewTypes.Padding data) {
        // onMutation comes first so that Epoxy can refuse the write once the spacer sits in a
        // controller.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationPaddingModel)) return false;
        if (!super.equals(o)) return false;
        PaymentConfirmationPaddingModel that = (PaymentConfirmationPaddingModel) o;
        // Two spacers with null data compare equal here, and a null against a set value does not.
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The data hash is folded in last, so two spacers with equal base state but different data
        // end with different results, and the bind checks see the change.
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentConfirmationPaddingModel_{" + "data=" + data + "}" + super.toString();
    }
}
