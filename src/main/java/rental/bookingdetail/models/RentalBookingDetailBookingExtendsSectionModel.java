/*
 * Epoxy list model for the booking-extension section of a rental booking detail screen. It holds a
 * booking, localized text, a language code, three visibility flags, two click relays and a bottom
 * padding value, all in fields inherited from its superclass. Setters write one field each and
 * return this for chaining. Epoxy's debug validation records the state in addTo and rechecks it
 * around binding by comparing hashCode, so any attribute added to equals must also be hashed, or
 * changes to it slip past the check.
 */
package rental.bookingdetail.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
public final class RentalBookingDetailBookingExtendsSectionModel extends RentalBookingBinder implements GeneratedModel<ViewBindingPreloader>, RentalBookingDetailBookingExtendsSectionModelBuilder {

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // After the base add, registers the model for debug validation, which stores its current
        // hash so later checks can detect mutation.
        addWithDebugValidation(modelCollector);
    }

    @Override    public int getDefaultLayout() {
        // Layout resource Epoxy inflates when no other layout was set for this model.
        return com.pttplc.EVme.R.layout.item_rental_booking_detail_booking_extends_section;
    }

    @Override    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader binding, final int position) {
        // Throws before binding if the model changed since it was added to the controller;
        // position goes into the error message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override    public void handlePostBind(final ViewBindingPreloader object, int position) {
        // Repeats the check after binding, so a bind that mutates the model fails loudly.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override    public void unbind(final ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel booking(final RentalBooking booking) {
        // onMutation precedes the write so Epoxy can reject changes made after the model was
        // added; every setter here keeps this order.
        onMutation();
        this.booking = booking;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel localizedText(
        final RentalBookingLocalizedText localizedText) {
        onMutation();
        this.localizedText = localizedText;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel languageCode(
        final String languageCode) {
        onMutation();
        this.languageCode = languageCode;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel viewAllVisible(
        final boolean showToggle) {
        // viewAllVisible writes the showToggle field; the setter and field names differ, and
        // toString prints it under the setter name.
        onMutation();
        this.showToggle = showToggle;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel isExpanded(
        final boolean expanded) {
        // isExpanded stores into the expanded field.
        onMutation();
        this.expanded = expanded;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel lineDashVisible(
        final boolean showSeparator) {
        // lineDashVisible stores into the showSeparator field.
        onMutation();
        this.showSeparator = showSeparator;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel onClickViewAll(
        final Relay<Unit> onClickViewAll) {
        onMutation();
        this.onClickViewAll = onClickViewAll;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel onItemClicked(
        final Relay<RentalBooking> onItemClicked) {
        onMutation();
        this.onItemClicked = onItemClicked;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel paddingBottom(
        final int bottomPaddingDp) {
        // paddingBottom writes bottomPaddingDp, a raw int that equals compares directly and
        // hashCode adds without scaling.
        onMutation();
        this.bottomPaddingDp = bottomPaddingDp;
        return this;
    }

    @Override    public RentalBookingDetailBookingExtendsSectionModel id(long id) {
        // id overloads forward to the base and return this as the concrete type so chains stay
        // typed.
        super.id(id);
        return this;
    }

    @Override public RentalBookingDetailBookingExtendsSectionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public RentalBookingDetailBookingExtendsSectionModel idWithSequences(
        CharSequence idSequence0, CharSequence... idSequences1) {
        // Forwards the first sequence and the remaining varargs together to the base multi-part
        // id.
        super.id(idSequence0, idSequences1);
        return this;
    }

    @Override    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalBookingDetailBookingExtendsSectionModel)) return false;
        // Base equality first; references are then compared null-safely, and the three booleans
        // and the padding int by value.
        if (!super.equals(o)) return false;
        RentalBookingDetailBookingExtendsSectionModel that = (RentalBookingDetailBookingExtendsSectionModel) o;
        if ((booking != null? !booking.equals(that.booking) : that.booking != null)) return false;
        if ((localizedText != null? !localizedText.equals(that.localizedText) : that.localizedText != null))
            return false;
        if ((languageCode != null? !languageCode.equals(that.languageCode) : that.languageCode != null))
            return false;
        if (showToggle != that.showToggle) return false;
        if (expanded != that.expanded) return false;
        if (showSeparator != that.showSeparator) return false;
        if ((onClickViewAll != null? !onClickViewAll.equals(that.onClickViewAll) : that.onClickViewAll != null))
            return false;
        if ((onItemClicked != null? !onItemClicked.equals(that.onItemClicked) : that.onItemClicked != null))
            return false;
        if (bottomPaddingDp != that.bottomPaddingDp) return false;
        return true;
    }

    @Override    public int hashCode() {
        int result = super.hashCode();
        // four constant zero slots precede the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Booleans add 1 or 0 and the padding adds its raw value. Example: all references null,
        // flags false, padding 16 gives super.hashCode() times 31 to the thirteenth power plus 16,
        // wrapping on overflow.
        result = 31 * result + (booking != null? booking.hashCode() : 0);
        result = 31 * result + (localizedText != null? localizedText.hashCode() : 0);
        result = 31 * result + (languageCode != null? languageCode.hashCode() : 0);
        result = 31 * result + (showToggle ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (showSeparator ? 1 : 0);
        result = 31 * result + (onClickViewAll != null? onClickViewAll.hashCode() : 0);
        result = 31 * result + (onItemClicked != null? onItemClicked.hashCode() : 0);
        result = 31 * result + bottomPaddingDp;
        return result;
    }

    @Override    public String toString() {
        // Labels follow the setter names, so showToggle, expanded, showSeparator and
        // bottomPaddingDp appear as viewAllVisible, isExpanded, lineDashVisible and paddingBottom;
        // the base model's string follows the brace.
        return "RentalBookingDetailBookingExtendsSectionEpoxyModel_{" + "booking=" + booking + ", localizedText=" + localizedText + ", languageCode=" + languageCode + ", viewAllVisible=" + showToggle + ", isExpanded=" + expanded + ", lineDashVisible=" + showSeparator + ", onClickViewAll=" + onClickViewAll + ", onItemClicked=" + onItemClicked + ", paddingBottom=" + bottomPaddingDp + '}'+ super.toString();
    }
}
