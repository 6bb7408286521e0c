/*
 * Epoxy list model for the payment confirmation go-to-action row, holding one GotoAction data
 * value. The data setter refuses changes after the model joins a controller. Equality, hash and
 * the debug bind checks all include that data, so a change to data is what those checks detect.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class PaymentConfirmationGoToActionModel
        extends GotoActionItem implements
        GeneratedModel<ViewBindingPreloader>,
        PaymentConfirmationGoToActionModelBuilder {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        // Records the model's hash at add time when debug validation is on; the later bind checks
        // compare against it.
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_payment_confirmation_go_to_action;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Throws with this message if the hash now differs from the one recorded when the model
        // was added.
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
    public PaymentConfirmationGoToActionModelBuilder idWithSequences(CharSequence s,
            CharSequence[] charSequences) {
        return setIdWithSequences(s, charSequences);
    }

    @Override
    public PaymentConfirmationGoToActionModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Derives the id from a key plus extra keys through Epoxy's id hashing and returns this, so
     * the builder call can chain.
     */
    public PaymentConfirmationGoToActionModel setIdWithSequences(CharSequence s, CharSequence... charSequences) {
        super.id(s, charSequences);
        return this;
    }

    @Override
    public PaymentConfirmationGoToActionModel data(PaymentConfirmationViewTypes.GotoAction data) {
        // onMutation rejects the change once the model is in a controller's built list, so data
        // must be set before addTo.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationGoToActionModel)) return false;
        if (!super.equals(o)) return false;
        PaymentConfirmationGoToActionModel that = (PaymentConfirmationGoToActionModel) o;
        // Null-safe comparison: two null data values count as equal, and a null never equals a
        // non-null value.
        if (data != null ? !data.equals(that.data) : that.data != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The helper's result from the parent hash gets the data hash added, or zero when data is
        // null.
        int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentConfirmationGoToActionModel_"
                + "{"
                + "data=" + data
                + "}"
                + super.toString();
    }
}
