/*
 * Epoxy model for the protection policy card, inflating item_rental_booking_detail_protection. It
 * holds a title, a learn-more label, a relay that carries a ProtectionPolicyResponse, and the
 * response itself, which the ProtectionPolicyItem superclass stores. Setters call onMutation
 * before they write. equals and hashCode take in all four values, so the pre-bind and post-bind
 * checks catch any change made after addTo.
 */
package rental.bookingdetail.models;

import androidx.annotation.Nullable;
import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;

public final class RentalBookingDetailProtectionEpoxyModel extends ProtectionPolicyItem implements
        GeneratedModel<ViewBindingPreloader>, RentalBookingDetailProtectionModelBuilder {
    /**
     * The superclass add comes first, then the debug recording that the bind hooks check against.
     */
    @Override public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * The policy response is compared through its superclass getter, so equality depends on that
     * type's own equals.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RentalBookingDetailProtectionEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        RentalBookingDetailProtectionEpoxyModel that = (RentalBookingDetailProtectionEpoxyModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (getProtectionPolicyResponse() != null ? !getProtectionPolicyResponse().equals(that.getProtectionPolicyResponse()) : that.getProtectionPolicyResponse() != null) {
            return false;
        }
        if (learnMoreText != null ? !learnMoreText.equals(that.learnMoreText) : that.learnMoreText != null) {
            return false;
        }
        if (onClickLearnMore != null ? !onClickLearnMore.equals(that.onClickLearnMore) : that.onClickLearnMore != null) {
            return false;
        }
        return true;
    }

    @Override public int getDefaultLayout() {
        return R.layout.item_rental_booking_detail_protection;
    }

    @Override public int hashCode() {
        // Folds title, response, label and relay in that order after the superclass seed.
        // Reordering the fields would change the hash but not the equality, so only the order
        // within this method matters.
        int result = StringConcat.multiplyAdd(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result += (title != null ? title.hashCode() : 0);
        result = 31 * result + (getProtectionPolicyResponse() != null ? getProtectionPolicyResponse().hashCode() : 0);
        result = 31 * result + (learnMoreText != null ? learnMoreText.hashCode() : 0);
        result = 31 * result + (onClickLearnMore != null ? onClickLearnMore.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "RentalBookingDetailProtectionEpoxyModel_{" +
                "title=" + title +
                ", protectionPolicyResponse=" + getProtectionPolicyResponse() +
                ", learnMoreText=" + learnMoreText +
                ", onClickLearnMore=" + onClickLearnMore +
                "}" + super.toString();
    }

    @Override public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(final EpoxyViewHolder holder,
            ViewBindingPreloader object, int position) {
        // Fails when the model's state changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the"
                + " controller and being bound.", position);
    }

    /**
     * Builder string-id entry, delegating to setStringId.
     */
    @Override public RentalBookingDetailProtectionModelBuilder withStringId(
            CharSequence id) {
        return this.setStringId(id);
    }

    @Override
    public RentalBookingDetailProtectionEpoxyModel protectionPolicyResponse(
            @Nullable ProtectionPolicyResponse protectionPolicyResponse) {
        // The response goes through the superclass setter, since the superclass owns that field.
        onMutation();
        super.setProtectionPolicyResponse(protectionPolicyResponse);
        return this;
    }

    @Override
    public RentalBookingDetailProtectionEpoxyModel title(@Nullable String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public RentalBookingDetailProtectionEpoxyModel learnMoreText(@Nullable String learnMoreText) {
        onMutation();
        this.learnMoreText = learnMoreText;
        return this;
    }

    @Override
    public RentalBookingDetailProtectionEpoxyModel onClickLearnMore(
            @Nullable Relay<ProtectionPolicyResponse> onClick) {
        // The relay's element type is ProtectionPolicyResponse, so a learn-more click can send the
        // response to whoever listens on this relay.
        onMutation();
        this.onClickLearnMore = onClick;
        return this;
    }

    /**
     * Narrows the return type for chaining.
     */
    @Override public RentalBookingDetailProtectionEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public RentalBookingDetailProtectionEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public void unbind(ViewBindingPreloader    object) {
        super.unbind(object);
    }

    /**
     * Sets the Epoxy id from text for withStringId.
     */
    public RentalBookingDetailProtectionEpoxyModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }
}
