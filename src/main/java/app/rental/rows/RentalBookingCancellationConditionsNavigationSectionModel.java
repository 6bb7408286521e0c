/*
 * Epoxy row model for a navigation section with a title, a value and an RxRelay<Unit> named
 * sectionRelay, drawn with the item_rental_booking_cancellation_conditions_navigate_sections
 * layout. It implements SectionRowModelBuilder through covariant setters that return this concrete
 * type. Each setter calls onMutation before writing, and addTo records a hash that the bind hooks
 * recheck. equals and hashCode both cover title, value and the relay, so a new relay that is not
 * equal marks the row as changed for diffing.
 */
package app.rental.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;
import kotlin.Unit;

public final class RentalBookingCancellationConditionsNavigationSectionModel extends SectionRow
    implements GeneratedModel<ViewBindingPreloader>, SectionRowModelBuilder {
    @Override
    public void addTo(EpoxyController epoxyController) {
        // Adds through the superclass first, then records the hash used as the validation
        // baseline.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RentalBookingCancellationConditionsNavigationSectionModel)) {
            return false;
        }
        // Superclass fields must match before title, value and the relay are compared.
        if (!super.equals(obj)) {
            return false;
        }
        RentalBookingCancellationConditionsNavigationSectionModel rentalBookingCancellationConditionsNavigationSectionModel = (RentalBookingCancellationConditionsNavigationSectionModel) obj;
        String title = this.title;
        // This is null-safe: two null titles match, and null never matches a non-null title.
        if (title == null ? rentalBookingCancellationConditionsNavigationSectionModel.title != null : !title.equals(rentalBookingCancellationConditionsNavigationSectionModel.title)) {
            return false;
        }
        String value = this.value;
        if (value == null ? rentalBookingCancellationConditionsNavigationSectionModel.value != null : !value.equals(rentalBookingCancellationConditionsNavigationSectionModel.value)) {
            return false;
        }
        com.jakewharton.rxrelay3.Relay<Unit> sectionRelay = this.sectionRelay;
        com.jakewharton.rxrelay3.Relay<Unit> otherSectionRelay = rentalBookingCancellationConditionsNavigationSectionModel.sectionRelay;
        // The relay is compared last with its own equals; two nulls count as equal.
        return sectionRelay == null ? otherSectionRelay == null : sectionRelay.equals(otherSectionRelay);
    }


    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_conditions_navigate_sections;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        String title = this.title;
        // A null sectionRelay leaves this at 0 and so adds nothing to the result.
        int relayHash = 0;
        // The title is folded onto the StringConcat.polynomialHash result and multiplied by 31,
        // and then the value is folded the same way.
        int titleHash = (StringConcat.polynomialHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31) + (title != null ? title.hashCode() : 0)) * 31;
        String value = this.value;
        int valueHash = (titleHash + (value != null ? value.hashCode() : 0)) * 31;
        com.jakewharton.rxrelay3.Relay<Unit> sectionRelay = this.sectionRelay;
        if (sectionRelay != null) {
            relayHash = sectionRelay.hashCode();
        }
        // Example: with P the polynomialHash result and title, value and relay all null, the
        // result is P*31*31, or P*961, wrapped to an int.
        return valueHash + relayHash;
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConditionsNavigationSectionModel_{title=" + this.title + ", value=" + this.value + ", sectionRelay=" + this.sectionRelay + "}" + super.toString();
    }


    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if binding changed title, value or the relay.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if any of them changed after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RentalBookingCancellationConditionsNavigationSectionModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsNavigationSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsNavigationSectionModel title(String str) {
        // onMutation guards the write, so a model already added to a controller cannot change
        // unnoticed.
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsNavigationSectionModel value(String str) {
        onMutation();
        this.value = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsNavigationSectionModel sectionRelay(com.jakewharton.rxrelay3.Relay<Unit> relay) {
        // The relay is stored by reference and counts toward equals and hashCode.
        onMutation();
        this.sectionRelay = relay;
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }
}
