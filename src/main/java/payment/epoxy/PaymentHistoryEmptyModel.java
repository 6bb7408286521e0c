/*
 * Epoxy list model for the empty state of the payment history list. It holds a title and a content
 * string and inflates the empty-history layout. Setters run onMutation and return the model for
 * chaining. The state recorded at addTo is checked again before and after binding through
 * hashCode, which covers both strings. The two fields must therefore not change once the model is
 * in a controller. Ids come from a long or from idString.
 */
package payment.epoxy;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class PaymentHistoryEmptyModel extends TitleContentItem implements GeneratedModel<ViewBindingPreloader>, PaymentHistoryEmptyModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public PaymentHistoryEmptyModelBuilder idString(CharSequence id) {
    return idStringImpl(id);
  }

  @Override
  public PaymentHistoryEmptyModel textTitle(String textTitle) {
    // Call this before adding the model to a controller. A null title is allowed and counts as
    // equal only to another null title.
    onMutation();
    this.textTitle = textTitle;
    return this;
  }

  @Override
  public PaymentHistoryEmptyModel textContent(String textContent) {
    onMutation();
    this.textContent = textContent;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_payment_history_empty;
  }

  @Override
  public PaymentHistoryEmptyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader viewBinding) {
    super.unbind(viewBinding);
  }

  public PaymentHistoryEmptyModel idStringImpl(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingPreloader viewBinding, final int position) {
    // Throws if textTitle or textContent changed after the model was added, since the diff would otherwise
    // be stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // This second check runs after binding, so a bind that writes back into textTitle or
    // textContent is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "PaymentHistoryEmptyModel_{"
        + "textTitle=" + textTitle
        + ", textContent=" + textContent
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentHistoryEmptyModel)) {
      return false;
    }
    // Base equality covers the id and layout; only textTitle and textContent are compared here.
    if (!super.equals(o)) {
      return false;
    }
    PaymentHistoryEmptyModel that = (PaymentHistoryEmptyModel) o;
    if (textTitle != null ? !textTitle.equals(that.textTitle) : that.textTitle != null) {
      return false;
    }
    if (textContent != null ? !textContent.equals(that.textContent) : that.textContent != null) {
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
    // Example: a super.hashCode() of 2 gives 1847042 after the four steps. A null textTitle then
    // adds 0, giving 57258302.
    result = 31 * result + (textTitle != null ? textTitle.hashCode() : 0);
    result = 31 * result + (textContent != null ? textContent.hashCode() : 0);
    return result;
  }
}
