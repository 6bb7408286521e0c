/*
 * Epoxy model for the car section of a rental booking detail screen, inflating
 * item_rental_booking_detail_car_section. It carries the booking, its localized text, a
 * badge-click relay and four nullable element ids that the CarInfoItem superclass stores. Each
 * chainable setter calls onMutation before it writes. equals and hashCode cover all seven values
 * on top of the superclass state, and the pre- and post-bind hooks compare the current state with
 * what was recorded when addTo registered the model. Callers therefore set every value first, then
 * add the model, and leave it unchanged after that.
 */
package rental.bookingdetail.models;

import androidx.annotation.Nullable;
import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;
import com.pttplc.EVme.R;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;

public final class RentalBookingDetailCarSectionEpoxyModel extends CarInfoItem implements GeneratedModel<ViewBindingPreloader>,
        RentalBookingDetailCarBadgeModelBuilder {
    /**
     * Adds the model to the controller, then lets Epoxy record its current state for the checks in
     * handlePreBind and handlePostBind. A setter called after this point is what those checks
     * catch.
     */
    @Override public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Epoxy uses this value equality when diffing. Two models are equal only if the superclass
     * agrees and each of the seven values matches, with two nulls counting as a match. The element
     * ids are read through superclass getters because the superclass stores them.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RentalBookingDetailCarSectionEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        RentalBookingDetailCarSectionEpoxyModel that = (RentalBookingDetailCarSectionEpoxyModel) o;
        if (booking != null ? !booking.equals(that.booking) : that.booking != null) {
            return false;
        }
        if (localizedText != null ? !localizedText.equals(that.localizedText) : that.localizedText != null) {
            return false;
        }
        if (onBadgeClick != null ? !onBadgeClick.equals(that.onBadgeClick) : that.onBadgeClick != null) {
            return false;
        }
        if (getCarImageElementId() != null ? !getCarImageElementId().equals(that.getCarImageElementId()) : that.getCarImageElementId() != null) {
            return false;
        }
        if (getCarBrandElementId() != null ? !getCarBrandElementId().equals(that.getCarBrandElementId()) : that.getCarBrandElementId() != null) {
            return false;
        }
        if (getCarModelElementId() != null ? !getCarModelElementId().equals(that.getCarModelElementId()) : that.getCarModelElementId() != null) {
            return false;
        }
        if (getOrSimilarBrandElementId() != null ? !getOrSimilarBrandElementId().equals(that.getOrSimilarBrandElementId()) : that.getOrSimilarBrandElementId() != null) {
            return false;
        }
        return true;
    }

    @Override public int getDefaultLayout() {
        return R.layout.item_rental_booking_detail_car_section;
    }

    @Override public int hashCode() {
        // Seeds the hash from the superclass hash through StringConcat.multiplyAdd, then folds in
        // one value per step as 31 * result + hash, with null counting as 0. For example, with
        // seed S, a booking hashing to b and null localized text, the running value goes S + b,
        // then 31 * (S + b) + 0. A value left out here could change without tripping the bind-time
        // state checks.
        int result = StringConcat.multiplyAdd(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result += (booking != null ? booking.hashCode() : 0);
        result = 31 * result + (localizedText != null ? localizedText.hashCode() : 0);
        result = 31 * result + (onBadgeClick != null ? onBadgeClick.hashCode() : 0);
        result = 31 * result + (getCarImageElementId() != null ? getCarImageElementId().hashCode() : 0);
        result = 31 * result + (getCarBrandElementId() != null ? getCarBrandElementId().hashCode() : 0);
        result = 31 * result + (getCarModelElementId() != null ? getCarModelElementId().hashCode() : 0);
        result = 31 * result + (getOrSimilarBrandElementId() != null ? getOrSimilarBrandElementId().hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "RentalBookingDetailCarSectionEpoxyModel_{" +
                "booking=" + booking +
                ", localizedText=" + localizedText +
                ", onBadgeClick=" + onBadgeClick +
                ", carImageElementId=" + getCarImageElementId() +
                ", carBrandElementId=" + getCarBrandElementId() +
                ", carModelElementId=" + getCarModelElementId() +
                ", orSimilarBrandElementId=" + getOrSimilarBrandElementId() +
                "}" + super.toString();
    }

    @Override public void handlePostBind(ViewBindingPreloader object, int position) {
        // Fails if the model's state now differs from the state recorded at add time, which means
        // something changed it while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader object,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the"
                + " controller and being bound.", position);
    }

    /**
     * Meets the badge builder interface by delegating to setStringId, so the given text becomes
     * the Epoxy id.
     */
    @Override public RentalBookingDetailCarBadgeModelBuilder idWithSequence(
            CharSequence id) {
        return this.setStringId(id);
    }

    @Override
    public RentalBookingDetailCarSectionEpoxyModel booking(@Nullable RentalBooking booking) {
        // onMutation runs before the write so Epoxy can reject the change if the model is already
        // added. Every setter below keeps the same order.
        onMutation();
        this.booking = booking;
        return this;
    }

    @Override
    public RentalBookingDetailCarSectionEpoxyModel localizedText(
            @Nullable RentalBookingLocalizedText localizedText) {
        onMutation();
        this.localizedText = localizedText;
        return this;
    }

    @Override
    public RentalBookingDetailCarSectionEpoxyModel onBadgeClick(
            @Nullable Relay<Unit> onBadgeClick) {
        onMutation();
        this.onBadgeClick = onBadgeClick;
        return this;
    }

    @Override
    public RentalBookingDetailCarSectionEpoxyModel carImageElementId(@Nullable Integer elementId) {
        onMutation();
        // The element id setters write through the superclass, which owns these fields, rather
        // than to fields in this class.
        super.setCarImageElementId(elementId);
        return this;
    }

    @Override
    public RentalBookingDetailCarSectionEpoxyModel carBrandElementId(@Nullable Integer elementId) {
        onMutation();
        super.setCarBrandElementId(elementId);
        return this;
    }

    @Override
    public RentalBookingDetailCarSectionEpoxyModel carModelElementId(@Nullable Integer elementId) {
        onMutation();
        super.setCarModelElementId(elementId);
        return this;
    }

    @Override
    public RentalBookingDetailCarSectionEpoxyModel orSimilarBrandElementId(
            @Nullable Integer elementId) {
        onMutation();
        super.setOrSimilarBrandElementId(elementId);
        return this;
    }

    /**
     * Re-declared to return this type, so id calls chain with the setters above.
     */
    @Override public RentalBookingDetailCarSectionEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public RentalBookingDetailCarSectionEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public void unbind(ViewBindingPreloader    object) {
        super.unbind(object);
    }

    /**
     * Target of the builder's string-id method. It sets the Epoxy id from the given text and
     * returns this model for chaining.
     */
    public RentalBookingDetailCarSectionEpoxyModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }
}
