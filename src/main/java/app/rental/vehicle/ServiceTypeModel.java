/*
 * Builds one Epoxy row for picking a vehicle service type. Each setter calls onMutation and then
 * writes a field inherited from DeliveryOptionItem: the two enable flags, the self-pick-up
 * selection, the localized strings or one of two click relays. The bind hooks check that this
 * state has not changed since the model was added. equals and hashCode cover the same six fields
 * in the same order, so Epoxy's diffing treats two models as the same row only when every field
 * matches.
 */
package app.rental.vehicle;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCombiner;

public final class ServiceTypeModel extends DeliveryOptionItem implements GeneratedModel<ViewBindingPreloader>, VehicleServiceTypeBuilder {

    /**
     * Order matters: the superclass adds the model to the controller first, and
     * addWithDebugValidation then records its state as the baseline for the bind checks below.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.view_vehicle_service_type;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int position) {
        // Fails through Epoxy's validation if a setter changed the model while it was being bound;
        // the position goes into the error.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder holder, ViewBindingPreloader viewBindingPreloader,
            int position) {
        // The same check runs before binding, catching a setter called after addTo but before the
        // row was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VehicleServiceTypeBuilder idText(CharSequence charSequence) {
        // Returns the model typed as the builder interface; the id itself is set by
        // id(CharSequence), which Epoxy hashes into a long id.
        return id(charSequence);
    }

    @Override
    public ServiceTypeModel isEnableDeliverServiceType(boolean isEnableDeliverServiceType) {
        // onMutation runs before the write so Epoxy can reject a change to a model that is already
        // added; every setter below keeps this order.
        onMutation();
        this.deliverByEvmeEnabled = isEnableDeliverServiceType;
        return this;
    }

    @Override
    public ServiceTypeModel isEnableSelfPickUpServiceType(boolean isEnableSelfPickUpServiceType) {
        onMutation();
        this.selfPickUpEnabled = isEnableSelfPickUpServiceType;
        return this;
    }

    @Override
    public ServiceTypeModel lsStringState(LocalizedVehicleStringState lsStringState) {
        onMutation();
        this.lsStringState = lsStringState;
        return this;
    }

    @Override
    public ServiceTypeModel onClickDeliverByEvme(Relay<Unit> onClick) {
        onMutation();
        this.onClickDeliverByEvme = onClick;
        return this;
    }

    @Override
    public ServiceTypeModel onClickSelfPickUp(Relay<Unit> onClick) {
        onMutation();
        this.onClickSelfPickUp = onClick;
        return this;
    }

    @Override
    public ServiceTypeModel selectedSelfPickUpServiceType(boolean selectedSelfPickUpServiceType) {
        onMutation();
        this.selfPickUpChecked = selectedSelfPickUpServiceType;
        return this;
    }

    @Override
    public ServiceTypeModel id(long id) {
        // Overridden to narrow the return type, so a chain of calls keeps this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public ServiceTypeModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Checks identity, then type and superclass state, then each field. Reference fields use a
     * null-safe test, so two models whose relays are both null count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ServiceTypeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ServiceTypeModel that = (ServiceTypeModel) o;
        if (selfPickUpChecked != that.selfPickUpChecked) {
            return false;
        }
        if (onClickSelfPickUp != null ? !onClickSelfPickUp.equals(that.onClickSelfPickUp) : that.onClickSelfPickUp != null) {
            return false;
        }
        if (onClickDeliverByEvme != null ? !onClickDeliverByEvme.equals(that.onClickDeliverByEvme) : that.onClickDeliverByEvme != null) {
            return false;
        }
        if (lsStringState != null ? !lsStringState.equals(that.lsStringState) : that.lsStringState != null) {
            return false;
        }
        if (selfPickUpEnabled != that.selfPickUpEnabled) {
            return false;
        }
        if (deliverByEvmeEnabled != that.deliverByEvmeEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from the superclass hash through HashCombiner, then folds in the fields
        // in the order equals compares them.
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The first field is added without multiplying by 31. If only selfPickUpChecked is true
        // and the rest are null or false, a seed s ends as (s + 1) × 31^5 = (s + 1) × 28629151,
        // wrapping on int overflow.
        result = result + (selfPickUpChecked ? 1 : 0);
        result = 31 * result + (onClickSelfPickUp != null ? onClickSelfPickUp.hashCode() : 0);
        result = 31 * result + (onClickDeliverByEvme != null ? onClickDeliverByEvme.hashCode() : 0);
        result = 31 * result + (lsStringState != null ? lsStringState.hashCode() : 0);
        result = 31 * result + (selfPickUpEnabled ? 1 : 0);
        result = 31 * result + (deliverByEvmeEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints each field under its builder name, then appends the superclass text.
        return "VehicleServiceTypeEpoxyModel_{" +
                "selectedSelfPickUpServiceType=" + selfPickUpChecked +
                ", onClickSelfPickUp=" + onClickSelfPickUp +
                ", onClickDeliverByEvme=" + onClickDeliverByEvme +
                ", lsStringState=" + lsStringState +
                ", isEnableSelfPickUpServiceType=" + selfPickUpEnabled +
                ", isEnableDeliverServiceType=" + deliverByEvmeEnabled +
                "}" + super.toString();
    }
}
