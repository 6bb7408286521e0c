/*
 * Epoxy list model for a header row drawn with item_rental_booking_cancellation_confirm_header,
 * holding one header string from HeaderItem. Its single setter calls onMutation() before writing,
 * addTo attaches the model and records its hash, and the bind hooks compare against that record.
 * equals and hashCode include the header, so new text makes the row differ and rebind.
 */
package bookingsummary;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class RentalBookingCancellationConfirmHeaderSectionModel extends HeaderItem implements GeneratedModel<ViewBindingPreloader>, HeaderSectionModelBuilder {
    /**
     * Returns this concrete type; idCharSequence uses it to satisfy the builder interface.
     */
    public RentalBookingCancellationConfirmHeaderSectionModel applyIdCharSequence(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmHeaderSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmHeaderSectionModel header(String header) {
        onMutation();
        this.header = header;
        return this;
    }

    @Override
    public HeaderSectionModelBuilder idCharSequence(CharSequence key) {
        return applyIdCharSequence(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalBookingCancellationConfirmHeaderSectionModel)) {
            return false;
        }
        RentalBookingCancellationConfirmHeaderSectionModel that = (RentalBookingCancellationConfirmHeaderSectionModel)o;
        // super.equals must hold before the header strings are compared; a null header equals only
        // another null header.
        if (super.equals(o)) {
            that.getClass();
            String string = this.header;
            if (string != null ? !string.equals(that.header) : that.header != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int base = unnamed.HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // With one field there is no final multiply by 31: a base of 4 and a header hash of 6 give
        // 10.
        return base + (this.header != null ? this.header.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConfirmHeaderSectionModel_{header=" + this.header + "}" + super.toString();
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
        // Reports a header set between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_confirm_header;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash after super.addTo, so both bind checks have a reference value.
        addWithDebugValidation(controller);
    }
}
