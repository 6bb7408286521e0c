/*
 * Epoxy list model for a title and value row drawn with the detail section layout, backed by
 * fields from KeyValueItem. Each setter marks a mutation before writing, addTo attaches the model
 * and records its state, and both bind hooks verify that state is unchanged. equals and hashCode
 * compare both strings null-safely, so the list differ can spot edits.
 */
package bookingsummary;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class RentalBookingCancellationConfirmDetailSectionModel extends KeyValueItem implements GeneratedModel<ViewBindingPreloader>, DetailSectionModelBuilder {
    /**
     * Keeps the concrete return type for chaining; the interface method idCharSequence delegates
     * here.
     */
    public RentalBookingCancellationConfirmDetailSectionModel applyIdCharSequence(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmDetailSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmDetailSectionModel title(String title) {
        // Calling onMutation() first lets Epoxy catch a write to a model already handed to a
        // controller.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmDetailSectionModel value(String value) {
        onMutation();
        this.value = value;
        return this;
    }

    @Override
    public DetailSectionModelBuilder idCharSequence(CharSequence key) {
        return applyIdCharSequence(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalBookingCancellationConfirmDetailSectionModel)) {
            return false;
        }
        RentalBookingCancellationConfirmDetailSectionModel that = (RentalBookingCancellationConfirmDetailSectionModel)o;
        // Fields are compared only after super.equals passes, so the id and base state must match
        // first; two null titles count as equal.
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
        // Example: base 10, title hash 3 and value hash 4 give (10 + 3) * 31 + 4 = 407; a null
        // string adds 0.
        int base = unnamed.HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.title != null ? this.title.hashCode() : 0)) * 31;
        return result + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConfirmDetailSectionModel_{title=" + this.title + ", value=" + this.value + "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader view, int position) {
        // Compares the current hashCode with the one saved by addTo, so a setter called between
        // adding and binding is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_confirm_detail_section;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
