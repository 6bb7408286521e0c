/*
 * Holds an Epoxy row for a tax-invoice entry: an abbreviation text, a payment id, an enabled flag
 * and a relay for click events. Setters call onMutation and then store their value. addTo records
 * state that the pre-bind and post-bind hooks verify, so the row must not change between being
 * added and being bound. equals and hashCode both read the same four fields, which is how Epoxy
 * decides whether the row must rebind.
 */
package app.payment.receipt;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;

public final class TransactionHistoryTaxInVoiceModel extends TaxInvoiceModel
        implements GeneratedModel<ViewBindingPreloader>, TransactionHistoryTaxInVoiceModelBuilder {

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
        if (!(object instanceof TransactionHistoryTaxInVoiceModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TransactionHistoryTaxInVoiceModel that = (TransactionHistoryTaxInVoiceModel) object;
        if (this.textTaxInvoiceAbb != null ? !this.textTaxInvoiceAbb.equals(that.textTaxInvoiceAbb) : that.textTaxInvoiceAbb != null) {
            return false;
        }
        if (this.paymentId != null ? !this.paymentId.equals(that.paymentId) : that.paymentId != null) {
            return false;
        }
        if (this.onClickTaxInvoiceRelay != null ? !this.onClickTaxInvoiceRelay.equals(that.onClickTaxInvoiceRelay)
                : that.onClickTaxInvoiceRelay != null) {
            return false;
        }
        // The flag set by isEnableTaxInvoiceAbb, compared by value.
        return this.enabled == that.enabled;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_transaction_history_tax_in_voice;
    }

    /**
     * With a seed s, a null text and payment id, a null relay and enabled true, the result is ((s
     * * 31) * 31) * 31 + 1. Only the final flag escapes the multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = (result + (this.textTaxInvoiceAbb != null ? this.textTaxInvoiceAbb.hashCode() : 0)) * 31;
        result = (result + (this.paymentId != null ? this.paymentId.hashCode() : 0)) * 31;
        result = (result + (this.onClickTaxInvoiceRelay != null ? this.onClickTaxInvoiceRelay.hashCode() : 0)) * 31;
        return result + (this.enabled ? 1 : 0);
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    @Override
    public TransactionHistoryTaxInVoiceModel id(long id) {
        super.id(id);
        return this;
    }

    public TransactionHistoryTaxInVoiceModel idFromCharSequence(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Implements the builder's string-id method by forwarding to idFromCharSequence, so the chain
     * stays typed as the builder.
     */
    @Override
    public TransactionHistoryTaxInVoiceModelBuilder idAsCharSequence(CharSequence charSequence) {
        return this.idFromCharSequence(charSequence);
    }

    /**
     * Stores the flag in the field named enabled. toString labels it isEnableTaxInvoiceAbb to
     * match this setter.
     */
    @Override
    public TransactionHistoryTaxInVoiceModel isEnableTaxInvoiceAbb(boolean enabled) {
        this.onMutation();
        this.enabled = enabled;
        return this;
    }

    /**
     * Relay instances are compared with equals, so supplying a new relay makes the row count as
     * changed.
     */
    @Override
    public TransactionHistoryTaxInVoiceModel onClickTaxInvoiceRelay(Relay<String> relay) {
        this.onMutation();
        this.onClickTaxInvoiceRelay = relay;
        return this;
    }

    @Override
    public TransactionHistoryTaxInVoiceModel paymentId(String string) {
        this.onMutation();
        this.paymentId = string;
        return this;
    }

    @Override
    public TransactionHistoryTaxInVoiceModel textTaxInvoiceAbb(String string) {
        this.onMutation();
        this.textTaxInvoiceAbb = string;
        return this;
    }

    @Override
    public String toString() {
        return "TransactionHistoryTaxInVoiceModel_{textTaxInvoiceAbb=" + this.textTaxInvoiceAbb + ", paymentId=" + this.paymentId + ", onClickTaxInvoiceRelay=" + this.onClickTaxInvoiceRelay + ", isEnableTaxInvoiceAbb=" + this.enabled + "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

}
