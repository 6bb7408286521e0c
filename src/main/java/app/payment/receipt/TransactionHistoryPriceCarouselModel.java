/*
 * Carries the content of one Epoxy list row for a transaction's price breakdown: line items,
 * subtotal, discount, total, VAT and price texts, cancellation fees, refund, reference id,
 * summary, notice and phone number, plus a relay for phone taps. Callers chain the setters, each
 * of which calls onMutation before changing anything, and then hand the model to an
 * EpoxyController through addTo. addTo records the model's state, and the pre-bind and post-bind
 * hooks check it against that record, so no value read by hashCode may change from the add until
 * binding ends. Epoxy also diffs rows with equals and hashCode, so both methods read the same
 * fields in the same order.
 */
package app.payment.receipt;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.garteren.android.payment.data.model.TransactionOrderItem;
import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;

import java.util.List;

/**
 * Fields declared by TransactionFeesItem are read here through getters and written through super
 * setters. Fields this class can reach directly, such as priceItems, currencyThb and the price
 * texts, are assigned in place. The builder interface lets a controller configure the row by
 * chaining calls.
 */
public final class TransactionHistoryPriceCarouselModel extends TransactionFeesItem
        implements GeneratedModel<ViewBindingPreloader>, TransactionHistoryCancellationModelBuilder {

    /**
     * Runs after binding and compares the model's current state with the state recorded in addTo.
     * A setter called from inside bind code therefore fails here, with this message and the row
     * position.
     */
    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a change made after addTo but before Epoxy binds the row, such as a setter called on
     * a model already handed to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Satisfies the builder interface by turning a string id into the Epoxy id, so two rows built
     * from the same text share an id.
     */
    @Override
    public TransactionHistoryCancellationModelBuilder setStringId(CharSequence charSequence) {
        return this.idFromCharSequence(charSequence);
    }

    /**
     * The relay takes part in equals and hashCode. Passing a different relay instance therefore
     * counts as a change to the row, and doing it after addTo trips the bind-time checks.
     */
    @Override
    public TransactionHistoryPriceCarouselModel onClickPhone(Relay<String> onClickPhone) {
        this.onMutation();
        this.onClickPhone = onClickPhone;
        return this;
    }

    /**
     * The list reference is stored as given. Adding to or removing from that list after addTo
     * changes hashCode, because hashCode reads the list, and the bind-time validation then fails.
     */
    @Override
    public TransactionHistoryPriceCarouselModel priceItems(List<TransactionOrderItem> priceItems) {
        this.onMutation();
        this.priceItems = priceItems;
        return this;
    }

    /**
     * Goes through the superclass setter because the field is owned by TransactionFeesItem.
     * onMutation still runs first, so changes after addTo are caught.
     */
    @Override
    public TransactionHistoryPriceCarouselModel referenceTransactionIdText(String referenceTransactionIdText) {
        this.onMutation();
        super.setReferenceTransactionIdText(referenceTransactionIdText);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel refundItem(TransactionOrderItem refundItem) {
        this.onMutation();
        super.setRefundItem(refundItem);
        return this;
    }

    /**
     * The subtotal is a primitive double, so it is never null. equals compares it with
     * Double.compare rather than ==.
     */
    @Override
    public TransactionHistoryPriceCarouselModel subtotal(double subtotal) {
        this.onMutation();
        super.setSubtotal(subtotal);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel summaryText(String summaryText) {
        this.onMutation();
        super.setSummaryText(summaryText);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel textNotice(String textNotice) {
        this.onMutation();
        super.setTextNotice(textNotice);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel textPhoneNumber(String textPhoneNumber) {
        this.onMutation();
        super.setTextPhoneNumber(textPhoneNumber);
        return this;
    }

    /**
     * The order matters. super.addTo registers the row with the controller, and
     * addWithDebugValidation then records the state that handlePreBind and handlePostBind compare
     * against. Without the second call, changes made after the add would go unnoticed.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public TransactionHistoryPriceCarouselModel cancellationFee(TransactionOrderItem cancellationFee) {
        this.onMutation();
        super.setCancellationFee(cancellationFee);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel cancellationFlatFee(TransactionOrderItem cancellationFlatFee) {
        this.onMutation();
        super.setCancellationFlatFee(cancellationFlatFee);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel cancellationNextMonthFee(TransactionOrderItem cancellationNextMonthFee) {
        this.onMutation();
        super.setCancellationNextMonthFee(cancellationNextMonthFee);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel currencyThb(String currencyThb) {
        this.onMutation();
        this.currencyThb = currencyThb;
        return this;
    }

    /**
     * Unlike subtotal and total, discount is a boxed Double and may be null. equals and hashCode
     * treat null as a distinct value that matches only another null.
     */
    @Override
    public TransactionHistoryPriceCarouselModel discount(Double discount) {
        this.onMutation();
        super.setDiscount(discount);
        return this;
    }

    /**
     * Two rows are equal only if they are the same concrete type, the superclass agrees, and every
     * listed field matches. Reference fields are compared null-safely, ints with !=, and doubles
     * with Double.compare. Any field that differs makes Epoxy treat the row as changed and rebind
     * it.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TransactionHistoryPriceCarouselModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TransactionHistoryPriceCarouselModel that = (TransactionHistoryPriceCarouselModel) object;
        if (this.priceItems != null ? !this.priceItems.equals(that.priceItems) : that.priceItems != null) {
            return false;
        }
        if (this.getTransactionIcon() != that.getTransactionIcon()) {
            return false;
        }
        if (this.getTransactionIconId() != that.getTransactionIconId()) {
            return false;
        }
        if (this.transactionTitle != null ? !this.transactionTitle.equals(that.transactionTitle) : that.transactionTitle != null) {
            return false;
        }
        if (this.getTransactionTitleId() != that.getTransactionTitleId()) {
            return false;
        }
        if (this.textPriceDetails != null ? !this.textPriceDetails.equals(that.textPriceDetails) : that.textPriceDetails != null) {
            return false;
        }
        if (this.textPriceSubtotal != null ? !this.textPriceSubtotal.equals(that.textPriceSubtotal) : that.textPriceSubtotal != null) {
            return false;
        }
        if (this.textPriceDiscount != null ? !this.textPriceDiscount.equals(that.textPriceDiscount) : that.textPriceDiscount != null) {
            return false;
        }
        if (this.textPriceTotal != null ? !this.textPriceTotal.equals(that.textPriceTotal) : that.textPriceTotal != null) {
            return false;
        }
        if (this.textPriceVat != null ? !this.textPriceVat.equals(that.textPriceVat) : that.textPriceVat != null) {
            return false;
        }
        if (this.currencyThb != null ? !this.currencyThb.equals(that.currencyThb) : that.currencyThb != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This agrees with
        // the doubleToLongBits hashing in hashCode, so equal rows always hash alike.
        if (Double.compare(that.getSubtotal(), this.getSubtotal()) != 0) {
            return false;
        }
        if (this.getDiscount() != null ? !this.getDiscount().equals(that.getDiscount()) : that.getDiscount() != null) {
            return false;
        }
        if (Double.compare(that.getTotal(), this.getTotal()) != 0) {
            return false;
        }
        if (this.getRefundItem() != null ? !this.getRefundItem().equals(that.getRefundItem()) : that.getRefundItem() != null) {
            return false;
        }
        if (this.getCancellationFee() != null ? !this.getCancellationFee().equals(that.getCancellationFee())
                : that.getCancellationFee() != null) {
            return false;
        }
        if (this.getCancellationNextMonthFee() != null
                ? !this.getCancellationNextMonthFee().equals(that.getCancellationNextMonthFee())
                : that.getCancellationNextMonthFee() != null) {
            return false;
        }
        if (this.getCancellationFlatFee() != null ? !this.getCancellationFlatFee().equals(that.getCancellationFlatFee())
                : that.getCancellationFlatFee() != null) {
            return false;
        }
        if (this.getReferenceTransactionIdText() != null
                ? !this.getReferenceTransactionIdText().equals(that.getReferenceTransactionIdText())
                : that.getReferenceTransactionIdText() != null) {
            return false;
        }
        if (this.getSummaryText() != null ? !this.getSummaryText().equals(that.getSummaryText()) : that.getSummaryText() != null) {
            return false;
        }
        if (this.getTextNotice() != null ? !this.getTextNotice().equals(that.getTextNotice()) : that.getTextNotice() != null) {
            return false;
        }
        if (this.getTextPhoneNumber() != null ? !this.getTextPhoneNumber().equals(that.getTextPhoneNumber())
                : that.getTextPhoneNumber() != null) {
            return false;
        }
        if (this.onClickPhone != null ? !this.onClickPhone.equals(that.onClickPhone) : that.onClickPhone != null) {
            return false;
        }
        return true;
    }

    /**
     * The layout resource inflated for this row; Epoxy also uses it as the row's view type.
     */
    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.layout_carousel_transaction_history_price;
    }

    /**
     * Overridden only so that the chain keeps this concrete type after an id call.
     */
    @Override
    public TransactionHistoryPriceCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Hashes the character sequence into the model id through Epoxy's id(CharSequence).
     */
    public TransactionHistoryPriceCarouselModel idFromCharSequence(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Starts from a value derived from super.hashCode() by StringConcat.polynomialHash, then folds
     * in each field as result = (result + fieldHash) * 31, in the same order equals reads them.
     * Null fields add 0. Overflow wraps silently as int arithmetic. Because addTo and the bind
     * hooks compare this value, any new field added to equals belongs here too.
     */
    @Override
    public int hashCode() {
        int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = (result + (this.priceItems != null ? this.priceItems.hashCode() : 0)) * 31;
        result = (result + this.getTransactionIcon()) * 31;
        result = (result + this.getTransactionIconId()) * 31;
        result = (result + (this.transactionTitle != null ? this.transactionTitle.hashCode() : 0)) * 31;
        result = (result + this.getTransactionTitleId()) * 31;
        result = (result + (this.textPriceDetails != null ? this.textPriceDetails.hashCode() : 0)) * 31;
        result = (result + (this.textPriceSubtotal != null ? this.textPriceSubtotal.hashCode() : 0)) * 31;
        result = (result + (this.textPriceDiscount != null ? this.textPriceDiscount.hashCode() : 0)) * 31;
        result = (result + (this.textPriceTotal != null ? this.textPriceTotal.hashCode() : 0)) * 31;
        result = (result + (this.textPriceVat != null ? this.textPriceVat.hashCode() : 0)) * 31;
        result = (result + (this.currencyThb != null ? this.currencyThb.hashCode() : 0)) * 31;
        // Folds a double the way Double.hashCode does, by XORing the high and low 32 bits of its
        // bit pattern. A subtotal of 0.0 has all-zero bits and adds 0, while -0.0 sets the sign
        // bit and adds a nonzero value, which keeps the hash in step with Double.compare in
        // equals.
        long subtotalBits = Double.doubleToLongBits(this.getSubtotal());
        result = (result + (int) (subtotalBits ^ subtotalBits >>> 32)) * 31;
        result = (result + (this.getDiscount() != null ? this.getDiscount().hashCode() : 0)) * 31;
        long totalBits = Double.doubleToLongBits(this.getTotal());
        result = (result + (int) (totalBits ^ totalBits >>> 32)) * 31;
        result = (result + (this.getRefundItem() != null ? this.getRefundItem().hashCode() : 0)) * 31;
        result = (result + (this.getCancellationFee() != null ? this.getCancellationFee().hashCode() : 0)) * 31;
        result = (result + (this.getCancellationNextMonthFee() != null ? this.getCancellationNextMonthFee().hashCode() : 0)) * 31;
        result = (result + (this.getCancellationFlatFee() != null ? this.getCancellationFlatFee().hashCode() : 0)) * 31;
        result = (result + (this.getReferenceTransactionIdText() != null ? this.getReferenceTransactionIdText().hashCode() : 0)) * 31;
        result = (result + (this.getSummaryText() != null ? this.getSummaryText().hashCode() : 0)) * 31;
        result = (result + (this.getTextNotice() != null ? this.getTextNotice().hashCode() : 0)) * 31;
        result = (result + (this.getTextPhoneNumber() != null ? this.getTextPhoneNumber().hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply by 31.
        return result + (this.onClickPhone != null ? this.onClickPhone.hashCode() : 0);
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    /**
     * Assigns the field directly instead of going through a superclass setter. It is still guarded
     * by onMutation like the other setters.
     */
    @Override
    public TransactionHistoryPriceCarouselModel textPriceDetails(String string) {
        this.onMutation();
        this.textPriceDetails = string;
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel textPriceDiscount(String string) {
        this.onMutation();
        this.textPriceDiscount = string;
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel textPriceSubtotal(String string) {
        this.onMutation();
        this.textPriceSubtotal = string;
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel textPriceTotal(String string) {
        this.onMutation();
        this.textPriceTotal = string;
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel textPriceVat(String string) {
        this.onMutation();
        this.textPriceVat = string;
        return this;
    }

    /**
     * Like subtotal, total is a primitive double and is hashed from its bit pattern.
     */
    @Override
    public TransactionHistoryPriceCarouselModel total(double total) {
        this.onMutation();
        super.setTotal(total);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel transactionIcon(int transactionIcon) {
        this.onMutation();
        super.setTransactionIcon(transactionIcon);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel transactionIconId(int transactionIconId) {
        this.onMutation();
        super.setTransactionIconId(transactionIconId);
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel transactionTitle(String string) {
        this.onMutation();
        this.transactionTitle = string;
        return this;
    }

    @Override
    public TransactionHistoryPriceCarouselModel transactionTitleId(int transactionTitleId) {
        this.onMutation();
        super.setTransactionTitleId(transactionTitleId);
        return this;
    }

    /**
     * Lists every field that equals reads, then appends the superclass string after the closing
     * brace, so a failed bind check can show which values the row held.
     */
    @Override
    public String toString() {
        return "TransactionHistoryPriceCarouselModel_{priceItems=" + this.priceItems + ", transactionIcon=" + this.getTransactionIcon() + ", transactionIconId=" + this.getTransactionIconId() + ", transactionTitle=" + this.transactionTitle + ", transactionTitleId=" + this.getTransactionTitleId() + ", textPriceDetails=" + this.textPriceDetails + ", textPriceSubtotal=" + this.textPriceSubtotal + ", textPriceDiscount=" + this.textPriceDiscount + ", textPriceTotal=" + this.textPriceTotal + ", textPriceVat=" + this.textPriceVat + ", currencyThb=" + this.currencyThb + ", subtotal=" + this.getSubtotal() + ", discount=" + this.getDiscount() + ", total=" + this.getTotal() + ", refundItem=" + this.getRefundItem() + ", cancellationFee=" + this.getCancellationFee() + ", cancellationNextMonthFee=" + this.getCancellationNextMonthFee() + ", cancellationFlatFee=" + this.getCancellationFlatFee() + ", referenceTransactionIdText=" + this.getReferenceTransactionIdText() + ", summaryText=" + this.getSummaryText() + ", textNotice=" + this.getTextNotice() + ", textPhoneNumber=" + this.getTextPhoneNumber() + ", onClickPhone=" + this.onClickPhone + "}" + super.toString();
    }
}
