/*
 * Epoxy list model for a sticky header in the payment transaction list. It holds one title and
 * inflates the sticky-header layout. The title setter runs onMutation and returns the model. Ids
 * come from several strings through idStrings, or from a long. The title is the only field in
 * equals and hashCode, so it is what the diff and the pre- and post-bind checks watch.
 */
package payment.epoxy;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class PaymentTransactionStickyHeaderModel extends TitleItem implements GeneratedModel<ViewBindingPreloader>, PaymentTransactionStickyHeaderModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public PaymentTransactionStickyHeaderModelBuilder idStrings(CharSequence id,
      CharSequence... idParts) {
    // Delegates to idStringsImpl, which folds id and every extra part into one id. The same parts
    // give the same id on each build.
    return idStringsImpl(id, idParts);
  }

  @Override
  public PaymentTransactionStickyHeaderModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_payment_sticky_header;
  }

  @Override
  public PaymentTransactionStickyHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader viewBinding) {
    super.unbind(viewBinding);
  }

  public PaymentTransactionStickyHeaderModel idStringsImpl(CharSequence id, CharSequence... idParts) {
    super.id(id, idParts);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingPreloader viewBinding, final int position) {
    // Throws when the title was changed after addTo, since the recorded hash was taken from the
    // old title.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "PaymentTransactionStickyHeaderModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentTransactionStickyHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentTransactionStickyHeaderModel that = (PaymentTransactionStickyHeaderModel) o;
    // Two headers with null titles count as equal, but a null title against a non-null one does
    // not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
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
    // Example: a super.hashCode() of 1 and a null title give 923521 after the four steps and
    // 28629151 here.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }
}
