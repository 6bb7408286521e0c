/*
 * Epoxy model for the not-found row. Its setters change the inherited title and content strings
 * and return this for chaining. equals and hashCode combine both strings with the superclass state
 * so Epoxy can tell whether a row needs rebinding. Each setter calls onMutation before writing,
 * and the pre- and post-bind hooks compare the model with its state when added, so changes belong
 * before the model is added to a controller.
 */
package vehicle.epoxy;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import unnamed.StringConcat;

public final class VehicleDataNotFoundEpoxyModel extends DataNotFoundItem implements GeneratedModel<ViewBindingPreloader>, VehicleDataNotFoundEpoxyModelBuilder {

    @Override
    public int getDefaultLayout() {
        // Inflates vehicle_not_found, the layout DataNotFoundItem is annotated with and binds.
        return com.pttplc.EVme.R.layout.vehicle_not_found;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // addWithDebugValidation records the state that validateStateHasNotChangedSinceAdded later
        // compares against during binding.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    @Override
    public VehicleDataNotFoundEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public VehicleDataNotFoundEpoxyModel contentDataNotFound(String str) {
        onMutation();
        this.contentDataNotFound = str;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VehicleDataNotFoundEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VehicleDataNotFoundEpoxyModel vehicleDataNotFoundEpoxyModel = (VehicleDataNotFoundEpoxyModel) obj;
        // Each string compares null-safely: two nulls match, and a null never matches a non-null
        // value.
        String str = this.titleDataNotFound;
        if (str == null ? vehicleDataNotFoundEpoxyModel.titleDataNotFound != null : !str.equals(vehicleDataNotFoundEpoxyModel.titleDataNotFound)) {
            return false;
        }
        String str2 = this.contentDataNotFound;
        String str3 = vehicleDataNotFoundEpoxyModel.contentDataNotFound;
        return str2 == null ? str3 == null : str2.equals(str3);
    }

    @Override
    public int hashCode() {
        // The two string hashes are folded in after the base value with a factor of 31; for
        // example, with title null and content "a" (hash 97) the result is base * 31 + 97.
        int customStringHashCode = StringConcat.customStringHashCode(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.titleDataNotFound;
        int hashCode = (customStringHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.contentDataNotFound;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehicleDataNotFoundEpoxyModel_{titleDataNotFound=" + this.titleDataNotFound + ", contentDataNotFound=" + this.contentDataNotFound + "}" + super.toString();
    }

    @Override
    public VehicleDataNotFoundEpoxyModel titleDataNotFound(String str) {
        onMutation();
        this.titleDataNotFound = str;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingPreloader viewBindingPreloader, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public VehicleDataNotFoundEpoxyModel idFromSequence(CharSequence charSequence) {
        // Takes the id from a character sequence rather than a number, through the superclass.
        super.id(charSequence);
        return this;
    }
}
