/*
 * Epoxy list model for a location service area toggle row, bound to
 * layout_toggle_location_service_area. Its four properties (item click relay, title, area data and
 * area controller) are written through chainable setters, each of which calls onMutation before
 * assigning. equals and hashCode use the same four plus superclass state in the same order. Adding
 * the model to a controller records its state, and the hooks before and after binding compare
 * against that record, so all properties must be set before addTo.
 */
package car.rental.epoxy;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.LocationServiceAreaController;
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaData;
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCodes;

public final class ToggleFilterLocationServiceModel extends LocationServiceAreaGroupItem implements GeneratedModel<ViewBindingPreloader>, ToggleFilterLocationServiceBuilder {

    @Override
    public ToggleFilterLocationServiceModel id(long id) {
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
        if (!(o instanceof ToggleFilterLocationServiceModel)) return false;
        // Superclass state is checked first, and a mismatch there ends the comparison before any
        // local field is read.
        if (!super.equals(o)) return false;
        ToggleFilterLocationServiceModel that = (ToggleFilterLocationServiceModel) o;
        // The relay and controller use their own equals, so a new instance makes the models
        // unequal unless its type defines value equality.
        if (itemClickRelay != null ? !itemClickRelay.equals(that.itemClickRelay) : that.itemClickRelay != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (locationServiceAreaData != null ? !locationServiceAreaData.equals(that.locationServiceAreaData) : that.locationServiceAreaData != null) return false;
        if (locationServiceAreaController != null ? !locationServiceAreaController.equals(that.locationServiceAreaController) : that.locationServiceAreaController != null) return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.layout_toggle_location_service_area;
    }

    @Override
    public int hashCode() {
        // seeds the hash from super.hashCode() with fixed terms
        int result = HashCodes.multiplyAdd(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Worked example: with seed r, a null relay, title "A" (hash 65) and the rest null, the
        // steps give 31r, then 961r + 2015, then 29791r + 62465, plus 0 for the controller.
        result = 31 * (result + (itemClickRelay != null ? itemClickRelay.hashCode() : 0));
        result = 31 * (result + (title != null ? title.hashCode() : 0));
        result = 31 * (result + (locationServiceAreaData != null ? locationServiceAreaData.hashCode() : 0));
        // The controller hash is added last without a multiply; the field order must match equals
        // so that equal models hash equally.
        return result + (locationServiceAreaController != null ? locationServiceAreaController.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ToggleFilterLocationServiceEpoxyModel_{" +
                "itemClickRelay=" + itemClickRelay +
                ", title=" + title +
                ", locationServiceAreaData=" + locationServiceAreaData +
                ", locationServiceAreaController=" + locationServiceAreaController +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Post-bind check: fails if the bind call changed any property that feeds hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        // Pre-bind check: catches changes made between addTo and binding at this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public ToggleFilterLocationServiceBuilder idFromSequence(CharSequence sequenceId) {
        // Returns the concrete model typed as the builder, so calls chained after it see only the
        // builder methods.
        return id(sequenceId);
    }

    @Override
    public ToggleFilterLocationServiceModel itemClickRelay(
            Relay<LocationServiceAreaModel> itemClickRelay) {
        // onMutation runs before the write, so a model already added to a controller is rejected
        // before its relay changes when debug validation is on.
        onMutation();
        this.itemClickRelay = itemClickRelay;
        return this;
    }

    @Override
    public ToggleFilterLocationServiceModel locationServiceAreaController(
            LocationServiceAreaController locationServiceAreaController) {
        onMutation();
        this.locationServiceAreaController = locationServiceAreaController;
        return this;
    }

    @Override
    public ToggleFilterLocationServiceModel locationServiceAreaData(
            LocationServiceAreaData locationServiceAreaData) {
        onMutation();
        this.locationServiceAreaData = locationServiceAreaData;
        return this;
    }

    @Override
    public ToggleFilterLocationServiceModel title(String title) {
        onMutation();
        // Same rule as the other setters: the mutation check comes first, and the title only
        // changes if that check passes.
        this.title = title;
        return this;
    }

    public ToggleFilterLocationServiceModel id(CharSequence sequenceId) {
        // Returns this concrete type rather than the builder, so callers keep access to every
        // model method after setting the id.
        super.id(sequenceId);
        return this;
    }
}
