/*
 * Epoxy list model for one payment transaction row that inflates the transaction-row layout. It
 * holds the transaction, a title, textOn, currency, a language code and a relay of
 * PaymentTransaction. Ids are built from several strings through idStrings, or from a long. Each
 * setter calls onMutation, then writes its field and returns the model. All six fields feed equals
 * and hashCode. The pre- and post-bind checks therefore throw if any of them changes after addTo,
 * and the diff rebinds the row when any of them differs from the previous build.
 */
package payment.epoxy;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.payment.data.model.PaymentTransaction;

import com.jakewharton.rxrelay3.Relay;

public final class PaymentTransactionModel extends PaymentTransactionItem implements GeneratedModel<ViewBindingPreloader>, PaymentTransactionModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public PaymentTransactionModelBuilder idStrings(CharSequence id,
      CharSequence... idParts) {
    // Folds id and every extra part into a single id, so the same parts give the same id across
    // builds. With no extra parts, only id counts.
    return idStringsImpl(id, idParts);
  }

  @Override
  public PaymentTransactionModel transaction(PaymentTransaction transaction) {
    onMutation();
    this.transaction = transaction;
    return this;
  }

  @Override
  public PaymentTransactionModel title(String transactionTitle) {
    onMutation();
    this.title = transactionTitle;
    return this;
  }

  @Override
  public PaymentTransactionModel textOn(String textOn) {
    onMutation();
    this.textOn = textOn;
    return this;
  }

  @Override
  public PaymentTransactionModel currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  @Override
  public PaymentTransactionModel languageCode(String languageCode) {
    onMutation();
    this.languageCode = languageCode;
    return this;
  }

  @Override
  public PaymentTransactionModel navToPaymentTransactionDetailRelay(Relay<PaymentTransaction> navToPaymentTransactionDetailRelay) {
    onMutation();
    this.navToPaymentTransactionDetailRelay = navToPaymentTransactionDetailRelay;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_payment_transaction;
  }

  @Override
  public PaymentTransactionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader viewBinding) {
    super.unbind(viewBinding);
  }

  public PaymentTransactionModel idStringsImpl(CharSequence id, CharSequence... idParts) {
    // Passes the varargs array straight to the base id method. An empty idParts array leaves just
    // id as the key.
    super.id(id, idParts);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingPreloader viewBinding, final int position) {
    // Throws if, for example, currency was reassigned after addTo, since the hash no longer
    // matches the recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "PaymentTransactionModel_{"
        + "transaction=" + transaction
        + ", title=" + title
        + ", textOn=" + textOn
        + ", currency=" + currency
        + ", languageCode=" + languageCode
        + ", navToPaymentTransactionDetailRelay=" + navToPaymentTransactionDetailRelay
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentTransactionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentTransactionModel that = (PaymentTransactionModel) o;
    // Each field is compared null-safely in turn, and the first mismatch returns false without
    // checking the rest.
    if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (textOn != null ? !textOn.equals(that.textOn) : that.textOn != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (languageCode != null ? !languageCode.equals(that.languageCode) : that.languageCode != null) {
      return false;
    }
    if (navToPaymentTransactionDetailRelay != null ? !navToPaymentTransactionDetailRelay.equals(that.navToPaymentTransactionDetailRelay) : that.navToPaymentTransactionDetailRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four zero-valued terms precede the field hashes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With six fields after the four empty steps, super.hashCode() ends up multiplied by 31 to the
    // tenth power and the transaction hash by 31 to the fifth. Int overflow wraps silently.
    result = 31 * result + (transaction != null ? transaction.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (textOn != null ? textOn.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (languageCode != null ? languageCode.hashCode() : 0);
    result = 31 * result + (navToPaymentTransactionDetailRelay != null ? navToPaymentTransactionDetailRelay.hashCode() : 0);
    return result;
  }
}
