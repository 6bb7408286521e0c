/*
 * Describes one list row for an Epoxy controller that shows a step toward pickup, built from the
 * list_item_transport_step_to_pickup layout and filled from a title and a details string. Setters
 * change fields only after calling onMutation, and addTo registers the model with debug
 * validation. The pre-bind and post-bind hooks then check that the model's hashCode still matches
 * the value recorded when it was added, so equals and hashCode must cover every field the row
 * shows.
 */
package app.transport2;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

public final class TransportStepToPickupListItemModel extends StepToPickupItem implements GeneratedModel<ViewBindingPreloader>, TransportStepToPickupModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public TransportStepToPickupListItemModel stepToPickupTitle(String stepToPickupTitle) {
        // Runs before the field changes so that Epoxy can refuse an edit to a model a controller
        // already holds.
        this.onMutation();
        this.stepToPickupTitle = stepToPickupTitle;
        return this;
    }

    @Override
    public TransportStepToPickupListItemModel stepToPickupDetails(String stepToPickupDetails) {
        this.onMutation();
        this.stepToPickupDetails = stepToPickupDetails;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_transport_step_to_pickup;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TransportStepToPickupListItemModel)) {
            return false;
        }
        // The base comparison covers Epoxy's own state, such as the id. Only after that are the
        // two text fields compared, with two nulls counting as equal.
        if (!super.equals(object)) {
            return false;
        }
        StepToPickupItem that = (StepToPickupItem) object;
        if (stepToPickupTitle != null ? !stepToPickupTitle.equals(that.stepToPickupTitle) : that.stepToPickupTitle != null) {
            return false;
        }
        return !(stepToPickupDetails != null ? !stepToPickupDetails.equals(that.stepToPickupDetails) : that.stepToPickupDetails != null);
    }

    @Override
    public int hashCode() {
        int result;
        result = super.hashCode();
        // four slots that always hash as 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Fields are folded in the same order and with the same null rule as equals, so equal
        // models get equal hashes. handlePreBind and handlePostBind compare this value.
        result = 31 * result + (stepToPickupTitle != null ? stepToPickupTitle.hashCode() : 0);
        result = 31 * result + (stepToPickupDetails != null ? stepToPickupDetails.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransportStepToPickupListItemModel_{" +
                "stepToPickupTitle=" + stepToPickupTitle +
                ", stepToPickupDetails=" + stepToPickupDetails +
                "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, final int position) {
        // Throws if the hash differs from the one recorded in addTo, meaning a setter ran after
        // the model joined the controller. The position only feeds the error report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TransportStepToPickupListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportStepToPickupModelBuilder idWithText(CharSequence key) {
        return id(key);
    }

    public TransportStepToPickupListItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
