/*
 * Epoxy model for a separator between booking detail sections, inflating
 * item_rental_booking_detail_section_separator. Its only value is a height in pixels held by the
 * TopSpacingItem superclass field heightPx. Like the other models, it calls onMutation before
 * writing and folds the height into equals and hashCode, so the bind-time checks see a late
 * change.
 */
package rental.bookingdetail.models;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;
import unnamed.StringConcat;

public final class RentalBookingDetailSectionSeparatorEpoxyModel extends TopSpacingItem implements
        GeneratedModel<ViewBindingPreloader>, RentalBookingDetailSectionSeparatorModelBuilder {
    /**
     * The value is taken as pixels, not density-independent units, and is stored without
     * conversion or range check, so zero or a negative value passes through unchanged.
     */
    @Override
    public RentalBookingDetailSectionSeparatorEpoxyModel height(int heightPx) {
        onMutation();
        this.heightPx = heightPx;
        return this;
    }

    /**
     * Records the model's state after adding it, for the bind-time checks.
     */
    @Override public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RentalBookingDetailSectionSeparatorEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        RentalBookingDetailSectionSeparatorEpoxyModel that = (RentalBookingDetailSectionSeparatorEpoxyModel) o;
        // A plain int comparison; for example, separators of 8 and 16 pixels are unequal, which
        // makes Epoxy rebind.
        if (heightPx != that.heightPx) {
            return false;
        }
        return true;
    }

    @Override public int getDefaultLayout() {
        return R.layout.item_rental_booking_detail_section_separator;
    }

    @Override public int hashCode() {
        int result = StringConcat.multiplyAdd(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The height is added straight to the seed: with seed S and a height of 16, the hash is S
        // + 16.
        result += heightPx;
        return result;
    }

    @Override public String toString() {
        return "RentalBookingDetailSectionSeparatorEpoxyModel_{" +
                "height=" + heightPx +
                "}" + super.toString();
    }

    @Override public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(final EpoxyViewHolder holder,
            ViewBindingPreloader object, int position) {
        // Fails if the height or superclass state changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the"
                + " controller and being bound.", position);
    }

    /**
     * Builder string-id entry, through setStringId.
     */
    @Override public RentalBookingDetailSectionSeparatorModelBuilder withStringId(
            CharSequence id) {
        return this.setStringId(id);
    }

    /**
     * Narrows the return type for chaining.
     */
    @Override public RentalBookingDetailSectionSeparatorEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public RentalBookingDetailSectionSeparatorEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public void unbind(ViewBindingPreloader    object) {
        super.unbind(object);
    }

    /**
     * Sets the Epoxy id from text for withStringId.
     */
    public RentalBookingDetailSectionSeparatorEpoxyModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }
}
