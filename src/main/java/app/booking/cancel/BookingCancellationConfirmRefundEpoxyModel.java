/*
 * Defines the list row for refund details on the booking cancellation confirmation screen, using
 * the Epoxy list library. A caller chains eleven string setters for titles, labels and values,
 * adds the model to an EpoxyController, and Epoxy binds it to the layout from getDefaultLayout.
 * Each setter calls onMutation before it writes, so handlePreBind and handlePostBind can flag a
 * change made after the model was added. equals and hashCode walk the same eleven fields in the
 * same order, on top of the superclass state.
 */
package app.booking.cancel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class BookingCancellationConfirmRefundEpoxyModel extends RefundDetailItem implements GeneratedModel<ViewBindingPreloader>, BookingCancellationConfirmRefundModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BookingCancellationConfirmRefundEpoxyModel)) {
      return false;
    }
    // The superclass state must match before the refund fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    BookingCancellationConfirmRefundEpoxyModel that = (BookingCancellationConfirmRefundEpoxyModel) o;
    if (refundTitle != null ? !refundTitle.equals(that.refundTitle) : that.refundTitle != null) {
      return false;
    }
    if (refundValue != null ? !refundValue.equals(that.refundValue) : that.refundValue != null) {
      return false;
    }
    if (refundLabel != null ? !refundLabel.equals(that.refundLabel) : that.refundLabel != null) {
      return false;
    }
    if (subTotalValue != null ? !subTotalValue.equals(that.subTotalValue) : that.subTotalValue != null) {
      return false;
    }
    if (subTotalLabel != null ? !subTotalLabel.equals(that.subTotalLabel) : that.subTotalLabel != null) {
      return false;
    }
    if (totalValue != null ? !totalValue.equals(that.totalValue) : that.totalValue != null) {
      return false;
    }
    if (totalLabel != null ? !totalLabel.equals(that.totalLabel) : that.totalLabel != null) {
      return false;
    }
    if (detailTitle != null ? !detailTitle.equals(that.detailTitle) : that.detailTitle != null) {
      return false;
    }
    if (monthlyPackageLabel != null ? !monthlyPackageLabel.equals(that.monthlyPackageLabel) : that.monthlyPackageLabel != null) {
      return false;
    }
    if (monthlyPackageValue != null ? !monthlyPackageValue.equals(that.monthlyPackageValue) : that.monthlyPackageValue != null) {
      return false;
    }
    if (monthlyLabel != null ? !monthlyLabel.equals(that.monthlyLabel) : that.monthlyLabel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_booking_cancellation_confirm_refund;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each field folds in as 31 * result + its hash, with null counted as 0. This is the same
    // order equals uses, so models that are equal always hash alike.
    result = 31 * result + (refundTitle != null ? refundTitle.hashCode() : 0);
    result = 31 * result + (refundValue != null ? refundValue.hashCode() : 0);
    result = 31 * result + (refundLabel != null ? refundLabel.hashCode() : 0);
    result = 31 * result + (subTotalValue != null ? subTotalValue.hashCode() : 0);
    result = 31 * result + (subTotalLabel != null ? subTotalLabel.hashCode() : 0);
    result = 31 * result + (totalValue != null ? totalValue.hashCode() : 0);
    result = 31 * result + (totalLabel != null ? totalLabel.hashCode() : 0);
    result = 31 * result + (detailTitle != null ? detailTitle.hashCode() : 0);
    result = 31 * result + (monthlyPackageLabel != null ? monthlyPackageLabel.hashCode() : 0);
    result = 31 * result + (monthlyPackageValue != null ? monthlyPackageValue.hashCode() : 0);
    result = 31 * result + (monthlyLabel != null ? monthlyLabel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the eleven fields, then appends the superclass description.
    return "BookingCancellationConfirmRefundEpoxyModel_{"
        + "refundTitle=" + refundTitle
        + ", refundValue=" + refundValue
        + ", refundLabel=" + refundLabel
        + ", subTotalValue=" + subTotalValue
        + ", subTotalLabel=" + subTotalLabel
        + ", totalValue=" + totalValue
        + ", totalLabel=" + totalLabel
        + ", detailTitle=" + detailTitle
        + ", monthlyPackageLabel=" + monthlyPackageLabel
        + ", monthlyPackageValue=" + monthlyPackageValue
        + ", monthlyLabel=" + monthlyLabel
        + "}" + super.toString();
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel detailTitle(String detailTitle) {
    // Calls onMutation first so that a write after the model was added can be caught. Every setter
    // below does the same.
    onMutation();
    this.detailTitle = detailTitle;
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BookingCancellationConfirmRefundModelBuilder idWithCharSequence(CharSequence id) {
    return setIdCharSequence(id);
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel monthlyLabel(String monthlyLabel) {
    // The monthly texts are stored independently; no setter here checks or fills in another field.
    onMutation();
    this.monthlyLabel = monthlyLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel monthlyPackageLabel(String monthlyPackageLabel) {
    onMutation();
    this.monthlyPackageLabel = monthlyPackageLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel monthlyPackageValue(String monthlyPackageValue) {
    onMutation();
    this.monthlyPackageValue = monthlyPackageValue;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel refundLabel(String refundLabel) {
    // The refund title, value and label are each set on their own and then read only by equals,
    // hashCode and toString in this class.
    onMutation();
    this.refundLabel = refundLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel refundTitle(String refundTitle) {
    onMutation();
    this.refundTitle = refundTitle;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel refundValue(String refundValue) {
    onMutation();
    this.refundValue = refundValue;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel subTotalLabel(String subTotalLabel) {
    // Subtotal and total are stored as given strings; nothing here computes one from the other.
    onMutation();
    this.subTotalLabel = subTotalLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel subTotalValue(String subTotalValue) {
    onMutation();
    this.subTotalValue = subTotalValue;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel totalLabel(String totalLabel) {
    onMutation();
    this.totalLabel = totalLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel totalValue(String totalValue) {
    onMutation();
    this.totalValue = totalValue;
    return this;
  }

  @Override
  public BookingCancellationConfirmRefundEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  /**
   * Sets a text id on the superclass and returns this model. idWithCharSequence delegates here.
   */
  public BookingCancellationConfirmRefundEpoxyModel setIdCharSequence(CharSequence id) {
    super.id(id);
    return this;
  }
}
