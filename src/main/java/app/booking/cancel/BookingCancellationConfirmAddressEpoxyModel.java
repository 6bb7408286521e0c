/*
 * Defines the list row for the address details on the booking cancellation confirmation screen,
 * using the Epoxy list library. A caller chains ten text setters plus the self-pickup flag, then
 * adds the model to an EpoxyController. Epoxy binds the model to the layout from getDefaultLayout.
 * The text setters write fields directly, while the flag is stored and read through the
 * superclass. Every setter calls onMutation first, so handlePreBind and handlePostBind can flag a
 * change made after the model was added. equals and hashCode cover all eleven values plus the
 * superclass state.
 */
package app.booking.cancel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class BookingCancellationConfirmAddressEpoxyModel extends CancellationDetailItem implements GeneratedModel<ViewBindingPreloader>, BookingCancellationConfirmAddressModelBuilder {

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
    if (!(o instanceof BookingCancellationConfirmAddressEpoxyModel)) {
      return false;
    }
    // The superclass state must match before this class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    BookingCancellationConfirmAddressEpoxyModel that = (BookingCancellationConfirmAddressEpoxyModel) o;
    if (cancellationDetailTitle != null ? !cancellationDetailTitle.equals(that.cancellationDetailTitle) : that.cancellationDetailTitle != null) {
      return false;
    }
    if (dateLabel != null ? !dateLabel.equals(that.dateLabel) : that.dateLabel != null) {
      return false;
    }
    if (dateValue != null ? !dateValue.equals(that.dateValue) : that.dateValue != null) {
      return false;
    }
    if (addressLabel != null ? !addressLabel.equals(that.addressLabel) : that.addressLabel != null) {
      return false;
    }
    if (addressValue != null ? !addressValue.equals(that.addressValue) : that.addressValue != null) {
      return false;
    }
    if (noteLabel != null ? !noteLabel.equals(that.noteLabel) : that.noteLabel != null) {
      return false;
    }
    if (noteValue != null ? !noteValue.equals(that.noteValue) : that.noteValue != null) {
      return false;
    }
    if (timeLabel != null ? !timeLabel.equals(that.timeLabel) : that.timeLabel != null) {
      return false;
    }
    if (timeValue != null ? !timeValue.equals(that.timeValue) : that.timeValue != null) {
      return false;
    }
    if (selfPickupText != null ? !selfPickupText.equals(that.selfPickupText) : that.selfPickupText != null) {
      return false;
    }
    // Compares the flag through isSelfPickup(), which returns super.isSelfPickup().
    if (isSelfPickup() != that.isSelfPickup()) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_booking_cancellation_confirm_address;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each text field folds in as 31 * result + its hash, with null counted as 0, in the same
    // order that equals uses.
    result = 31 * result + (cancellationDetailTitle != null ? cancellationDetailTitle.hashCode() : 0);
    result = 31 * result + (dateLabel != null ? dateLabel.hashCode() : 0);
    result = 31 * result + (dateValue != null ? dateValue.hashCode() : 0);
    result = 31 * result + (addressLabel != null ? addressLabel.hashCode() : 0);
    result = 31 * result + (addressValue != null ? addressValue.hashCode() : 0);
    result = 31 * result + (noteLabel != null ? noteLabel.hashCode() : 0);
    result = 31 * result + (noteValue != null ? noteValue.hashCode() : 0);
    result = 31 * result + (timeLabel != null ? timeLabel.hashCode() : 0);
    result = 31 * result + (timeValue != null ? timeValue.hashCode() : 0);
    result = 31 * result + (selfPickupText != null ? selfPickupText.hashCode() : 0);
    // The boolean adds 1 when true and 0 when false. For example, from a running value r, true
    // gives 31r + 1 and false gives 31r.
    result = 31 * result + (isSelfPickup() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the fields, including the flag read through its getter, then appends the superclass
    // description.
    return "BookingCancellationConfirmAddressEpoxyModel_{"
        + "cancellationDetailTitle=" + cancellationDetailTitle
        + ", dateLabel=" + dateLabel
        + ", dateValue=" + dateValue
        + ", addressLabel=" + addressLabel
        + ", addressValue=" + addressValue
        + ", noteLabel=" + noteLabel
        + ", noteValue=" + noteValue
        + ", timeLabel=" + timeLabel
        + ", timeValue=" + timeValue
        + ", selfPickupText=" + selfPickupText
        + ", isSelfPickup=" + isSelfPickup()
        + "}" + super.toString();
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel addressLabel(String addressLabel) {
    // Each setter calls onMutation before it assigns, so a write after the model was added can be
    // caught at once.
    onMutation();
    this.addressLabel = addressLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel addressValue(String addressValue) {
    onMutation();
    this.addressValue = addressValue;
    return this;
  }

  @Override
  public boolean isSelfPickup() {
    return super.isSelfPickup();
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel cancellationDetailTitle(
      String cancellationDetailTitle) {
    onMutation();
    this.cancellationDetailTitle = cancellationDetailTitle;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel dateLabel(String dateLabel) {
    onMutation();
    this.dateLabel = dateLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel dateValue(String dateValue) {
    onMutation();
    this.dateValue = dateValue;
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
  public BookingCancellationConfirmAddressModelBuilder idWithCharSequence(CharSequence id) {
    return setIdCharSequence(id);
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel isSelfPickup(boolean isSelfPickup) {
    onMutation();
    super.setSelfPickup(isSelfPickup);
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel noteLabel(String noteLabel) {
    onMutation();
    this.noteLabel = noteLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel noteValue(String noteValue) {
    onMutation();
    this.noteValue = noteValue;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel selfPickupText(String selfPickupText) {
    onMutation();
    this.selfPickupText = selfPickupText;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel timeLabel(String timeLabel) {
    onMutation();
    this.timeLabel = timeLabel;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel timeValue(String timeValue) {
    onMutation();
    this.timeValue = timeValue;
    return this;
  }

  @Override
  public BookingCancellationConfirmAddressEpoxyModel id(long id) {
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
  public BookingCancellationConfirmAddressEpoxyModel setIdCharSequence(CharSequence id) {
    super.id(id);
    return this;
  }
}
