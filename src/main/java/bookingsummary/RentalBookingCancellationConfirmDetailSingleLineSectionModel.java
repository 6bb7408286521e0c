/*
 * Epoxy list model for a single-line label and value row, using fields held by LabelValueItem and
 * the detail single-line layout. Setters go through onMutation() so late edits are caught, addTo
 * both attaches the model and stores a hash snapshot, and the bind hooks check the model against
 * that snapshot. Equality and the hash cover title and value on top of the superclass state.
 */
package bookingsummary;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class RentalBookingCancellationConfirmDetailSingleLineSectionModel extends LabelValueItem implements GeneratedModel<ViewBindingPreloader>, DetailSingleLineSectionModelBuilder {
    /**
     * idCharSequence forwards here; this variant returns the concrete class so other setters can
     * follow in a chain.
     */
    public RentalBookingCancellationConfirmDetailSingleLineSectionModel applyIdCharSequence(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmDetailSingleLineSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmDetailSingleLineSectionModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmDetailSingleLineSectionModel value(String value) {
        // Like title, this marks the mutation before storing, so a change after adding is
        // detected.
        onMutation();
        this.value = value;
        return this;
    }

    @Override
    public DetailSingleLineSectionModelBuilder idCharSequence(CharSequence key) {
        return applyIdCharSequence(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalBookingCancellationConfirmDetailSingleLineSectionModel)) {
            return false;
        }
        RentalBookingCancellationConfirmDetailSingleLineSectionModel that = (RentalBookingCancellationConfirmDetailSingleLineSectionModel)o;
        // Title and value are compared only after the superclass state matches, each treating null
        // as equal only to null.
        if (super.equals(o)) {
            that.getClass();
            String string = this.title;
            if (string != null ? !string.equals(that.title) : that.title != null) {
                return false;
            }
            String string2 = this.value;
            if (string2 != null ? !string2.equals(that.value) : that.value != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Title's hash is added to the base and multiplied by 31, then value's hash is added.
        // Example: base 1, title hash 5 and a null value give (1 + 5) * 31 + 0 = 186.
        int base = unnamed.HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.title != null ? this.title.hashCode() : 0)) * 31;
        return result + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConfirmDetailSingleLineSectionModel_{title=" + this.title + ", value=" + this.value + "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Runs after binding; a hash that differs from the addTo snapshot means the bind itself
        // changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_confirm_detail_single_line_section;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
