/*
 * Epoxy list model for the payment confirmation vehicle address row, carrying one VehicleAddress
 * data value. The id is built from a single key. The data setter refuses changes once the model is
 * in a controller. The data takes part in equality and hashing, so the debug pre-bind and
 * post-bind checks report any change after adding.
 */
package paymentconfirmation.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class PaymentConfirmationVehicleAddressModel
        extends VehicleAddressItem implements
        GeneratedModel<ViewBindingPreloader>,
        PaymentConfirmationVehicleAddressModelBuilder {

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        // With debug validation on, this saves the current hash as the baseline for the bind
        // checks.
        addWithDebugValidation(modelList);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_payment_confirmation_vehicle_address;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Throws with this message when the hash differs from the baseline saved at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        // The post-bind check catches changes made by the bind code itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public PaymentConfirmationVehicleAddressModelBuilder idWithSequence(CharSequence s) {
        return setIdWithSequence(s);
    }

    @Override
    public PaymentConfirmationVehicleAddressModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Hashes the single key into the numeric id through Epoxy and returns this for chaining.
     */
    public PaymentConfirmationVehicleAddressModel setIdWithSequence(CharSequence s) {
        super.id(s);
        return this;
    }

    @Override
    public PaymentConfirmationVehicleAddressModel data(PaymentConfirmationViewTypes.VehicleAddress data) {
        // onMutation throws if the model is already in a controller's built list, so data must be
        // set before the model is added.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentConfirmationVehicleAddressModel)) return false;
        if (!super.equals(o)) return false;
        PaymentConfirmationVehicleAddressModel that = (PaymentConfirmationVehicleAddressModel) o;
        // A null data value equals only another null; otherwise the data's own equals decides.
        if (data != null ? !data.equals(that.data) : that.data != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the data hash, or zero when data is null, to the helper's result from the parent
        // hash.
        int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentConfirmationVehicleAddressModel_"
                + "{"
                + "data=" + data
                + "}"
                + super.toString();
    }
}
