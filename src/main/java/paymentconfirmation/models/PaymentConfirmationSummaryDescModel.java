/*
 * Epoxy list model for the payment confirmation summary description row, holding one SummaryDesc
 * data value. Its id comes from a single key. Data may only be set before the model is added to a
 * controller. Equality, hash and the bind-time debug checks all cover the data, so any change to
 * it after adding is reported.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class PaymentConfirmationSummaryDescModel
        extends SummaryDescItem implements
        GeneratedModel<ViewBindingPreloader>,
        PaymentConfirmationSummaryDescModelBuilder {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        // Captures the hash at add time when debug validation is enabled; both bind hooks compare
        // against it.
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_payment_confirmation_summary_desc;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Throws with this message if the model was changed after being added and before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        // Checks again once binding finishes, so changes made inside the bind are caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public PaymentConfirmationSummaryDescModelBuilder idWithSequence(CharSequence s) {
        return setIdWithSequence(s);
    }

    @Override
    public PaymentConfirmationSummaryDescModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Converts the single key into the numeric id with Epoxy's char sequence hashing and returns
     * this.
     */
    public PaymentConfirmationSummaryDescModel setIdWithSequence(CharSequence s) {
        super.id(s);
        return this;
    }

    @Override
    public PaymentConfirmationSummaryDescModel data(PaymentConfirmationViewTypes.SummaryDesc data) {
        // Rejects the change once the model is in a controller's built list, so data must be
        // assigned before addTo.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationSummaryDescModel)) return false;
        if (!super.equals(o)) return false;
        PaymentConfirmationSummaryDescModel that = (PaymentConfirmationSummaryDescModel) o;
        // Null-safe: equal when both data values are null, unequal when only one is.
        if (data != null ? !data.equals(that.data) : that.data != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The helper's result from the parent hash has the data hash added, or zero when data is
        // null, so equal data gives equal hashes.
        int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentConfirmationSummaryDescModel_"
                + "{"
                + "data=" + data
                + "}"
                + super.toString();
    }
}
