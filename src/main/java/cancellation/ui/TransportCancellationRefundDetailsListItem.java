/*
 * Epoxy list model for the refund summary row, inflated from
 * list_item_transport_cancellation_refund_details. It holds the localized strings plus refund,
 * subtotal and total amounts. Each setter calls onMutation before writing. All four values feed
 * equals and hashCode; the amounts are compared with Double.compare and hashed by bit pattern, so
 * the two stay consistent. Epoxy uses them to diff and to catch a model changed after addTo or
 * during binding.
 */
package cancellation.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

public final class TransportCancellationRefundDetailsListItem extends RefundDetailsItem implements GeneratedModel<ViewBindingPreloader>, TransportCancellationRefundDetailsBuilder {

    @Override
    public TransportCancellationRefundDetailsListItem id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Adds the model, then records the hash that the bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    /**
     * Fails if an amount or the strings changed between addTo and binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TransportCancellationRefundDetailsListItem lsTransport(LocalizedTransportStringState lsTransport) {
        onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    /**
     * Writes the refund into refundAmount after onMutation, so a late change is rejected first.
     */
    @Override
    public TransportCancellationRefundDetailsListItem refund(double refund) {
        onMutation();
        this.refundAmount = refund;
        return this;
    }

    @Override
    public TransportCancellationRefundDetailsListItem subTotal(double subTotal) {
        onMutation();
        this.subTotal = subTotal;
        return this;
    }

    /**
     * Writes the total into totalAmount.
     */
    @Override
    public TransportCancellationRefundDetailsListItem total(double total) {
        onMutation();
        this.totalAmount = total;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_transport_cancellation_refund_details;
    }

    /**
     * Exact double comparison means 10.0 and 10.000000001 differ, NaN matches NaN, and 0.0 does
     * not match -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TransportCancellationRefundDetailsListItem)) return false;
        if (!super.equals(o)) return false;
        TransportCancellationRefundDetailsListItem that = (TransportCancellationRefundDetailsListItem) o;
        if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
            return false;
        }
        if (Double.compare(that.refundAmount, refundAmount) != 0) {
            return false;
        }
        if (Double.compare(that.subTotal, subTotal) != 0) {
            return false;
        }
        return Double.compare(that.totalAmount, totalAmount) == 0;
    }

    /**
     * The superclass hash is scaled by 923521 before the strings and the three amounts are folded
     * in, in the same order as equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms precede the attributes
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
        // Each amount contributes its 64-bit pattern XORed with its upper half. 0.0 adds 0, 1.0
        // adds 1072693248, and -0.0 adds -2147483648.
        long temp;
        temp = Double.doubleToLongBits(refundAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(subTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(totalAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Prints the builder names refund and total for the fields refundAmount and totalAmount.
     */
    @Override
    public String toString() {
        return "TransportCancellationRefundDetailsListItemModel_{" +
                "lsTransport=" + lsTransport +
                ", refund=" + refundAmount +
                ", subTotal=" + subTotal +
                ", total=" + totalAmount +
                "}" + super.toString();
    }

    /**
     * Sets a single-key id through the superclass text id and returns the concrete type for
     * chaining.
     */
    public TransportCancellationRefundDetailsListItem id(CharSequence seq) {
        super.id(seq);
        return this;
    }

    /**
     * Fulfils the builder's single-key id by delegating to id(CharSequence).
     */
    @Override
    public TransportCancellationRefundDetailsBuilder idFromKey(CharSequence seq) {
        return id(seq);
    }
}
