/*
 * Adds Epoxy bookkeeping to BookingQrBinder for a row holding a booking, its localized text and a
 * counter booking detail URL. Each setter calls onMutation before storing its value and returns
 * this for chaining. addTo adds the model and records it for debug validation, and the bind hooks
 * verify nothing changed after that. equals compares the inherited state and then the three fields
 * in turn. hashCode folds the same three fields into the inherited hash, so models equal on them
 * also hash alike.
 */
package rental.ui.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.HashCombiner;

/**
 * Epoxy model for the prepare your EV QR code item of a rental booking.
 */
public final class QrCodeItemModel extends BookingQrBinder
        implements GeneratedModel<ViewBindingPreloader>, QrCodeItemModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo; this records the model so the pre- and post-bind checks have a
        // snapshot to compare with.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QrCodeItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Casting to the base type reads the fields declared there; the instanceof check above
        // guarantees the cast succeeds.
        BookingQrBinder that = (QrCodeItemModel) o;
        RentalBookingLocalizedText localizedText = this.localizedText;
        // Each field is compared null-safely: both null counts as a match, one null does not, and
        // the first mismatch returns false.
        if (localizedText != null ? !localizedText.equals(that.localizedText) : that.localizedText != null) {
            return false;
        }
        String counterBookingDetailUrl = this.counterBookingDetailUrl;
        if (counterBookingDetailUrl != null
                ? !counterBookingDetailUrl.equals(that.counterBookingDetailUrl)
                : that.counterBookingDetailUrl != null) {
            return false;
        }
        RentalBooking booking = this.booking;
        RentalBooking otherBooking = that.booking;
        if (booking != null ? !booking.equals(otherBooking) : otherBooking != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.list_item_rental_booking_prepare_your_ev_qr_code;
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash combined through HashCombiner before the three fields are
        // folded in.
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        RentalBookingLocalizedText localizedText = this.localizedText;
        // Each step adds a field's hash (0 for null) and multiplies by 31 before the next field.
        // With a seed of 1, a text hash of 2, a null URL and a booking hash of 3: withText is 93,
        // withUrl is 2883 and the result is 2886.
        int withText = (result + (localizedText != null ? localizedText.hashCode() : 0)) * 31;
        String counterBookingDetailUrl = this.counterBookingDetailUrl;
        int withUrl = (withText + (counterBookingDetailUrl != null ? counterBookingDetailUrl.hashCode() : 0)) * 31;
        RentalBooking booking = this.booking;
        // Int arithmetic wraps on overflow; the result only has to stay consistent with equals.
        return withUrl + (booking != null ? booking.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the three fields, then appends the inherited toString output.
        return "RentalBookingPrepareYourEvQrCodeItemModel_{localizedText=" + localizedText + ", counterBookingDetailUrl="
                + counterBookingDetailUrl + ", booking=" + booking + "}" + super.toString();
    }

    @Override
    public QrCodeItemModel booking(RentalBooking booking) {
        // onMutation precedes the assignment so Epoxy can reject changing a model that is already
        // in a controller.
        onMutation();
        this.booking = booking;
        return this;
    }

    @Override
    public QrCodeItemModel counterBookingDetailUrl(String counterBookingDetailUrl) {
        // Same guard as the other setters, applied before the URL is stored.
        onMutation();
        this.counterBookingDetailUrl = counterBookingDetailUrl;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        // Runs after binding and fails with this message if state differs from what addTo
        // recorded.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        // The same check before binding catches changes made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public QrCodeItemModel localizedText(RentalBookingLocalizedText localizedText) {
        onMutation();
        this.localizedText = localizedText;
        return this;
    }

    @Override
    public QrCodeItemModel id(long id) {
        // Overridden only to return this concrete type, so chained calls keep access to this
        // model's setters.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public QrCodeItemModel id(CharSequence key) {
        // Same return-type narrowing for the CharSequence key overload.
        super.id(key);
        return this;
    }
}
