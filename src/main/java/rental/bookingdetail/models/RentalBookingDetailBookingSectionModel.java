/*
 * Epoxy list model for the booking section of a rental booking detail screen. It holds a booking,
 * localized text, a language code, two booking click relays, a bottom-line flag, bottom padding
 * and an extend-button flag. Most attributes are inherited fields written directly, but the
 * extend-button flag is reached only through the superclass getter and setter. Setters change one
 * attribute each and return this. Epoxy's debug validation records state in addTo and rechecks it
 * around binding via hashCode, so equals and hashCode have to cover the same attributes.
 */
package rental.bookingdetail.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;
public final class RentalBookingDetailBookingSectionModel extends RentalBookingItem implements GeneratedModel<ViewBindingPreloader>, RentalBookingDetailBookingSectionModelBuilder {

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // After the base add, registers the model for debug validation, which keeps its current
        // hash for later comparison.
        addWithDebugValidation(modelCollector);
    }

    @Override    public int getDefaultLayout() {
        // Layout resource Epoxy inflates when no other layout was set for this model.
        return com.pttplc.EVme.R.layout.item_rental_booking_detail_booking_section;
    }

    @Override    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader binding, final int position) {
        // Before binding, throws if the model changed since it was added; position goes into the
        // failure message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override    public void handlePostBind(final ViewBindingPreloader object, int position) {
        // Repeats the check after binding so a bind that mutates the model is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override    public void unbind(final ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override    public RentalBookingDetailBookingSectionModel visibleBottomLine(
        final boolean visibleBottomLine) {
        // onMutation precedes every write so Epoxy can reject changes made after the model was
        // added to a controller.
        onMutation();
        // visibleBottomLine stores into the showAuxButton field; toString prints it under the
        // setter name.
        this.showAuxButton = visibleBottomLine;
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel booking(final RentalBooking booking) {
        onMutation();
        this.booking = booking;
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel localizedText(
        final RentalBookingLocalizedText localizedText) {
        onMutation();
        this.localizedText = localizedText;
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel languageCode(
        final String languageCode) {
        onMutation();
        this.languageCode = languageCode;
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel onClickBookingDetail(
        final Relay<RentalBooking> onClickBookingDetail) {
        onMutation();
        this.onClickBookingDetail = onClickBookingDetail;
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel onClickExtends(
        final Relay<RentalBooking> onClickExtends) {
        onMutation();
        this.onClickExtends = onClickExtends;
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel paddingBottom(final int bottomPaddingDp) {
        onMutation();
        this.bottomPaddingDp = bottomPaddingDp;
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel showExtendButton(
        final boolean showExtendButton) {
        onMutation();
        // Writes through the superclass setter rather than a field; equals, hashCode and toString
        // read the same property through getShowExtendButton().
        super.setShowExtendButton(showExtendButton);
        return this;
    }

    @Override    public RentalBookingDetailBookingSectionModel id(long id) {
        // id overloads forward to the base and return this as the concrete type for typed
        // chaining.
        super.id(id);
        return this;
    }

    @Override public RentalBookingDetailBookingSectionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public RentalBookingDetailBookingSectionModel idWithSequences(CharSequence idSequence0,
        CharSequence... idSequences1) {
        // Passes the first sequence and the varargs together to the base multi-part id.
        super.id(idSequence0, idSequences1);
        return this;
    }

    @Override    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalBookingDetailBookingSectionModel)) return false;
        // Base equality first; showAuxButton and the padding are compared by value, references
        // null-safely, and the extend flag through its getter.
        if (!super.equals(o)) return false;
        RentalBookingDetailBookingSectionModel that = (RentalBookingDetailBookingSectionModel) o;
        if (showAuxButton != that.showAuxButton) return false;
        if ((booking != null? !booking.equals(that.booking) : that.booking != null)) return false;
        if ((localizedText != null? !localizedText.equals(that.localizedText) : that.localizedText != null))
            return false;
        if ((languageCode != null? !languageCode.equals(that.languageCode) : that.languageCode != null))
            return false;
        if ((onClickBookingDetail != null? !onClickBookingDetail.equals(that.onClickBookingDetail) : that.onClickBookingDetail != null))
            return false;
        if ((onClickExtends != null? !onClickExtends.equals(that.onClickExtends) : that.onClickExtends != null))
            return false;
        if (bottomPaddingDp != that.bottomPaddingDp) return false;
        if (getShowExtendButton() != that.getShowExtendButton()) return false;
        return true;
    }

    @Override    public int hashCode() {
        int result = super.hashCode();
        // four constant zero slots precede the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Hashes the same eight attributes as equals, in a different order, which is fine because
        // only equal models need equal hashes. Example: all references null, showAuxButton false,
        // padding 0, extend flag true gives super.hashCode() times 31 to the twelfth power plus 1.
        result = 31 * result + (booking != null? booking.hashCode() : 0);
        result = 31 * result + (localizedText != null? localizedText.hashCode() : 0);
        result = 31 * result + (languageCode != null? languageCode.hashCode() : 0);
        result = 31 * result + (onClickBookingDetail != null? onClickBookingDetail.hashCode() : 0);
        result = 31 * result + (onClickExtends != null? onClickExtends.hashCode() : 0);
        result = 31 * result + (showAuxButton ? 1 : 0);
        result = 31 * result + bottomPaddingDp;
        result = 31 * result + (getShowExtendButton() ? 1 : 0);
        return result;
    }

    @Override    public String toString() {
        // showAuxButton is printed as visibleBottomLine and bottomPaddingDp as paddingBottom; the
        // base model's string follows the brace.
        return "RentalBookingDetailBookingSectionEpoxyModel_{" + "booking=" + booking + ", localizedText=" + localizedText + ", languageCode=" + languageCode + ", onClickBookingDetail=" + onClickBookingDetail + ", onClickExtends=" + onClickExtends + ", visibleBottomLine=" + showAuxButton + ", paddingBottom=" + bottomPaddingDp + ", showExtendButton=" + getShowExtendButton() + '}'+ super.toString();
    }
}
