/*
 * Epoxy model for one vehicle row, holding the vehicle data, its localized strings and two RxRelay
 * click relays, one for the item and one for the badge. Setters call onMutation, assign one
 * inherited field and return this, so the model is built by chaining. equals, hashCode and
 * toString cover all four fields plus the superclass state, which Epoxy uses to decide whether a
 * row must rebind. The bind hooks compare the model with its state when added, so fields belong
 * set before adding.
 */
package vehicle.epoxy;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleItemModel;
import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;

import kotlin.Unit;

public final class VehicleItemEpoxyModel extends VehicleListItem implements GeneratedModel<ViewBindingPreloader> {

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_vehicle;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // addWithDebugValidation records the state that the pre- and post-bind checks later
        // compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public VehicleItemEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    public VehicleItemEpoxyModel localizedVehicleStringState(LocalizedVehicleStringState localizedVehicleStringState2) {
        onMutation();
        this.localizedVehicleStringState = localizedVehicleStringState2;
        return this;
    }

    /**
     * The badge relay is typed Unit, so it carries no value, while the item relay carries a
     * VehicleItemModel.
     */
    public VehicleItemEpoxyModel onBadgeClick(Relay<Unit> relay2) {
        onMutation();
        this.onBadgeClick = relay2;
        return this;
    }

    public VehicleItemEpoxyModel onItemClick(Relay<VehicleItemModel> relay2) {
        onMutation();
        this.onItemClick = relay2;
        return this;
    }

    public VehicleItemEpoxyModel vehicleItemModel(VehicleItemModel vehicleItemModel2) {
        onMutation();
        this.vehicleItemModel = vehicleItemModel2;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VehicleItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VehicleItemEpoxyModel vehicleItemEpoxyModel = (VehicleItemEpoxyModel) obj;
        LocalizedVehicleStringState localizedVehicleStringState2 = this.localizedVehicleStringState;
        // Fields are compared in order and the first mismatch returns false; nulls match only
        // other nulls.
        if (localizedVehicleStringState2 == null ? vehicleItemEpoxyModel.localizedVehicleStringState != null : !localizedVehicleStringState2.equals(vehicleItemEpoxyModel.localizedVehicleStringState)) {
            return false;
        }
        VehicleItemModel vehicleItemModel2 = this.vehicleItemModel;
        if (vehicleItemModel2 == null ? vehicleItemEpoxyModel.vehicleItemModel != null : !vehicleItemModel2.equals(vehicleItemEpoxyModel.vehicleItemModel)) {
            return false;
        }
        // Relays are compared with their own equals, so a model given a different relay object can
        // count as changed even when the vehicle data is the same.
        Relay<VehicleItemModel> relay2 = this.onItemClick;
        if (relay2 == null ? vehicleItemEpoxyModel.onItemClick != null : !relay2.equals(vehicleItemEpoxyModel.onItemClick)) {
            return false;
        }
        Relay<Unit> relay22 = this.onBadgeClick;
        Relay<Unit> relay23 = vehicleItemEpoxyModel.onBadgeClick;
        return relay22 == null ? relay23 == null : relay22.equals(relay23);
    }

    @Override
    public int hashCode() {
        int customStringHashCode = StringConcat.customStringHashCode(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        LocalizedVehicleStringState localizedVehicleStringState2 = this.localizedVehicleStringState;
        // i stays 0, the hash used when onBadgeClick is null.
        int i = 0;
        // Each field is added and the sum multiplied by 31, except the last, giving (((base + a) *
        // 31 + b) * 31 + c) * 31 + d; with all four fields null the result is base * 29791, that
        // is 31 cubed.
        int hashCode = (customStringHashCode + (localizedVehicleStringState2 != null ? localizedVehicleStringState2.hashCode() : 0)) * 31;
        VehicleItemModel vehicleItemModel2 = this.vehicleItemModel;
        int hashCode2 = (hashCode + (vehicleItemModel2 != null ? vehicleItemModel2.hashCode() : 0)) * 31;
        Relay<VehicleItemModel> relay2 = this.onItemClick;
        int hashCode3 = (hashCode2 + (relay2 != null ? relay2.hashCode() : 0)) * 31;
        Relay<Unit> relay22 = this.onBadgeClick;
        if (relay22 != null) {
            i = relay22.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "VehicleItemEpoxyModel_{localizedVehicleStringState=" + this.localizedVehicleStringState + ", vehicleItemModel=" + this.vehicleItemModel + ", onItemClick=" + this.onItemClick + ", onBadgeClick=" + this.onBadgeClick + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingPreloader viewBindingPreloader, int i) {
        // Checked before each bind, so a change made between adding and binding is reported with
        // this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Checked after bind, catching changes the bind itself made.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public VehicleItemEpoxyModel idFromSequence(CharSequence charSequence) {
        // Sets the id from a character sequence through the superclass instead of a number.
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }
}
