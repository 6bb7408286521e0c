/*
 * Epoxy list model for the price breakdown of a booking confirmation list. It holds labels and
 * formatted price strings for the package, the subtotal, the total, VAT, the charge day and
 * discounts, plus a voucher code, a discount amount and a free-booking flag. Most values are
 * written straight into fields inherited from BookingPriceBinder. voucherCode, discountAmount and
 * freeBooking instead go through the binder's setters and are read back through its getters. Every
 * setter calls onMutation first. addTo records the model's state, the bind hooks check that it has
 * not changed, and equals and hashCode over all fifteen values drive Epoxy's decision to rebind.
 */
package app.booking.confirmation;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

public final class BookingConfirmationPriceModel
    extends BookingPriceBinder
    implements GeneratedModel<ViewBindingPreloader>, BookingConfirmationPriceModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // The base call adds the model to the controller. addWithDebugValidation then records the
    // model's current state as the baseline that handlePreBind and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookingConfirmationPriceModel)) return false;
    // The inherited state is compared first. The string fields then use null-safe equals, so two
    // nulls are equal and a null never equals a set value.
    if (!super.equals(o)) return false;
    BookingConfirmationPriceModel that = (BookingConfirmationPriceModel) o;
    if (bookingPriceLabel != null ? !bookingPriceLabel.equals(that.bookingPriceLabel) : that.bookingPriceLabel != null) {
      return false;
    }
    if (detailsLabel != null ? !detailsLabel.equals(that.detailsLabel) : that.detailsLabel != null) {
      return false;
    }
    if (carModel != null ? !carModel.equals(that.carModel) : that.carModel != null) {
      return false;
    }
    if (packageDescription != null ? !packageDescription.equals(that.packageDescription) : that.packageDescription != null) {
      return false;
    }
    if (packagePrice != null ? !packagePrice.equals(that.packagePrice) : that.packagePrice != null) {
      return false;
    }
    if (subtotalLabel != null ? !subtotalLabel.equals(that.subtotalLabel) : that.subtotalLabel != null) {
      return false;
    }
    if (subtotalPrice != null ? !subtotalPrice.equals(that.subtotalPrice) : that.subtotalPrice != null) {
      return false;
    }
    if (totalLabel != null ? !totalLabel.equals(that.totalLabel) : that.totalLabel != null) {
      return false;
    }
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      return false;
    }
    if (vatDescription != null ? !vatDescription.equals(that.vatDescription) : that.vatDescription != null) {
      return false;
    }
    if (chargeDay != null ? !chargeDay.equals(that.chargeDay) : that.chargeDay != null) {
      return false;
    }
    if (discountLabel != null ? !discountLabel.equals(that.discountLabel) : that.discountLabel != null) {
      return false;
    }
    // These two values are read through getters because they live behind the binder's accessors
    // rather than in directly reachable fields. The same null-safe rule still applies.
    if (getVoucherCode() != null ? !getVoucherCode().equals(that.getVoucherCode()) : that.getVoucherCode() != null) {
      return false;
    }
    if (getDiscountAmount() != null ? !getDiscountAmount().equals(that.getDiscountAmount()) : that.getDiscountAmount() != null) {
      return false;
    }
    // The boolean is compared by value, so it has no null case.
    if (getFreeBooking() != that.getFreeBooking()) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_item_confirm_booking_price;
  }

  @Override
  public int hashCode() {
    // The hash folds in the fields in the same order as equals, multiplying by 31 before adding
    // each part, with null as 0. For example, a free booking adds 1 as the final step and a paid
    // one adds 0, so the two hashes differ by exactly 1 when everything else is equal.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (bookingPriceLabel != null ? bookingPriceLabel.hashCode() : 0);
    result = 31 * result + (detailsLabel != null ? detailsLabel.hashCode() : 0);
    result = 31 * result + (carModel != null ? carModel.hashCode() : 0);
    result = 31 * result + (packageDescription != null ? packageDescription.hashCode() : 0);
    result = 31 * result + (packagePrice != null ? packagePrice.hashCode() : 0);
    result = 31 * result + (subtotalLabel != null ? subtotalLabel.hashCode() : 0);
    result = 31 * result + (subtotalPrice != null ? subtotalPrice.hashCode() : 0);
    result = 31 * result + (totalLabel != null ? totalLabel.hashCode() : 0);
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (vatDescription != null ? vatDescription.hashCode() : 0);
    result = 31 * result + (chargeDay != null ? chargeDay.hashCode() : 0);
    result = 31 * result + (discountLabel != null ? discountLabel.hashCode() : 0);
    result = 31 * result + (getVoucherCode() != null ? getVoucherCode().hashCode() : 0);
    result = 31 * result + (getDiscountAmount() != null ? getDiscountAmount().hashCode() : 0);
    result = 31 * result + (getFreeBooking() ? 1 : 0);
    return result;
  }

  @Override
  public BookingConfirmationPriceModel bookingPriceLabel(String bookingPriceLabel) {
    // onMutation must come before the write. Once the model sits in a controller, Epoxy can then
    // report the change instead of letting the bound row silently differ from the recorded state.
    onMutation();
    this.bookingPriceLabel = bookingPriceLabel;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel detailsLabel(String detailsLabel) {
    onMutation();
    this.detailsLabel = detailsLabel;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel carModel(String carModel) {
    onMutation();
    this.carModel = carModel;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel packageDescription(String packageDescription) {
    onMutation();
    this.packageDescription = packageDescription;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel packagePrice(String packagePrice) {
    onMutation();
    this.packagePrice = packagePrice;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel subtotalLabel(String subtotalLabel) {
    onMutation();
    this.subtotalLabel = subtotalLabel;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel subtotalPrice(String subtotalPrice) {
    onMutation();
    this.subtotalPrice = subtotalPrice;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel totalLabel(String totalLabel) {
    onMutation();
    this.totalLabel = totalLabel;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel totalPrice(String totalPrice) {
    onMutation();
    this.totalPrice = totalPrice;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel vatDescription(String vatDescription) {
    onMutation();
    this.vatDescription = vatDescription;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel chargeDay(String chargeDay) {
    onMutation();
    this.chargeDay = chargeDay;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel discountLabel(String discountLabel) {
    onMutation();
    this.discountLabel = discountLabel;
    return this;
  }

  @Override
  public BookingConfirmationPriceModel voucherCode(String voucherCode) {
    onMutation();
    // Goes through the binder's setter rather than a field. Any logic in that setter therefore
    // runs here, and the getter used in equals sees the result.
    super.setVoucherCode(voucherCode);
    return this;
  }

  @Override
  public BookingConfirmationPriceModel discountAmount(String discountAmount) {
    onMutation();
    super.setDiscountAmount(discountAmount);
    return this;
  }

  @Override
  public BookingConfirmationPriceModel freeBooking(boolean freeBooking) {
    onMutation();
    // Stored through the binder's setter; getFreeBooking reads it back for equals, hashCode and
    // toString.
    super.setFreeBooking(freeBooking);
    return this;
  }

  @Override
  public BookingConfirmationPriceModel id(long id) {
    // Narrows the return type to this class so setter chaining continues after an id is assigned.
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Runs after binding and catches a setter called from inside the bind. The position only
    // labels the failing row in the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object,
      final int position) {
    // Runs before binding and fails if the state differs from the state recorded in addTo, for
    // example when a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public BookingConfirmationPriceModelBuilder idCharSequence(CharSequence key) {
    // Returns the same model as idWithCharSequence, typed as the builder interface.
    return idWithCharSequence(key);
  }

  public BookingConfirmationPriceModel idWithCharSequence(CharSequence key) {
    // The key is hashed into a numeric id. Equal keys therefore give equal ids, and two price rows
    // keyed alike would collide.
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    // Values are listed in the same order used by equals and hashCode, and the base description is
    // appended at the end.
    return "BookingConfirmationPriceModel_{"
        + "bookingPriceLabel=" + bookingPriceLabel
        + ", detailsLabel=" + detailsLabel
        + ", carModel=" + carModel
        + ", packageDescription=" + packageDescription
        + ", packagePrice=" + packagePrice
        + ", subtotalLabel=" + subtotalLabel
        + ", subtotalPrice=" + subtotalPrice
        + ", totalLabel=" + totalLabel
        + ", totalPrice=" + totalPrice
        + ", vatDescription=" + vatDescription
        + ", chargeDay=" + chargeDay
        + ", discountLabel=" + discountLabel
        + ", voucherCode=" + getVoucherCode()
        + ", discountAmount=" + getDiscountAmount()
        + ", freeBooking=" + getFreeBooking()
        + "}"
        + super.toString();
  }
}
