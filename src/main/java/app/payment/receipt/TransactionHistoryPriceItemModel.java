/*
 * Describes an Epoxy row for a single order item, with a currency text, a bold-price flag and a
 * display-price flag read from the superclass. Setters call onMutation and then store their value.
 * addTo records the model's state, and the pre-bind and post-bind hooks check that state did not
 * change, so equals and hashCode cover the same four fields. Those two methods also drive Epoxy's
 * decision to rebind the row.
 */
package app.payment.receipt;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.garteren.android.payment.data.model.TransactionOrderItem;
import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class TransactionHistoryPriceItemModel extends TransactionOrderItemModel
        implements GeneratedModel<ViewBindingPreloader>, TransactionHistoryPriceItemModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TransactionHistoryPriceItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TransactionHistoryPriceItemModel that = (TransactionHistoryPriceItemModel) object;
        if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
            return false;
        }
        if (this.currencyThb != null ? !this.currencyThb.equals(that.currencyThb) : that.currencyThb != null) {
            return false;
        }
        // Both flags are plain booleans compared by value. displayPrice is read through its
        // getter, and no setter for it appears among this class's chained setters.
        if (this.getDisplayBoldPrice() != that.getDisplayBoldPrice()) return false;
        return this.getDisplayPrice() == that.getDisplayPrice();
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_transaction_details_price_item;
    }

    @Override
    public TransactionHistoryPriceItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Builds the id from several character sequences together, so rows keyed by the same sequence
     * of texts share an id.
     */
    public TransactionHistoryPriceItemModel idFromSequences(CharSequence charSequence, CharSequence ... charSequenceArray) {
        super.id(charSequence, charSequenceArray);
        return this;
    }

    @Override
    public TransactionHistoryPriceItemModelBuilder idWithSequences(CharSequence charSequence, CharSequence[] charSequenceArray) {
        return this.idFromSequences(charSequence, charSequenceArray);
    }

    /**
     * Each field is folded in as (result + fieldHash) * 31, except the last, which is only added.
     * Worked example with a seed of 0, a null item and currency, and both flags true: the item
     * step gives 0, the currency step gives 0, the bold flag gives (0 + 1) * 31 = 31, and
     * displayPrice then adds 1, for a final value of 32.
     */
    @Override
    public int hashCode() {
        int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = (result + (this.item != null ? this.item.hashCode() : 0)) * 31;
        result = (result + (this.currencyThb != null ? this.currencyThb.hashCode() : 0)) * 31;
        result = (result + (this.getDisplayBoldPrice() ? 1 : 0)) * 31;
        return result + (this.getDisplayPrice() ? 1 : 0);
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    @Override
    public TransactionHistoryPriceItemModel item(TransactionOrderItem transactionOrderItem) {
        super.onMutation();
        this.item = transactionOrderItem;
        return this;
    }

    @Override
    public TransactionHistoryPriceItemModel currencyThb(String currencyThb) {
        this.onMutation();
        this.currencyThb = currencyThb;
        return this;
    }

    @Override
    public TransactionHistoryPriceItemModel displayBoldPrice(boolean displayBoldPrice) {
        this.onMutation();
        super.setDisplayBoldPrice(displayBoldPrice);
        return this;
    }

    @Override
    public String toString() {
        return "TransactionHistoryPriceItemModel_{item=" + this.item + ", currencyThb=" + this.currencyThb + ", displayBoldPrice=" + this.getDisplayBoldPrice() + ", displayPrice=" + this.getDisplayPrice() + "}" + super.toString();
    }

    /**
     * Fails if a setter ran while the row was being bound.
     */
    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

}
