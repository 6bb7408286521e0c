/*
 * Wraps a voucher row for an Epoxy list and inflates the payment_voucher layout. The id and data
 * setters chain on the concrete type. equals and hashCode extend the base model with the Voucher
 * data, so a voucher change both redraws the row and, if made after the add, fails the bind-time
 * hash checks.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

/** Epoxy model of {@link VoucherItem} (what epoxy-processor generates for it). */
public final class VoucherModel extends VoucherItem implements GeneratedModel<ViewBindingPreloader> {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.payment_voucher;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public VoucherModel id(CharSequence id) {
        // The override only narrows the return type so data(...) can follow in the same chain.
        super.id(id);
        return this;
    }

    public VoucherModel data(PaymentConfirmationViewTypes.Voucher data) {
        // The guard runs before the write; once the model is added, Epoxy can raise an error here
        // instead of letting the row change.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VoucherModel)) return false;
        if (!super.equals(o)) return false;
        VoucherModel that = (VoucherModel) o;
        // Two null data values are equal, a null on one side is not, and otherwise data's equals
        // decides.
        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        // For example, base hash 2 and data hash 10 give 31 × 2 + 10 = 72, and null data gives 62.
        return 31 * super.hashCode() + (data != null ? data.hashCode() : 0);
    }
}
