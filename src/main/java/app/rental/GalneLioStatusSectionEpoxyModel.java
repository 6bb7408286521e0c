/*
 * Epoxy list model for a booking status section. It holds a booking and its localized text,
 * inflates the status-section layout resource, and binds through ViewBindingPreloader. Each setter
 * runs onMutation before writing its field and returns the model so calls chain. When the model is
 * added to a controller, addWithDebugValidation records its state. handlePreBind and
 * handlePostBind then check that state against hashCode, which is why equals and hashCode cover
 * both fields. Ids come from a long, from a CharSequence, or from idString, which passes through
 * idStringImpl.
 */
package app.rental;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

public final class GalneLioStatusSectionEpoxyModel extends BookingStatusItem implements GeneratedModel<ViewBindingPreloader>, GalneLioStatusSectionEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base add runs first. addWithDebugValidation then records the current hashCode, so the
    // later bind checks have a value to compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public GalneLioStatusSectionEpoxyModelBuilder idString(CharSequence id) {
    return idStringImpl(id);
  }

  @Override
  public GalneLioStatusSectionEpoxyModel booking(RentalBooking booking) {
    // Runs Epoxy's mutation check before the field changes. A change made after the model was
    // added to a controller with debug validation is then caught rather than missed by the diff.
    onMutation();
    this.booking = booking;
    return this;
  }

  @Override
  public GalneLioStatusSectionEpoxyModel localizedText(RentalBookingLocalizedText localizedText) {
    onMutation();
    this.localizedText = localizedText;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_rental_booking_more_detail_status_section;
  }

  @Override
  public GalneLioStatusSectionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public GalneLioStatusSectionEpoxyModel id(CharSequence key) {
      super.id(key);
      return this;
  }

  @Override
  public void unbind(ViewBindingPreloader viewBinding) {
    super.unbind(viewBinding);
  }

  public GalneLioStatusSectionEpoxyModel idStringImpl(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingPreloader viewBinding, final int position) {
    // Throws if hashCode now differs from the value taken when the model was added, for example
    // when booking was replaced after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "GalneLioStatusSectionEpoxyModel_{"
        + "booking=" + booking
        + ", localizedText=" + localizedText
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GalneLioStatusSectionEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GalneLioStatusSectionEpoxyModel that = (GalneLioStatusSectionEpoxyModel) o;
    // Null-safe comparison: two null bookings count as equal, but one null and one non-null do
    // not.
    if (booking != null ? !booking.equals(that.booking) : that.booking != null) {
      return false;
    }
    if (localizedText != null ? !localizedText.equals(that.localizedText) : that.localizedText != null) {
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
    // Example: with super.hashCode() of 1 and both fields null, the four steps give 923521, this
    // line gives 28629151 and the next gives 887503681. Larger values wrap around in int
    // arithmetic.
    result = 31 * result + (booking != null ? booking.hashCode() : 0);
    result = 31 * result + (localizedText != null ? localizedText.hashCode() : 0);
    return result;
  }
}
