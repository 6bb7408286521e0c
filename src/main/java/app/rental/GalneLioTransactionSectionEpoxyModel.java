/*
 * Epoxy list model for a booking transaction section that inflates the transaction-section layout.
 * It holds the booking, its localized text, a language code and two RxRelay<Unit> click relays.
 * Setters go through onMutation and return the model for chaining. The relays take part in equals
 * and hashCode, so a relay that is not equal to the previous one makes the model count as changed
 * in the diff. If that happens after addTo, the pre- and post-bind checks treat it as a mutation.
 * Ids are set by long, by CharSequence or by idString.
 */
package app.rental;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
public final class GalneLioTransactionSectionEpoxyModel extends BookingDetailItem implements GeneratedModel<ViewBindingPreloader>, GalneLioTransactionSectionEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    // addWithDebugValidation records the state hash that handlePreBind and handlePostBind compare
    // against later.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public GalneLioTransactionSectionEpoxyModelBuilder idString(CharSequence id) {
    return idStringImpl(id);
  }

  @Override
  public GalneLioTransactionSectionEpoxyModel booking(RentalBooking booking) {
    onMutation();
    this.booking = booking;
    return this;
  }

  @Override
  public GalneLioTransactionSectionEpoxyModel onClickCancel(Relay<Unit> onClickCancel) {
    // equals compares this relay through the relay's own equals. Supply the same relay across
    // builds to keep the model equal to its predecessor.
    onMutation();
    this.onClickCancel = onClickCancel;
    return this;
  }

  @Override
  public GalneLioTransactionSectionEpoxyModel languageCode(String languageCode) {
    onMutation();
    this.languageCode = languageCode;
    return this;
  }

  @Override
  public GalneLioTransactionSectionEpoxyModel localizedText(RentalBookingLocalizedText localizedText) {
    onMutation();
    this.localizedText = localizedText;
    return this;
  }

  @Override
  public GalneLioTransactionSectionEpoxyModel onClickLearnMore(Relay<Unit> onClickLearnMore) {
    onMutation();
    this.onClickLearnMore = onClickLearnMore;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_rental_booking_more_detail_transaction_section;
  }

  @Override
  public GalneLioTransactionSectionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public GalneLioTransactionSectionEpoxyModel id(CharSequence key) {
      super.id(key);
      return this;
  }

  @Override
  public void unbind(ViewBindingPreloader viewBinding) {
    super.unbind(viewBinding);
  }

  public GalneLioTransactionSectionEpoxyModel idStringImpl(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingPreloader viewBinding, final int position) {
    // Catches a field set between addTo and binding, for example languageCode changed after the
    // model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Runs after the bind call and throws if binding itself altered any field counted by hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "GalneLioTransactionSectionEpoxyModel_{"
        + "booking=" + booking
        + ", localizedText=" + localizedText
        + ", languageCode=" + languageCode
        + ", onClickCancel=" + onClickCancel
        + ", onClickLearnMore=" + onClickLearnMore
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GalneLioTransactionSectionEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GalneLioTransactionSectionEpoxyModel that = (GalneLioTransactionSectionEpoxyModel) o;
    // Fields are compared in the same order they are hashed. Any one differing, including a null
    // against a non-null, ends the comparison with false.
    if (booking != null ? !booking.equals(that.booking) : that.booking != null) {
      return false;
    }
    if (localizedText != null ? !localizedText.equals(that.localizedText) : that.localizedText != null) {
      return false;
    }
    if (languageCode != null ? !languageCode.equals(that.languageCode) : that.languageCode != null) {
      return false;
    }
    if (onClickCancel != null ? !onClickCancel.equals(that.onClickCancel) : that.onClickCancel != null) {
      return false;
    }
    if (onClickLearnMore != null ? !onClickLearnMore.equals(that.onClickLearnMore) : that.onClickLearnMore != null) {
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
    // Each field term is added after the running value is multiplied by 31. After the four empty
    // steps, five fields give super.hashCode() times 31 to the ninth power plus the weighted field
    // hashes, wrapping on int overflow.
    result = 31 * result + (booking != null ? booking.hashCode() : 0);
    result = 31 * result + (localizedText != null ? localizedText.hashCode() : 0);
    result = 31 * result + (languageCode != null ? languageCode.hashCode() : 0);
    result = 31 * result + (onClickCancel != null ? onClickCancel.hashCode() : 0);
    result = 31 * result + (onClickLearnMore != null ? onClickLearnMore.hashCode() : 0);
    return result;
  }
}
