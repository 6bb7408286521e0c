/*
 * Describes one payment-method row for an Epoxy list. Chained setters fill four inherited fields:
 * the localized strings, the card number, the show-less relay and the payment method type. Each
 * setter first calls onMutation, which lets Epoxy refuse edits once the model is in a controller.
 * addTo records the model's hash, and both bind hooks recompare it, so a change made after adding
 * or during binding is reported. equals and hashCode cover all four fields and the superclass
 * state, which Epoxy's diff uses to decide whether to rebind.
 */
package app.transport2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class TransportPaymentDetailsListItemModel extends PaymentMethodItem implements GeneratedModel<ViewBindingPreloader>, TransportPaymentDetailsModelBuilder {
    @Override
    public TransportPaymentDetailsListItemModel lsTransport(LocalizedTransportStringState lsTransport) {
        onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    @Override
    public TransportPaymentDetailsListItemModel creditCardNumber(String creditCardNumber) {
        onMutation();
        // A null card number is allowed: equals treats two nulls as equal and hashCode counts null
        // as 0.
        this.creditCardNumber = creditCardNumber;
        return this;
    }

    @Override
    public TransportPaymentDetailsListItemModel onShowLessClick(Relay<Boolean> onShowLessClick) {
        onMutation();
        this.onShowLessClick = onShowLessClick;
        return this;
    }

    @Override
    public TransportPaymentDetailsListItemModel paymentMethodType(String paymentMethodType) {
        onMutation();
        this.paymentMethodType = paymentMethodType;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Only validates; the eventHandler and holder arguments are not used here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportPaymentDetailsListItemModel)) {
            return false;
        }
        // This runs before the cast, so any difference in superclass state ends the comparison
        // early.
        if (!super.equals(o)) {
            return false;
        }
        TransportPaymentDetailsListItemModel that = (TransportPaymentDetailsListItemModel) o;
        if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
            return false;
        }
        if (creditCardNumber != null ? !creditCardNumber.equals(that.creditCardNumber) : that.creditCardNumber != null) {
            return false;
        }
        if (onShowLessClick != null ? !onShowLessClick.equals(that.onShowLessClick) : that.onShowLessClick != null) {
            return false;
        }
        if (paymentMethodType != null ? !paymentMethodType.equals(that.paymentMethodType) : that.paymentMethodType != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Unused listener slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Fields mix in the same order that equals checks them. Reordering them would change every
        // hash but not equality.
        result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
        result = 31 * result + (creditCardNumber != null ? creditCardNumber.hashCode() : 0);
        result = 31 * result + (onShowLessClick != null ? onShowLessClick.hashCode() : 0);
        result = 31 * result + (paymentMethodType != null ? paymentMethodType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the setter names, and super.toString is appended after the closing brace.
        return "TransportPaymentDetailsListItemModel_{"
                + "lsTransport=" + lsTransport +
                ", creditCardNumber=" + creditCardNumber +
                ", onShowLessClick=" + onShowLessClick +
                ", paymentMethodType=" + paymentMethodType +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // This is the layout the row inflates when no other layout is set on the model.
        return R.layout.list_item_transport_payment_details;
    }

    @Override
    public TransportPaymentDetailsModelBuilder idWithText(CharSequence id) {
        // Returns the builder type so chains through the interface stay typed; the class-typed id
        // below does the work.
        return id(id);
    }

    public TransportPaymentDetailsListItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportPaymentDetailsListItemModel id(long id) {
        super.id(id);
        // Sets a numeric id instead of a text id. Epoxy matches rows across list updates by id.
        return this;
    }
}
