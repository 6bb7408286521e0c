/*
 * An Epoxy model for one return-task list row, extending ReturnAddressItem, whose fields the
 * chained setters fill. Each setter calls onMutation before writing and returns this, so a
 * controller builds the model by chaining calls and then adds it. Adding records the model's
 * state, and the pre-bind and post-bind hooks check that state again, so all setters must run
 * before the model is added. equals and hashCode cover the same eight fields plus the base state,
 * which lets the controller tell changed rows from unchanged ones.
 */
package app.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.BookingTaskResponse;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class ReturnAddressModel
    extends ReturnAddressItem
    implements GeneratedModel<ViewBindingPreloader>, ReturnAddressModelBuilder {

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Runs after super.addTo so the model is already in the controller; Epoxy records its hashCode
    // here for the later validate calls to compare against.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_item_rental_extends_booking_return_task_model;
  }

  @Override
  public ReturnAddressModel id(long id) {
    // Narrows the return type so chained calls keep ReturnAddressModel's own setters available.
    super.id(id);
    return this;
  }

  public ReturnAddressModel setIdFromSequence(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  public ReturnAddressModelBuilder idWithSequence(CharSequence sequence) {
    // Delegates to setIdFromSequence, so both names reach super.id(CharSequence) the same way.
    return setIdFromSequence(sequence);
  }

  @Override
  public ReturnAddressModel returnAddressTitle(String returnAddressTitle) {
    // onMutation runs before the write, so a change made after adding is reported before the field
    // changes.
    onMutation();
    this.returnAddressTitle = returnAddressTitle;
    return this;
  }

  @Override
  public ReturnAddressModel returnAddress(String returnAddress) {
    onMutation();
    this.returnAddress = returnAddress;
    return this;
  }

  @Override
  public ReturnAddressModel noteTitle(String noteTitle) {
    onMutation();
    this.noteTitle = noteTitle;
    return this;
  }

  @Override
  public ReturnAddressModel note(String note) {
    onMutation();
    this.note = note;
    return this;
  }

  @Override
  public ReturnAddressModel returnTimeTitle(String returnTimeTitle) {
    onMutation();
    this.returnTimeTitle = returnTimeTitle;
    return this;
  }

  @Override
  public ReturnAddressModel returnTime(String returnTime) {
    onMutation();
    this.returnTime = returnTime;
    return this;
  }

  @Override
  public ReturnAddressModel returnBookingTaskResponse(BookingTaskResponse returnBookingTaskResponse) {
    onMutation();
    this.returnBookingTaskResponse = returnBookingTaskResponse;
    return this;
  }

  @Override
  public ReturnAddressModel onClickReturnAddress(Relay<BookingTaskResponse> onClickReturnAddress) {
    onMutation();
    // The Relay takes part in equals and hashCode like the strings, so passing a non-equal Relay
    // makes the model count as changed.
    this.onClickReturnAddress = onClickReturnAddress;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingPreloader holder,
      final int position) {
    // Throws with this message when the hashCode now differs from the one recorded in
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Repeats the check after binding, so a field changed inside the bind call is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReturnAddressModel)) {
      return false;
    }
    // Base-class state is compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    ReturnAddressModel that = (ReturnAddressModel) o;
    // Null-safe comparison: two nulls are equal, while null against a non-null value is unequal;
    // the same pattern repeats for every field below.
    if (returnAddressTitle != null ? !returnAddressTitle.equals(that.returnAddressTitle) : that.returnAddressTitle != null) {
      return false;
    }
    if (returnAddress != null ? !returnAddress.equals(that.returnAddress) : that.returnAddress != null) {
      return false;
    }
    if (noteTitle != null ? !noteTitle.equals(that.noteTitle) : that.noteTitle != null) {
      return false;
    }
    if (note != null ? !note.equals(that.note) : that.note != null) {
      return false;
    }
    if (returnTimeTitle != null ? !returnTimeTitle.equals(that.returnTimeTitle) : that.returnTimeTitle != null) {
      return false;
    }
    if (returnTime != null ? !returnTime.equals(that.returnTime) : that.returnTime != null) {
      return false;
    }
    if (returnBookingTaskResponse != null ? !returnBookingTaskResponse.equals(that.returnBookingTaskResponse) : that.returnBookingTaskResponse != null) {
      return false;
    }
    if (onClickReturnAddress != null ? !onClickReturnAddress.equals(that.onClickReturnAddress) : that.onClickReturnAddress != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four constant zero terms come before the attribute hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A null field adds 0, matching equals, where two nulls count as equal.
    result = 31 * result + (returnAddressTitle != null ? returnAddressTitle.hashCode() : 0);
    result = 31 * result + (returnAddress != null ? returnAddress.hashCode() : 0);
    result = 31 * result + (noteTitle != null ? noteTitle.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    result = 31 * result + (returnTimeTitle != null ? returnTimeTitle.hashCode() : 0);
    result = 31 * result + (returnTime != null ? returnTime.hashCode() : 0);
    result = 31 * result + (returnBookingTaskResponse != null ? returnBookingTaskResponse.hashCode() : 0);
    result = 31 * result + (onClickReturnAddress != null ? onClickReturnAddress.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the eight fields, then appends super.toString() for the base state.
    return "RentalExtendsBookingReturnAddressEpoxyModel_{"
        + "returnAddressTitle=" + returnAddressTitle
        + ", returnAddress=" + returnAddress
        + ", noteTitle=" + noteTitle
        + ", note=" + note
        + ", returnTimeTitle=" + returnTimeTitle
        + ", returnTime=" + returnTime
        + ", returnBookingTaskResponse=" + returnBookingTaskResponse
        + ", onClickReturnAddress=" + onClickReturnAddress
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    // Only delegates; this class adds nothing to unbinding.
    super.unbind(holder);
  }
}
