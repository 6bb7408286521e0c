/*
 * Epoxy list model for the refund-details row, carrying a header and label, price and percent
 * strings for the cancellation fee, subtotal and total, all held by FeeSummaryItem. Setters record
 * a mutation and then write their field; addTo attaches the model and keeps a hash snapshot. Both
 * bind hooks compare the live hash with that snapshot, while equals and hashCode cover all eight
 * strings, so list diffing rebinds the row when any of them changes.
 */
package bookingsummary;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class RentalBookingCancellationConfirmRefundDetailsSectionModel extends FeeSummaryItem implements GeneratedModel<ViewBindingPreloader>, RefundDetailsSectionModelBuilder {
    /**
     * Concrete-typed id setter used by idCharSequence, keeping this class's setters available in a
     * chain.
     */
    public RentalBookingCancellationConfirmRefundDetailsSectionModel applyIdCharSequence(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel header(String header) {
        // onMutation() precedes every write in this class so Epoxy can detect edits to a model
        // already added to a controller.
        onMutation();
        this.header = header;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel cancellationFeeLabel(String cancellationFeeLabel) {
        onMutation();
        this.cancellationFeeLabel = cancellationFeeLabel;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel cancellationFeePrice(String cancellationFeePrice) {
        // Price and percent are separate strings; no number is parsed or checked here, so their
        // formatting comes entirely from the caller.
        onMutation();
        this.cancellationFeePrice = cancellationFeePrice;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel cancellationFeePercent(String cancellationFeePercent) {
        onMutation();
        this.cancellationFeePercent = cancellationFeePercent;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel subTotalLabel(String subTotalLabel) {
        onMutation();
        this.subTotalLabel = subTotalLabel;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel subTotalPrice(String subTotalPrice) {
        onMutation();
        this.subTotalPrice = subTotalPrice;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel totalLabel(String totalLabel) {
        onMutation();
        this.totalLabel = totalLabel;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmRefundDetailsSectionModel totalPrice(String totalPrice) {
        onMutation();
        this.totalPrice = totalPrice;
        return this;
    }

    @Override
    public RefundDetailsSectionModelBuilder idCharSequence(CharSequence key) {
        return applyIdCharSequence(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalBookingCancellationConfirmRefundDetailsSectionModel)) {
            return false;
        }
        RentalBookingCancellationConfirmRefundDetailsSectionModel that = (RentalBookingCancellationConfirmRefundDetailsSectionModel)o;
        // Field comparison starts only when super.equals holds; the eight strings are then checked
        // in a fixed order, each null-safe, stopping at the first difference.
        if (super.equals(o)) {
            that.getClass();
            String string = this.header;
            if (string != null ? !string.equals(that.header) : that.header != null) {
                return false;
            }
            String string2 = this.cancellationFeeLabel;
            if (string2 != null ? !string2.equals(that.cancellationFeeLabel) : that.cancellationFeeLabel != null) {
                return false;
            }
            String string3 = this.cancellationFeePrice;
            if (string3 != null ? !string3.equals(that.cancellationFeePrice) : that.cancellationFeePrice != null) {
                return false;
            }
            String string4 = this.cancellationFeePercent;
            if (string4 != null ? !string4.equals(that.cancellationFeePercent) : that.cancellationFeePercent != null) {
                return false;
            }
            String string5 = this.subTotalLabel;
            if (string5 != null ? !string5.equals(that.subTotalLabel) : that.subTotalLabel != null) {
                return false;
            }
            String string6 = this.subTotalPrice;
            if (string6 != null ? !string6.equals(that.subTotalPrice) : that.subTotalPrice != null) {
                return false;
            }
            String string7 = this.totalLabel;
            if (string7 != null ? !string7.equals(that.totalLabel) : that.totalLabel != null) {
                return false;
            }
            String string8 = this.totalPrice;
            if (string8 != null ? !string8.equals(that.totalPrice) : that.totalPrice != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the first seven strings is added (0 when null) and multiplied by 31; totalPrice
        // is added last without a multiply. Example with base 0 and only a header hash of 1: the
        // result is 31 to the seventh power, 27512614111, which does not fit in an int and wraps,
        // so overflow here changes the value without failing.
        int base = unnamed.HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.header != null ? this.header.hashCode() : 0)) * 31;
        int result2 = (result + (this.cancellationFeeLabel != null ? this.cancellationFeeLabel.hashCode() : 0)) * 31;
        int result3 = (result2 + (this.cancellationFeePrice != null ? this.cancellationFeePrice.hashCode() : 0)) * 31;
        int result4 = (result3 + (this.cancellationFeePercent != null ? this.cancellationFeePercent.hashCode() : 0)) * 31;
        int result5 = (result4 + (this.subTotalLabel != null ? this.subTotalLabel.hashCode() : 0)) * 31;
        int result6 = (result5 + (this.subTotalPrice != null ? this.subTotalPrice.hashCode() : 0)) * 31;
        int result7 = (result6 + (this.totalLabel != null ? this.totalLabel.hashCode() : 0)) * 31;
        return result7 + (this.totalPrice != null ? this.totalPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field for debugging, then appends the superclass's own string.
        return "RentalBookingCancellationConfirmRefundDetailsSectionModel_{header=" + this.header + ", cancellationFeeLabel=" + this.cancellationFeeLabel + ", cancellationFeePrice=" + this.cancellationFeePrice + ", cancellationFeePercent=" + this.cancellationFeePercent + ", subTotalLabel=" + this.subTotalLabel + ", subTotalPrice=" + this.subTotalPrice + ", totalLabel=" + this.totalLabel + ", totalPrice=" + this.totalPrice + "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        // Delegates to FeeSummaryItem, so any view cleanup lives there.
        super.unbind(object);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // After binding, a hash that no longer matches the addTo snapshot means the bind changed
        // one of the eight fields.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader view, int position) {
        // Before binding, a mismatch means a setter ran after addTo; both hooks pass the adapter
        // position into the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_confirm_refund_section;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo attaches the model; addWithDebugValidation then stores the hash that the two
        // bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
