/*
 * Epoxy list item for the empty active-booking state, carrying a label string and a Unit relay
 * declared in its base type. Each builder setter calls onMutation before storing its value, so
 * Epoxy can flag a change made once the model sits in a controller. equals and hashCode cover both
 * fields on top of the base state, and the pre- and post-bind hooks rely on that hash to catch a
 * change between adding and binding. The layout is always the empty active-booking item.
 */
package activebooking2;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCodes;

/**
 * Generated Epoxy model shown when there is no active booking.
 */
public final class ActiveBookingEmptyEpoxyModel
        extends LabelBindingItem implements GeneratedModel<ViewBindingPreloader>, ActiveBookingEmptyModelBuilder {

    @Override
    public void addTo(final EpoxyController controller) {
        // Adds the model to the controller first, then runs Epoxy's debug checks for it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActiveBookingEmptyEpoxyModel)) {
            return false;
        }
        // Base-class state such as the id must match before the two fields are compared; two null
        // values count as equal.
        if (!super.equals(o)) {
            return false;
        }
        ActiveBookingEmptyEpoxyModel that = (ActiveBookingEmptyEpoxyModel) o;
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        if (onClickRelay != null ? !onClickRelay.equals(that.onClickRelay) : that.onClickRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_active_booking_empty;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Each field folds in as (result + hash) * 31, but the last is added without the multiply;
        // with both fields null the result is the combined base hash times 31.
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        return result + (onClickRelay != null ? onClickRelay.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActiveBookingEmptyEpoxyModel_{label=" + label + ", onClickRelay=" + onClickRelay + "}" + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingPreloader holder, final int position) {
        // Reports a failure if the hash now differs from the one taken when the model was added,
        // so every builder field must feed hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public ActiveBookingEmptyModelBuilder idWithSequence(final CharSequence idString) {
        // Delegates to id(CharSequence), which returns this same model, here typed as the builder.
        return id(idString);
    }

    @Override
    public ActiveBookingEmptyEpoxyModel label(final String label) {
        onMutation();
        this.label = label;
        return this;
    }

    @Override
    public ActiveBookingEmptyEpoxyModel onClickRelay(final Relay<Unit> onClickRelay) {
        onMutation();
        this.onClickRelay = onClickRelay;
        return this;
    }

    @Override
    public ActiveBookingEmptyEpoxyModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {super.unbind(holder);
     }

    @Override
    public ActiveBookingEmptyEpoxyModel id(final CharSequence idString) {
        super.id(idString);
        return this;
    }

}
