/*
 * Epoxy model for a transport payment detail row, holding localized strings, a card value and a
 * click relay. Each setter records a mutation, then writes either a field or, for the card value,
 * the base class setter. addTo registers the model for debug validation, and both bind hooks
 * compare the current hash with the one taken when it was added, so every value shown must feed
 * hashCode. equals covers the same three values for Epoxy's diffing.
 */
package app.transport;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

import kotlin.Unit;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;

public final class TransportPaymentDetailEpoxyModel extends TransportPaymentDetailModelBase implements GeneratedModel<ViewBindingPreloader>, TransportPaymentDetailModelBuilder {
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TransportPaymentDetailEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransportPaymentDetailEpoxyModel that = (TransportPaymentDetailEpoxyModel)o;
            that.getClass();
            if(this.lsTransport != null) {
                if(!this.lsTransport.equals(that.lsTransport)) {
                    return false;
                }
            } else if(that.lsTransport != null) {
                return false;
            }

            // The card value lives behind the base class accessors rather than in a field here, so
            // both sides are read through getCardValue.
            if(this.getCardValue() != null) {
                if(!this.getCardValue().equals(that.getCardValue())) {
                    return false;
                }
            } else if(that.getCardValue() != null) {
                return false;
            }

            // The relay takes part in equality, so a relay object that compares unequal makes
            // Epoxy treat the row as changed and bind it again.
            if(this.onClickItem != null) {
                if(!this.onClickItem.equals(that.onClickItem)) {
                    return false;
                }
            } else if(that.onClickItem != null) {
                return false;
            }

            return true;
        }
    }

    public int getDefaultLayout() {
        return R.layout.item_transport_payment_detail;
    }

    public int hashCode() {
        int result = super.hashCode();
        // slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.lsTransport != null?this.lsTransport.hashCode():0);
        // Each step is result = 31 * result + h, so the order of the lines matters: swapping two
        // of them changes the hash even though equals would give the same answer.
        result = 31 * result + (this.getCardValue() != null?this.getCardValue().hashCode():0);
        result = 31 * result + (this.onClickItem != null?this.onClickItem.hashCode():0);
        return result;
    }

    public String toString() {
        // Prints this model's values inside braces, then appends the base description directly
        // after the closing brace.
        return "TransportPaymentDetailEpoxyModel_{lsTransport=" + this.lsTransport + ", cardValue=" + this.getCardValue() + ", onClickItem=" + this.onClickItem + "}" + super.toString();
    }

    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder eachBinding, ViewBindingPreloader holder, int position) {
        // Runs before binding; its message blames changes made between addTo and the bind, while
        // handlePostBind reports changes made during the bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    public TransportPaymentDetailEpoxyModel onClickItem(Relay<Unit> onClickItem) {
        this.onMutation();
        this.onClickItem = onClickItem;
        return this;
    }


    public TransportPaymentDetailEpoxyModel lsTransport(LocalizedTransportStringState lsTransport) {
        this.onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    public TransportPaymentDetailEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportPaymentDetailModelBuilder idWithText(CharSequence text) {
        // Builder entry point; forwards to id(CharSequence), which sets the base id and returns
        // this.
        return id(text);
    }

    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public TransportPaymentDetailEpoxyModel cardValue(String string) {
        // The mutation is recorded before delegating to setCardValue, matching the field setters.
        this.onMutation();
        super.setCardValue(string);
        return this;
    }

    public TransportPaymentDetailEpoxyModel id(CharSequence text) {
        super.id(text);
        return this;
    }
}
