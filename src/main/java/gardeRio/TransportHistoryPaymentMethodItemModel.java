/*
 * Epoxy list model for a transport history payment method row, drawn with the
 * list_item_transport_history_payment_method layout. Five display values come from
 * TransportHistoryPaymentBaseModel: the payment method text and type, the credit card title and
 * number, and a localized transport string state. Chained setters assign them, and each setter
 * calls onMutation first. equals and hashCode compare all five values after the superclass state,
 * which is how Epoxy detects a changed row during diffing. The pre-bind and post-bind hooks fail
 * when the values differ from those recorded at addTo, so the model must be fully configured
 * before it is added.
 */
package gardeRio;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public final class TransportHistoryPaymentMethodItemModel extends TransportHistoryPaymentBaseModel implements GeneratedModel<ViewBindingPreloader>, TransportHistoryPaymentMethodModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model, then records its state so that the bind hooks can compare against it
    // later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransportHistoryPaymentMethodItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // The instanceof test above makes this cast safe to perform. Reading the fields through the
    // base type works because they are reachable there.
    TransportHistoryPaymentBaseModel that = (TransportHistoryPaymentMethodItemModel) o;
    // Each of the five checks treats two nulls as equal and a single null as unequal. The first
    // mismatch returns false at once.
    if (paymentMethodText != null ? !paymentMethodText.equals(that.paymentMethodText) : that.paymentMethodText != null) {
      return false;
    }
    if (creditCardTitle != null ? !creditCardTitle.equals(that.creditCardTitle) : that.creditCardTitle != null) {
      return false;
    }
    if (creditCardNumber != null ? !creditCardNumber.equals(that.creditCardNumber) : that.creditCardNumber != null) {
      return false;
    }
    if (paymentMethodType != null ? !paymentMethodType.equals(that.paymentMethodType) : that.paymentMethodType != null) {
      return false;
    }
    if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_transport_history_payment_method;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty hash slots come before the model's own fields
    result = 31 * 31 * 31 * 31 * result;
    // Fields are folded in declaration order with a factor of 31, and a null field contributes 0.
    // Reordering these lines would change every hash value.
    result = 31 * result + (paymentMethodText != null ? paymentMethodText.hashCode() : 0);
    result = 31 * result + (creditCardTitle != null ? creditCardTitle.hashCode() : 0);
    result = 31 * result + (creditCardNumber != null ? creditCardNumber.hashCode() : 0);
    result = 31 * result + (paymentMethodType != null ? paymentMethodType.hashCode() : 0);
    result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransportHistoryPaymentMethodItemModel_{"
        + "paymentMethodText=" + paymentMethodText
        + ", creditCardTitle=" + creditCardTitle
        + ", creditCardNumber=" + creditCardNumber
        + ", paymentMethodType=" + paymentMethodType
        + ", lsTransport=" + lsTransport
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final ViewBindingPreloader holder, int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader holder, int position) {
    // Fails if the bind itself mutated the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TransportHistoryPaymentMethodItemModel paymentMethodText(String paymentMethodText) {
    // onMutation runs before the assignment so that Epoxy can reject changes to a model that is
    // already in a controller.
    onMutation();
    this.paymentMethodText = paymentMethodText;
    return this;
  }

  @Override
  public TransportHistoryPaymentMethodItemModel creditCardTitle(String creditCardTitle) {
    onMutation();
    this.creditCardTitle = creditCardTitle;
    return this;
  }

  @Override
  public TransportHistoryPaymentMethodItemModel creditCardNumber(String creditCardNumber) {
    // Stores the given card number string as-is, with no formatting or masking in this method.
    onMutation();
    this.creditCardNumber = creditCardNumber;
    return this;
  }

  @Override
  public TransportHistoryPaymentMethodItemModel paymentMethodType(String paymentMethodType) {
    onMutation();
    this.paymentMethodType = paymentMethodType;
    return this;
  }

  @Override
  public TransportHistoryPaymentMethodItemModel lsTransport(LocalizedTransportStringState lsTransport) {
    onMutation();
    this.lsTransport = lsTransport;
    return this;
  }

  @Override
  public TransportHistoryPaymentMethodItemModel id(long id) {
    // Delegates to the base id but returns the concrete type, so chaining continues on this class.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public TransportHistoryPaymentMethodModelBuilder idSequence(CharSequence idSequence) {
    // Satisfies the builder interface by forwarding to applyIdSequence.
    return applyIdSequence(idSequence);
  }

  public TransportHistoryPaymentMethodItemModel applyIdSequence(CharSequence idSequence) {
    // Sets the model id from a character sequence, not a numeric value.
    super.id(idSequence);
    return this;
  }
}
