/*
 * Epoxy row model for a detail entry with a title, a value and an int line, drawn with the
 * item_rental_booking_cancellation_conditions_detail_section layout. Each setter runs onMutation
 * before it writes, and equals and hashCode cover all three fields. Epoxy's debug validation
 * compares the hash recorded in addTo with the hash at pre-bind and post-bind, so any of these
 * fields changing after add is caught. The model implements its own builder interface, and every
 * setter returns this for chaining.
 */
package app.rental.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class RentalBookingCancellationConditionsDetailSectionModel extends TitleValueRow
    implements GeneratedModel<ViewBindingPreloader>, RentalBookingCancellationConditionsDetailSectionModelBuilder {
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Stores the hash right after the superclass adds the model; the bind hooks later compare
        // against this value.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RentalBookingCancellationConditionsDetailSectionModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RentalBookingCancellationConditionsDetailSectionModel rentalBookingCancellationConditionsDetailSectionModel = (RentalBookingCancellationConditionsDetailSectionModel) obj;
        String title = this.title;
        // Title is compared with null-safe equality: two nulls match, and null never matches a
        // non-null title.
        if (title == null ? rentalBookingCancellationConditionsDetailSectionModel.title != null : !title.equals(rentalBookingCancellationConditionsDetailSectionModel.title)) {
            return false;
        }
        String value = this.value;
        // This branch is reached only when the titles match. If the values also match (two nulls
        // included), the result rests on line, which is compared as a plain int; otherwise the
        // result is false.
        if (value == null ? rentalBookingCancellationConditionsDetailSectionModel.value == null : value.equals(rentalBookingCancellationConditionsDetailSectionModel.value)) {
            return this.line == rentalBookingCancellationConditionsDetailSectionModel.line;
        }
        return false;
    }


    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_conditions_detail_section;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        String title = this.title;
        // Each field's hash is added and then multiplied by 31, in the same order equals checks
        // the fields. Int overflow simply wraps.
        int titleHash = (StringConcat.polynomialHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31) + (title != null ? title.hashCode() : 0)) * 31;
        String value = this.value;
        return ((titleHash + (value != null ? value.hashCode() : 0)) * 31) + this.line;
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConditionsDetailSectionModel_{title=" + this.title + ", value=" + this.value + ", line=" + this.line + "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if the bind call itself changed any hashed field.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if a hashed field changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RentalBookingCancellationConditionsDetailSectionModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsDetailSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsDetailSectionModel line(int i) {
        // Marks the change before writing, so a model that is already added cannot silently change
        // its line.
        onMutation();
        this.line = i;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsDetailSectionModel title(String str) {
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsDetailSectionModel value(String str) {
        // A null value is allowed; equals and hashCode both treat null as a distinct, matching
        // state.
        onMutation();
        this.value = str;
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }
}
