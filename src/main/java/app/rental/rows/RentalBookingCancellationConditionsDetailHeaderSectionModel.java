/*
 * Epoxy row model for a header that shows one title, drawn with the
 * item_rental_booking_cancellation_condition_detail_header_section layout. The title is set
 * through the chainable title() call, which runs onMutation first so Epoxy can reject changes once
 * the model belongs to a controller. addTo records the model's state, and the pre-bind and
 * post-bind hooks check it again against hashCode. For that check and for Epoxy's diffing to work,
 * equals and hashCode must both cover title.
 */
package app.rental.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class RentalBookingCancellationConditionsDetailHeaderSectionModel extends TitleRow
    implements GeneratedModel<ViewBindingPreloader>, TitleRowModelBuilder {
    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass adds the model to the controller first, so the state recorded next is the
        // state that was actually added.
        super.addTo(epoxyController);
        // Records the current hash as the baseline that the pre-bind and post-bind validation
        // compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RentalBookingCancellationConditionsDetailHeaderSectionModel)) {
            return false;
        }
        // Fields held by the superclass must match before title is looked at at all.
        if (!super.equals(obj)) {
            return false;
        }
        RentalBookingCancellationConditionsDetailHeaderSectionModel rentalBookingCancellationConditionsDetailHeaderSectionModel = (RentalBookingCancellationConditionsDetailHeaderSectionModel) obj;
        String title = this.title;
        String otherTitle = rentalBookingCancellationConditionsDetailHeaderSectionModel.title;
        // Two null titles count as equal, and a null title never equals a non-null one.
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) {
            return false;
        }
        return true;
    }


    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_condition_detail_header_section;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        String title = this.title;
        // Runs the superclass hash through StringConcat.polynomialHash with the fixed arguments
        // shown, then adds the title's hash. A null title adds 0, which keeps the hash consistent
        // with equals treating two nulls as equal.
        return StringConcat.polynomialHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31) + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConditionsDetailHeaderSectionModel_{title=" + this.title + "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Fails if binding itself changed the model, which shows up as a hash that differs from
        // the one recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingPreloader viewBindingPreloader, int i) {
        // Catches edits made after addTo but before the view is bound, using the same recorded
        // hash.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RentalBookingCancellationConditionsDetailHeaderSectionModel id(CharSequence charSequence) {
        // The covariant return keeps chained calls on this concrete type instead of the builder
        // interface.
        super.id(charSequence);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsDetailHeaderSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsDetailHeaderSectionModel title(String str) {
        // onMutation runs before the assignment, so an illegal change is rejected before the field
        // is altered.
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }
}
