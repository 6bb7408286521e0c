/*
 * Epoxy list model for a payment-details row with header, title, price and date strings and a top
 * padding, all fields held by PriceDateItem. The setters write those fields after onMutation();
 * paddingTop stores into topPadding under a different name. addTo attaches the model and records
 * its hash, which the pre- and post-bind hooks compare against. equals and hashCode include all
 * five values, so a change to any of them leads to a rebind.
 */
package bookingsummary;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class RentalBookingCancellationConfirmPaymentDetailsSectionModel extends PriceDateItem implements GeneratedModel<ViewBindingPreloader>, PaymentDetailsSectionModelBuilder {
    /**
     * Returns the concrete class so payment setters can be chained; idCharSequence delegates to
     * it.
     */
    public RentalBookingCancellationConfirmPaymentDetailsSectionModel applyIdCharSequence(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmPaymentDetailsSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmPaymentDetailsSectionModel header(String header) {
        onMutation();
        this.header = header;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmPaymentDetailsSectionModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmPaymentDetailsSectionModel price(String price) {
        onMutation();
        this.price = price;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmPaymentDetailsSectionModel date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmPaymentDetailsSectionModel paddingTop(int paddingTop) {
        // The builder name paddingTop maps onto the topPadding field, and toString prints it under
        // paddingTop.
        onMutation();
        topPadding = paddingTop;
        return this;
    }

    @Override
    public PaymentDetailsSectionModelBuilder idCharSequence(CharSequence key) {
        return applyIdCharSequence(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalBookingCancellationConfirmPaymentDetailsSectionModel)) {
            return false;
        }
        RentalBookingCancellationConfirmPaymentDetailsSectionModel that = (RentalBookingCancellationConfirmPaymentDetailsSectionModel)o;
        // The four strings are compared null-safely after super.equals, then topPadding by value;
        // the first mismatch returns false.
        if (super.equals(o)) {
            that.getClass();
            String string = this.header;
            if (string != null ? !string.equals(that.header) : that.header != null) {
                return false;
            }
            String string2 = this.title;
            if (string2 != null ? !string2.equals(that.title) : that.title != null) {
                return false;
            }
            String string3 = this.price;
            if (string3 != null ? !string3.equals(that.price) : that.price != null) {
                return false;
            }
            String string4 = this.date;
            if (string4 != null ? !string4.equals(that.date) : that.date != null) {
                return false;
            }
            if (this.topPadding != that.topPadding) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int base = unnamed.HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.header != null ? this.header.hashCode() : 0)) * 31;
        int result2 = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        int result3 = (result2 + (this.price != null ? this.price.hashCode() : 0)) * 31;
        // Each string adds its hash (0 when null) and the sum is multiplied by 31; topPadding is
        // added last as a plain int. Example with base 0, header hash 1, the other strings null
        // and padding 8: 31, 961, 29791, then 29791 * 31 + 8 = 923529. Larger values wrap around
        // in int arithmetic.
        return (result3 + (this.date != null ? this.date.hashCode() : 0)) * 31 + this.topPadding;
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConfirmPaymentDetailsSectionModel_{header=" + this.header + ", title=" + this.title + ", price=" + this.price + ", date=" + this.date + ", paddingTop=" + this.topPadding + "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Checks after binding that the hash still equals the addTo snapshot, so a bind that edits
        // these fields is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_confirm_payment_details_section;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Attach first, then record the hash for later validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
