/*
 * Epoxy model for the policy links section of the booking detail screen, inflating
 * item_rental_booking_detail_policy_section. It holds localized text and three nullable relays,
 * one each for the rental, insurance and cancellation policy links. Setters call onMutation before
 * writing. equals and hashCode cover those four values plus the superclass state, so Epoxy's
 * diffing and its bind-time checks see any change to them. The same order applies as for the other
 * models: set values, add the model, then leave it unchanged.
 */
package rental.bookingdetail.models;

import androidx.annotation.Nullable;
import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;
import com.pttplc.EVme.R;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;

public final class RentalBookingDetailPolicySectionEpoxyModel extends PolicyLinksItem implements
        GeneratedModel<ViewBindingPreloader>, RentalBookingDetailPolicySectionModelBuilder {
    /**
     * Registration is followed by addWithDebugValidation, so the pre-bind and post-bind hooks have
     * a recorded state to compare against.
     */
    @Override public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Each relay is compared with equals, so a different relay instance on a rebuild can make the
     * model unequal and lead Epoxy to rebind the view.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RentalBookingDetailPolicySectionEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        RentalBookingDetailPolicySectionEpoxyModel that = (RentalBookingDetailPolicySectionEpoxyModel) o;
        if (localizedText != null ? !localizedText.equals(that.localizedText) : that.localizedText != null) {
            return false;
        }
        if (onClickRentalPolicy != null ? !onClickRentalPolicy.equals(that.onClickRentalPolicy) : that.onClickRentalPolicy != null) {
            return false;
        }
        if (onClickInsurancePolicy != null ? !onClickInsurancePolicy.equals(that.onClickInsurancePolicy) : that.onClickInsurancePolicy != null) {
            return false;
        }
        if (onClickCancellationPolicy != null ? !onClickCancellationPolicy.equals(that.onClickCancellationPolicy) : that.onClickCancellationPolicy != null) {
            return false;
        }
        return true;
    }

    @Override public int getDefaultLayout() {
        return R.layout.item_rental_booking_detail_policy_section;
    }

    @Override public int hashCode() {
        // Same folding as the other models: superclass seed, then localizedText added, then each
        // relay folded in as 31 * result + hash, with null as 0. With seed S and only the
        // cancellation relay set to hash c, the result is 31 * 31 * 31 * S + c.
        int result = StringConcat.multiplyAdd(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result += (localizedText != null ? localizedText.hashCode() : 0);
        result = 31 * result + (onClickRentalPolicy != null ? onClickRentalPolicy.hashCode() : 0);
        result = 31 * result + (onClickInsurancePolicy != null ? onClickInsurancePolicy.hashCode() : 0);
        result = 31 * result + (onClickCancellationPolicy != null ? onClickCancellationPolicy.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "RentalBookingDetailPolicySectionEpoxyModel_{" +
                "localizedText=" + localizedText +
                ", onClickRentalPolicy=" + onClickRentalPolicy +
                ", onClickInsurancePolicy=" + onClickInsurancePolicy +
                ", onClickCancellationPolicy=" + onClickCancellationPolicy +
                "}" + super.toString();
    }

    @Override public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(final EpoxyViewHolder holder,
            ViewBindingPreloader object, int position) {
        // Fails if the model changed after addTo but before this bind, which points to a setter
        // called too late by the building code.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the"
                + " controller and being bound.", position);
    }

    /**
     * Builder entry for a string id; it goes through setStringId and returns the builder type.
     */
    @Override public RentalBookingDetailPolicySectionModelBuilder withStringId(
            CharSequence id) {
        return this.setStringId(id);
    }

    @Override
    public RentalBookingDetailPolicySectionEpoxyModel localizedText(
            @Nullable RentalBookingLocalizedText localizedText) {
        onMutation();
        this.localizedText = localizedText;
        return this;
    }

    @Override
    public RentalBookingDetailPolicySectionEpoxyModel onClickCancellationPolicy(
            @Nullable Relay<Unit> onClick) {
        // Note the parameter name differs from the field: the relay passed as onClick is stored in
        // onClickCancellationPolicy, and the two setters below follow the same pattern for their
        // own fields.
        onMutation();
        this.onClickCancellationPolicy = onClick;
        return this;
    }

    @Override
    public RentalBookingDetailPolicySectionEpoxyModel onClickInsurancePolicy(
            @Nullable Relay<Unit> onClick) {
        onMutation();
        this.onClickInsurancePolicy = onClick;
        return this;
    }

    @Override
    public RentalBookingDetailPolicySectionEpoxyModel onClickRentalPolicy(
            @Nullable Relay<Unit> onClick) {
        onMutation();
        this.onClickRentalPolicy = onClick;
        return this;
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override public RentalBookingDetailPolicySectionEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public RentalBookingDetailPolicySectionEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public void unbind(ViewBindingPreloader    object) {
        super.unbind(object);
    }

    /**
     * Sets the Epoxy id from text and returns this model, serving withStringId.
     */
    public RentalBookingDetailPolicySectionEpoxyModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }
}
