/*
 * Models one transaction receipt row for Epoxy, bound to the item_transaction_details_main_infos
 * layout. It holds payment result, payment method, transaction id and date texts, a screen width
 * and a Relay of String values. Callers fill it through chainable setters, and each setter calls
 * onMutation before writing. addTo registers the model and records its state, and the pre-bind and
 * post-bind hooks check that this state is unchanged. equals and hashCode cover every settable
 * field, which lets Epoxy tell when the row must be rebound.
 */
package app.payment.receipt;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCodes;

public final class TransactionHistoryMainInfosModel extends PaymentResultItem implements GeneratedModel<ViewBindingPreloader>, TransactionHistoryMainInfosModelBuilderBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo adds the model to the controller; addWithDebugValidation then records the
        // current hashCode as the reference for the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_transaction_details_main_infos;
    }

    @Override
    public TransactionHistoryMainInfosModel screenWidth(int screenWidth) {
        // onMutation runs before the write so that, once the model has been added to a controller,
        // Epoxy reports the change instead of letting the recorded hash silently go stale.
        onMutation();
        super.setScreenWidth(screenWidth);
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel textPaymentResult(String textPaymentResult) {
        onMutation();
        super.textPaymentResult = textPaymentResult;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel textPaymentMethod(String textPaymentMethod) {
        onMutation();
        super.textPaymentMethod = textPaymentMethod;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel textOn(String textOn) {
        onMutation();
        super.textOn = textOn;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel textTransactionId(String textTransactionId) {
        onMutation();
        super.textTransactionId = textTransactionId;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel textPaymentMethodValue(
            String textPaymentMethodValue) {
        onMutation();
        super.textPaymentMethodValue = textPaymentMethodValue;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel textTransactionIdValue(
            String textTransactionIdValue) {
        onMutation();
        super.textTransactionIdValue = textTransactionIdValue;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel transactionDate(String transactionDate) {
        onMutation();
        super.transactionDate = transactionDate;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel copyTransactionIdRelay(
            Relay<String> copyTransactionIdRelay) {
        onMutation();
        super.copyTransactionIdRelay = copyTransactionIdRelay;
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel id(long id) {
        // The id setters skip onMutation and delegate straight to the base id methods; the id
        // takes part in equality only through super.equals.
        super.id(id);
        return this;
    }

    @Override
    public TransactionHistoryMainInfosModel setStringId(CharSequence stringId) {
        super.id(stringId);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder, ViewBindingPreloader holder,
        int position) {
        // Fails when the hashCode no longer matches the one recorded in addTo, meaning a setter
        // ran after the model was added; the adapter position is passed along with the message.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        // Repeats the same check after binding, catching a bind call that changed this model's own
        // fields.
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
        if (!(o instanceof TransactionHistoryMainInfosModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TransactionHistoryMainInfosModel that = (TransactionHistoryMainInfosModel) o;
        // Each String field is compared null-safely: two nulls are equal, and null against a value
        // is unequal.
        if (textPaymentResult != null ? !textPaymentResult.equals(that.textPaymentResult) : that.textPaymentResult != null) {
            return false;
        }
        if (textPaymentMethod != null ? !textPaymentMethod.equals(that.textPaymentMethod) : that.textPaymentMethod != null) {
            return false;
        }
        if (textOn != null ? !textOn.equals(that.textOn) : that.textOn != null) {
            return false;
        }
        if (textTransactionId != null ? !textTransactionId.equals(that.textTransactionId) : that.textTransactionId != null) {
            return false;
        }
        if (textPaymentMethodValue != null ? !textPaymentMethodValue.equals(that.textPaymentMethodValue) : that.textPaymentMethodValue != null) {
            return false;
        }
        if (textTransactionIdValue != null ? !textTransactionIdValue.equals(that.textTransactionIdValue) : that.textTransactionIdValue != null) {
            return false;
        }
        if (transactionDate != null ? !transactionDate.equals(that.transactionDate) : that.transactionDate != null) {
            return false;
        }
        if ((getScreenWidth()) != that.getScreenWidth()) {
            return false;
        }
        // The relay is compared with its own equals, so two models holding different relay
        // instances can differ even when every text matches.
        if (copyTransactionIdRelay != null ? !copyTransactionIdRelay.equals(that.copyTransactionIdRelay) : that.copyTransactionIdRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed comes from HashCodes.combine over the base hash. The first field is added
        // without a multiply, and each later field multiplies the running total by 31 before
        // adding.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (textPaymentResult != null ? textPaymentResult.hashCode() : 0);
        result = 31 * result + (textPaymentMethod != null ? textPaymentMethod.hashCode() : 0);
        result = 31 * result + (textOn != null ? textOn.hashCode() : 0);
        result = 31 * result + (textTransactionId != null ? textTransactionId.hashCode() : 0);
        result = 31 * result + (textPaymentMethodValue != null ? textPaymentMethodValue.hashCode() : 0);
        result = 31 * result + (textTransactionIdValue != null ? textTransactionIdValue.hashCode() : 0);
        result = 31 * result + (transactionDate != null ? transactionDate.hashCode() : 0);
        // languageCode is always null
        result = 31 * result + (0);
        // With seed s and every String and the relay null, the text steps and the zero step turn s
        // into s·31^7. A width of 360 then gives 31^8·s + 360. The null relay step gives 31^9·s +
        // 11160.
        result = 31 * result + (getScreenWidth());
        result = 31 * result + (copyTransactionIdRelay != null ? copyTransactionIdRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransactionHistoryMainInfosModel_{"
                + "textPaymentResult=" + textPaymentResult + ", "
                + "textPaymentMethod=" + textPaymentMethod + ", "
                + "textOn=" + textOn + ", "
                + "textTransactionId=" + textTransactionId + ", "
                + "textPaymentMethodValue=" + textPaymentMethodValue + ", "
                + "textTransactionIdValue=" + textTransactionIdValue + ", "
                + "transactionDate=" + transactionDate + ", "
                + "languageCode=" + null + ", "
                + "screenWidth=" + getScreenWidth() + ", "
                + "copyTransactionIdRelay=" + copyTransactionIdRelay
                + "}"
                + super.toString();
    }
}
