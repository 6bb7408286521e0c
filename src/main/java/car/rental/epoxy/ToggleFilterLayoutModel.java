/*
 * Epoxy list model for a brand filter toggle row, bound to layout_toggle_filter. Four properties
 * (menu name, item click relay, brand filter data and car brand filter controller) are set through
 * chainable setters. Each setter calls onMutation before writing, and the same four, plus
 * superclass state, decide equals and hashCode. Adding the model to a controller records its
 * state, which the pre-bind and post-bind hooks check again, so every property must be set before
 * addTo.
 */
package car.rental.epoxy;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem;
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.CarBrandFilterController;
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.BrandFilterData;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCodes;

public final class ToggleFilterLayoutModel extends BrandFilterMenuItem implements GeneratedModel<ViewBindingPreloader>, ToggleFilterLayoutBuilder {

    @Override
    public ToggleFilterLayoutModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The state is recorded only after the controller add, so any setter called later trips
        // onMutation or a bind-time check when debug validation is on.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ToggleFilterLayoutModel)) return false;
        if (!super.equals(o)) return false;
        ToggleFilterLayoutModel that = (ToggleFilterLayoutModel) o;
        if (textMenuName != null ? !textMenuName.equals(that.textMenuName) : that.textMenuName != null) return false;
        // The relay and controller are compared with their own equals, so a different instance
        // makes the models unequal unless those types define value equality.
        if (itemClickRelay != null ? !itemClickRelay.equals(that.itemClickRelay) : that.itemClickRelay != null) return false;
        if (brandFilterData != null ? !brandFilterData.equals(that.brandFilterData) : that.brandFilterData != null) return false;
        if (carBrandFilterController != null ? !carBrandFilterController.equals(that.carBrandFilterController) : that.carBrandFilterController != null) return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.layout_toggle_filter;
    }

    @Override
    public int hashCode() {
        // seeds the hash from super.hashCode() with fixed terms
        int result = HashCodes.multiplyAdd(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Each field folds in as result = 31 * (result + fieldHash). With seed r and all four
        // fields null, the steps give 31r, 961r, 29791r and then 29791r + 0; int overflow simply
        // wraps.
        result = 31 * (result + (textMenuName != null ? textMenuName.hashCode() : 0));
        result = 31 * (result + (itemClickRelay != null ? itemClickRelay.hashCode() : 0));
        result = 31 * (result + (brandFilterData != null ? brandFilterData.hashCode() : 0));
        // The last field is added without a final multiply, so its hash shifts the result by
        // exactly its own value.
        return result + (carBrandFilterController != null ? carBrandFilterController.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ToggleFilterLayoutEpoxyModel_{" +
                "textMenuName=" + textMenuName +
                ", itemClickRelay=" + itemClickRelay +
                ", brandFilterData=" + brandFilterData +
                ", carBrandFilterController=" + carBrandFilterController +
                "}" + super.toString();
    }

    @Override
    public ToggleFilterLayoutModel brandFilterData(BrandFilterData brandFilterData) {
        // onMutation precedes the assignment, so a model already added to a controller is rejected
        // before its data changes.
        onMutation();
        this.brandFilterData = brandFilterData;
        return this;
    }

    @Override
    public ToggleFilterLayoutModel carBrandFilterController(
            CarBrandFilterController carBrandFilterController) {
        onMutation();
        this.carBrandFilterController = carBrandFilterController;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Post-bind check: the bind call must not have altered any property that feeds hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        // Pre-bind check: catches changes made between addTo and the bind at this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public ToggleFilterLayoutBuilder idFromSequence(CharSequence sequenceId) {
        // Returns the concrete model typed as the builder, so calls chained after it see only the
        // builder methods.
        return id(sequenceId);
    }

    @Override
    public ToggleFilterLayoutModel itemClickRelay(Relay<BrandFilterDataItem> itemClickRelay) {
        onMutation();
        this.itemClickRelay = itemClickRelay;
        return this;
    }

    @Override
    public ToggleFilterLayoutModel textMenuName(String textMenuName) {
        onMutation();
        this.textMenuName = textMenuName;
        return this;
    }

    public ToggleFilterLayoutModel id(CharSequence sequenceId) {
        super.id(sequenceId);
        return this;
    }
}
