/*
 * Epoxy list model for the payment confirmation icon header row, carrying one IconHeader data
 * value. It takes its id from a single key. Data changes are refused once the model is in a
 * controller, and the pre-bind and post-bind checks compare the hash against the one stored at add
 * time.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.HashCombiner;

public final class PaymentConfirmationIconHeaderModel
        extends IconHeaderItem implements
        GeneratedModel<ViewBindingPreloader>,
        PaymentConfirmationIconHeaderModelBuilder {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        // When debug validation is on, stores the hash here so that bind-time checks have a
        // baseline.
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_payment_confirm_icon_header;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Fails with this message if the model changed after it was added and before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        // Same hash check right after binding, catching changes made during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public PaymentConfirmationIconHeaderModelBuilder idWithSequence(CharSequence s) {
        return setIdWithSequence(s);
    }

    @Override
    public PaymentConfirmationIconHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Derives the id from a single key through Epoxy's char sequence id hashing and returns this
     * for chaining.
     */
    public PaymentConfirmationIconHeaderModel setIdWithSequence(CharSequence s) {
        super.id(s);
        return this;
    }

    @Override
    public PaymentConfirmationIconHeaderModel data(PaymentConfirmationViewTypes.IconHeader data) {
        // Throws if the model already belongs to a controller's built list, so data has to be set
        // before adding.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationIconHeaderModel)) return false;
        if (!super.equals(o)) return false;
        PaymentConfirmationIconHeaderModel that = (PaymentConfirmationIconHeaderModel) o;
        // Data values are compared null-safely, so two models that both lack data still match on
        // this field.
        if (data != null ? !data.equals(that.data) : that.data != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The data hash, or zero for null data, is added to the helper's combination of the parent
        // hash.
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentConfirmationIconHeaderModel_"
                + "{"
                + "data=" + data
                + "}"
                + super.toString();
    }
}
