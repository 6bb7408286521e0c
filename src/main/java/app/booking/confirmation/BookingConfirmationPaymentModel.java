/*
 * Epoxy list model for the payment section of a booking confirmation list. It holds title and
 * value strings for the payment method and the voucher, plus two Relay<Unit> values named
 * addPaymentMethod and addVoucher. Each chained setter calls onMutation and then writes a field
 * inherited from PaymentDetailsBinder, which lets Epoxy flag changes made after the model was
 * added to a controller. Adding the model records its state, and the pre-bind and post-bind hooks
 * check that this state is unchanged. equals and hashCode cover the same fields, so Epoxy's
 * diffing can decide whether the row needs rebinding.
 */
package app.booking.confirmation;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;
import kotlin.Unit;

public final class BookingConfirmationPaymentModel
    extends PaymentDetailsBinder
    implements GeneratedModel<ViewBindingPreloader>, BookingConfirmationPaymentBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // The base call puts the model into the controller. addWithDebugValidation then records the
    // model's state at that moment, and the bind hooks below compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookingConfirmationPaymentModel)) return false;
    // Inherited model state must match before any field is checked. Each field then uses null-safe
    // equals, so two nulls count as equal and a null never equals a non-null value.
    if (!super.equals(o)) return false;
    BookingConfirmationPaymentModel that = (BookingConfirmationPaymentModel) o;
    if (paymentDetailsTitle != null ? !paymentDetailsTitle.equals(that.paymentDetailsTitle) : that.paymentDetailsTitle != null) {
      return false;
    }
    if (paymentMethodTitle != null ? !paymentMethodTitle.equals(that.paymentMethodTitle) : that.paymentMethodTitle != null) {
      return false;
    }
    if (paymentMethod != null ? !paymentMethod.equals(that.paymentMethod) : that.paymentMethod != null) {
      return false;
    }
    if (voucherTitle != null ? !voucherTitle.equals(that.voucherTitle) : that.voucherTitle != null) {
      return false;
    }
    if (voucher != null ? !voucher.equals(that.voucher) : that.voucher != null) {
      return false;
    }
    // The relays take part in equality like the strings. Handing a different relay object to an
    // otherwise identical model makes the two unequal unless that relay's equals says otherwise.
    if (addPaymentMethod != null ? !addPaymentMethod.equals(that.addPaymentMethod) : that.addPaymentMethod != null) {
      return false;
    }
    if (addVoucher != null ? !addVoucher.equals(that.addVoucher) : that.addVoucher != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_item_confirm_booking_payment;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. Field
    // order therefore matters: swapping the values of voucherTitle and voucher usually changes the
    // result even though the same strings are present.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (paymentDetailsTitle != null ? paymentDetailsTitle.hashCode() : 0);
    result = 31 * result + (paymentMethodTitle != null ? paymentMethodTitle.hashCode() : 0);
    result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
    result = 31 * result + (voucherTitle != null ? voucherTitle.hashCode() : 0);
    result = 31 * result + (voucher != null ? voucher.hashCode() : 0);
    result = 31 * result + (addPaymentMethod != null ? addPaymentMethod.hashCode() : 0);
    result = 31 * result + (addVoucher != null ? addVoucher.hashCode() : 0);
    return result;
  }

  @Override
  public BookingConfirmationPaymentModel paymentDetailsTitle(String paymentDetailsTitle) {
    // onMutation runs before the write so Epoxy can detect a change to a model that is already in
    // a controller. Without it, the row could drift from the state recorded at add time without
    // any report.
    onMutation();
    this.paymentDetailsTitle = paymentDetailsTitle;
    return this;
  }

  @Override
  public BookingConfirmationPaymentModel paymentMethodTitle(String paymentMethodTitle) {
    onMutation();
    this.paymentMethodTitle = paymentMethodTitle;
    return this;
  }

  @Override
  public BookingConfirmationPaymentModel paymentMethod(String paymentMethod) {
    onMutation();
    this.paymentMethod = paymentMethod;
    return this;
  }

  @Override
  public BookingConfirmationPaymentModel voucherTitle(String voucherTitle) {
    onMutation();
    this.voucherTitle = voucherTitle;
    return this;
  }

  @Override
  public BookingConfirmationPaymentModel voucher(String voucher) {
    onMutation();
    this.voucher = voucher;
    return this;
  }

  @Override
  public BookingConfirmationPaymentModel addPaymentMethod(Relay<Unit> addPaymentMethod) {
    onMutation();
    this.addPaymentMethod = addPaymentMethod;
    return this;
  }

  @Override
  public BookingConfirmationPaymentModel addVoucher(Relay<Unit> addVoucher) {
    onMutation();
    this.addVoucher = addVoucher;
    return this;
  }

  @Override
  public BookingConfirmationPaymentModel id(long id) {
    // Returns the concrete model type rather than the base type, so chained calls can continue
    // with the setters above.
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Runs after binding and reports a mutation made during the bind itself. The position is
    // passed only to identify the row in the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object,
      final int position) {
    // Runs before binding and compares the current state with the state recorded in addTo. Any
    // setter called in between makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public BookingConfirmationPaymentBuilder idFromCharSequence(CharSequence key) {
    // Gives the same result as idWithCharSequence, but typed as the builder interface for callers
    // that only hold the builder.
    return idWithCharSequence(key);
  }

  public BookingConfirmationPaymentModel idWithCharSequence(CharSequence key) {
    // The key is hashed into a numeric id, so two models given equal keys end up with the same id.
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    // The base model's own description is appended after the field block.
    return "BookingConfirmationPaymentModel_{"
        + "paymentDetailsTitle=" + paymentDetailsTitle
        + ", paymentMethodTitle=" + paymentMethodTitle
        + ", paymentMethod=" + paymentMethod
        + ", voucherTitle=" + voucherTitle
        + ", voucher=" + voucher
        + ", addPaymentMethod=" + addPaymentMethod
        + ", addVoucher=" + addVoucher
        + "}"
        + super.toString();
  }
}
