/*
 * Models one transaction penalty price row for Epoxy, bound to
 * item_transaction_history_penalty_price. It holds icon and title values, price label texts, a
 * currency text, subtotal and total amounts, a penalty list, a summary text and a single price
 * item. Each chainable setter calls onMutation before writing, some through base setters and some
 * by direct field assignment. addTo registers the model and records its hash, and handlePreBind
 * and handlePostBind check that nothing changed since. equals and hashCode cover every settable
 * field, including both double amounts, so Epoxy can tell when the row must be rebound.
 */
package app.payment.receipt;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.data.model.TransactionOrderItem;
import com.pttplc.EVme.R;
import unnamed.HashCodes;

import java.util.List;

public final class TransactionHistoryPenaltyPriceModel extends TransactionPriceItem implements GeneratedModel<ViewBindingPreloader>, TransactionHistoryPenaltyPriceModelBuilderBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo adds the model, then addWithDebugValidation records the hashCode that the
        // bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_transaction_history_penalty_price;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel transactionIcon(int transactionIcon) {
        // onMutation comes first in every setter, so a change made after the model was added is
        // reported before the field is overwritten.
        onMutation();
        super.setTransactionIcon(transactionIcon);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel transactionIconId(int transactionIconId) {
        onMutation();
        super.setTransactionIconId(transactionIconId);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel transactionTitle(String transactionTitle) {
        onMutation();
        // transactionTitle is written straight to the base field, while transactionIcon,
        // transactionIconId and transactionTitleId go through base setters.
        super.transactionTitle = transactionTitle;
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel transactionTitleId(int transactionTitleId) {
        onMutation();
        super.setTransactionTitleId(transactionTitleId);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel textDetailTitle(
            String textDetailTitle) {
        onMutation();
        super.textDetailTitle = textDetailTitle;
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel textPriceDetails(
            String textPriceDetails) {
        onMutation();
        super.textPriceDetails = textPriceDetails;
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel textPriceSubtotal(
            String textPriceSubtotal) {
        onMutation();
        super.textPriceSubtotal = textPriceSubtotal;
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel textPriceTotal(
            String textPriceTotal) {
        onMutation();
        super.textPriceTotal = textPriceTotal;
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel currencyThb(String currencyThb) {
        onMutation();
        super.currencyThb = currencyThb;
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel subtotal(double subtotal) {
        onMutation();
        // subtotal and total are primitive doubles, so they have no null state; equals and
        // hashCode work on their exact values.
        super.setSubtotal(subtotal);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel total(double total) {
        onMutation();
        super.setTotal(total);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel penaltyList(
            List<TransactionOrderItem> penaltyList) {
        onMutation();
        super.setPenaltyList(penaltyList);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel summaryText(String summaryText) {
        onMutation();
        super.setSummaryText(summaryText);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel priceItems(
            TransactionOrderItem priceItems) {
        onMutation();
        // priceItems takes one TransactionOrderItem, not a list, and equals compares it through
        // that item's own equals.
        super.setPriceItems(priceItems);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel id(long id) {
        // The id setters skip onMutation and hand the value to the base id methods; the id enters
        // equality only through super.equals.
        super.id(id);
        return this;
    }

    @Override
    public TransactionHistoryPenaltyPriceModel setStringId(CharSequence stringId) {
        super.id(stringId);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder, ViewBindingPreloader holder,
        int position) {
        // Fails if the hashCode differs from the one recorded in addTo, which means a setter ran
        // after the model was added to the controller.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionHistoryPenaltyPriceModel)) {
            return false;
        }
        // super.equals compares the base model state before any field of this class is examined.
        if (!super.equals(o)) {
            return false;
        }
        TransactionHistoryPenaltyPriceModel that = (TransactionHistoryPenaltyPriceModel) o;
        if (getTransactionIcon() != that.getTransactionIcon()) {
            return false;
        }
        if (getTransactionIconId() != that.getTransactionIconId()) {
            return false;
        }
        if (transactionTitle != null ? !transactionTitle.equals(that.transactionTitle) : that.transactionTitle != null) {
            return false;
        }
        if (getTransactionTitleId() != that.getTransactionTitleId()) {
            return false;
        }
        if (textPriceDetails != null ? !textPriceDetails.equals(that.textPriceDetails) : that.textPriceDetails != null) {
            return false;
        }
        if (textPriceSubtotal != null ? !textPriceSubtotal.equals(that.textPriceSubtotal) : that.textPriceSubtotal != null) {
            return false;
        }
        if (textPriceTotal != null ? !textPriceTotal.equals(that.textPriceTotal) : that.textPriceTotal != null) {
            return false;
        }
        if (currencyThb != null ? !currencyThb.equals(that.currencyThb) : that.currencyThb != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This matches the bit-based hashing of the same values below.
        if (Double.compare(that.getSubtotal(), getSubtotal()) != 0) {
            return false;
        }
        if (Double.compare(that.getTotal(), getTotal()) != 0) {
            return false;
        }
        // The penalty lists are compared with List.equals, element by element and in order, so the
        // same items in a different order count as a change.
        if ((getPenaltyList() != null) ? !getPenaltyList().equals(that.getPenaltyList()) : that.getPenaltyList() != null) {
            return false;
        }
        if ((getSummaryText() != null) ? !getSummaryText().equals(that.getSummaryText()) : that.getSummaryText() != null) {
            return false;
        }
        if ((getPriceItems() != null) ? !getPriceItems().equals(that.getPriceItems()) : that.getPriceItems() != null) {
            return false;
        }
        if (textDetailTitle != null ? !textDetailTitle.equals(that.textDetailTitle) : that.textDetailTitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed comes from HashCodes.combine over the base hash. The icon int is then added
        // without a multiply, and each later term multiplies the total by 31 first.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (getTransactionIcon());
        result = 31 * result + (getTransactionIconId());
        result = 31 * result + (transactionTitle != null ? transactionTitle.hashCode() : 0);
        result = 31 * result + (getTransactionTitleId());
        result = 31 * result + (textPriceDetails != null ? textPriceDetails.hashCode() : 0);
        result = 31 * result + (textPriceSubtotal != null ? textPriceSubtotal.hashCode() : 0);
        result = 31 * result + (textPriceTotal != null ? textPriceTotal.hashCode() : 0);
        result = 31 * result + (currencyThb != null ? currencyThb.hashCode() : 0);
        long temp;
        // A double is folded into an int by XORing the high and low halves of its bits. For 1.0
        // the bits are 0x3FF0000000000000, the XOR gives 0x3FF000003FF00000, and the int cast
        // keeps 0x3FF00000.
        temp = Double.doubleToLongBits(getSubtotal());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getTotal());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (getPenaltyList() != null ? getPenaltyList().hashCode() : 0);
        result = 31 * result + (getSummaryText() != null ? getSummaryText().hashCode() : 0);
        result = 31 * result + (getPriceItems() != null ? getPriceItems().hashCode() : 0);
        result = 31 * result + (textDetailTitle != null ? textDetailTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the same fields that equals compares, in the same order hashCode uses, and appends
        // the base toString after the closing brace.
        return "TransactionHistoryPenaltyPriceModel_{"
                + "transactionIcon=" + getTransactionIcon() + ", "
                + "transactionIconId=" + getTransactionIconId() + ", "
                + "transactionTitle=" + transactionTitle + ", "
                + "transactionTitleId=" + getTransactionTitleId() + ", "
                + "textPriceDetails=" + textPriceDetails + ", "
                + "textPriceSubtotal=" + textPriceSubtotal + ", "
                + "textPriceTotal=" + textPriceTotal + ", "
                + "currencyThb=" + currencyThb + ", "
                + "subtotal=" + getSubtotal() + ", "
                + "total=" + getTotal() + ", "
                + "penaltyList=" + getPenaltyList() + ", "
                + "summaryText=" + getSummaryText() + ", "
                + "priceItems=" + getPriceItems() + ", "
                + "textDetailTitle=" + textDetailTitle
                + "}"
                + super.toString();
    }

}
