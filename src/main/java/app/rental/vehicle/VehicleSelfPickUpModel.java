/*
 * Builds an Epoxy row for the self-pick-up details. Each setter calls onMutation and then stores
 * one of four fields inherited from ServiceTypeLocationItem: the service-type data, the localized
 * strings, or one of two LatLng relays for the pick-up and return addresses. The bind hooks fail
 * if that state changed after the model was added. equals and hashCode use the same four fields in
 * the same order, so Epoxy rebinds the row only when one of them differs.
 */
package app.rental.vehicle;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel;
import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCombiner;

public final class VehicleSelfPickUpModel extends ServiceTypeLocationItem implements GeneratedModel<ViewBindingPreloader>, VehicleSelfPickUpModelBuilder {

    /**
     * The superclass adds the model first; addWithDebugValidation then records the baseline state
     * that the pre- and post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.view_service_type_self_pick_up;
    }

    /**
     * Fails if the model was mutated during its own bind call, reporting the adapter position.
     */
    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a mutation made after addTo and before binding, such as a setter called once the
     * controller has finished building.
     */
    @Override
    public void handlePreBind(
            EpoxyViewHolder holder, ViewBindingPreloader viewBindingPreloader,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public VehicleSelfPickUpModelBuilder idFromSequence(CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public VehicleSelfPickUpModel lsStringState(LocalizedVehicleStringState lsStringState) {
        // onMutation must come before the assignment so a write to a model that is already added
        // is caught, not silently applied.
        onMutation();
        this.lsStringState = lsStringState;
        return this;
    }

    @Override
    public VehicleSelfPickUpModel onClickSelfPickUpAddress(Relay<LatLng> onClickSelfPickUpAddress) {
        onMutation();
        this.onClickSelfPickUpAddress = onClickSelfPickUpAddress;
        return this;
    }

    @Override
    public VehicleSelfPickUpModel onClickSelfReturnAddress(Relay<LatLng> onClickSelfReturnAddress) {
        onMutation();
        this.onClickSelfReturnAddress = onClickSelfReturnAddress;
        return this;
    }

    /**
     * Replacing the service-type data changes equals and hashCode, so Epoxy sees a different model
     * on the next diff.
     */
    @Override
    public VehicleSelfPickUpModel serviceTypeModel(VehicleServiceTypeModel serviceTypeModel) {
        onMutation();
        this.serviceTypeModel = serviceTypeModel;
        return this;
    }

    @Override
    public VehicleSelfPickUpModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public VehicleSelfPickUpModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Identity first, then type and superclass equality, then four null-safe field comparisons; a
     * null field equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VehicleSelfPickUpModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VehicleSelfPickUpModel that = (VehicleSelfPickUpModel) o;
        if (serviceTypeModel != null ? !serviceTypeModel.equals(that.serviceTypeModel) : that.serviceTypeModel != null) {
            return false;
        }
        if (lsStringState != null ? !lsStringState.equals(that.lsStringState) : that.lsStringState != null) {
            return false;
        }
        if (onClickSelfPickUpAddress != null ? !onClickSelfPickUpAddress.equals(that.onClickSelfPickUpAddress) : that.onClickSelfPickUpAddress != null) {
            return false;
        }
        if (onClickSelfReturnAddress != null ? !onClickSelfReturnAddress.equals(that.onClickSelfReturnAddress) : that.onClickSelfReturnAddress != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds from the superclass hash via HashCombiner; the fields are then folded in the same
        // order equals checks them.
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The first field is added without a multiply. With seed s, service-type hash h and the
        // other three fields null, the result is (s + h) × 31^3 = (s + h) × 29791.
        result = result + (serviceTypeModel != null ? serviceTypeModel.hashCode() : 0);
        result = 31 * result + (lsStringState != null ? lsStringState.hashCode() : 0);
        result = 31 * result + (onClickSelfPickUpAddress != null ? onClickSelfPickUpAddress.hashCode() : 0);
        result = 31 * result + (onClickSelfReturnAddress != null ? onClickSelfReturnAddress.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the four fields and then the superclass text.
        return "VehicleSelfPickUpEpoxyModel_{" +
                "serviceTypeModel=" + serviceTypeModel +
                ", lsStringState=" + lsStringState +
                ", onClickSelfPickUpAddress=" + onClickSelfPickUpAddress +
                ", onClickSelfReturnAddress=" + onClickSelfReturnAddress +
                "}" + super.toString();
    }
}
