/*
 * Epoxy model for a rental booking card; it adds builder setters, equality and Epoxy's debug
 * checks to five fields inherited from RentalBookingItem. Those fields are the booking, language
 * code, localized text and two click relays. Each setter calls onMutation before writing. equals
 * and hashCode cover exactly these five fields plus the superclass state, so a change in any of
 * them makes Epoxy treat the card as changed and bind it again. addTo and the pre- and post-bind
 * hooks check that the model is not changed after being added to a controller.
 */
package rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class RentalBookingCardEpoxyModel extends
    RentalBookingItem implements
    GeneratedModel<ViewBindingPreloader> {

        @Override public void addTo(EpoxyController controller) {
                super.addTo(controller);
                // Must follow super.addTo so that Epoxy can later compare the model against its
                // state at the time it was added.
                addWithDebugValidation(controller);
        }

        @Override public boolean equals(Object o) {
                if (o == this) {
                        return true;
                }
                if (!(o instanceof RentalBookingCardEpoxyModel)) {
                        return false;
                }
                // The base equals checks Epoxy's own model state, such as the id, before any
                // booking field is looked at.
                if (!super.equals(o)) {
                        return false;
                }
                RentalBookingItem that = (RentalBookingCardEpoxyModel) o;
                RentalBookingResponse booking = this.booking;
                // Booking data is compared with RentalBookingResponse's own equals; two null
                // bookings count as equal.
                if (booking != null ? !booking.equals(that.booking) : that.booking != null) {
                        return false;
                }
                String languageCode = this.languageCode;
                // A change of language code alone makes the cards unequal, so switching language
                // leads to a rebind.
                if (languageCode != null ? !languageCode.equals(that.languageCode) : that.languageCode != null) {
                        return false;
                }
                RentalBookingLocalizedText localizedText = this.localizedText;
                if (localizedText != null ? !localizedText.equals(that.localizedText) : that.localizedText != null) {
                        return false;
                }
                com.jakewharton.rxrelay3.Relay<RentalBookingResponse> onItemClick = this.onItemClick;
                // The item click relay takes part in equality, so a relay that is not equal by its
                // own equals also counts as a change.
                if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
                        return false;
                }
                com.jakewharton.rxrelay3.Relay<String> onBadgeClick = this.onBadgeClick;
                com.jakewharton.rxrelay3.Relay<String> otherOnBadgeClick = that.onBadgeClick;
                // Last field compared; reaching the return below means all five fields and the
                // superclass state matched.
                if (onBadgeClick != null ? !onBadgeClick.equals(otherOnBadgeClick) : otherOnBadgeClick != null) {
                        return false;
                }
                return true;
        }

        @Override public int getDefaultLayout() {return com.pttplc.EVme.R.layout.item_rental_booking_card;}

        @Override public int hashCode() {
                // The four zero terms each multiply by 31; for example, a super hash of 2 gives 2
                // × 923521 = 1847042.
                int base = (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
                RentalBookingResponse booking = this.booking;
                // Each field adds its hash, or 0 when null, and is then multiplied by 31, so the
                // order of fields changes the result.
                int result = (base + (booking != null ? booking.hashCode() : 0)) * 31;
                String languageCode = this.languageCode;
                result = (result + (languageCode != null ? languageCode.hashCode() : 0)) * 31;
                RentalBookingLocalizedText localizedText = this.localizedText;
                result = (result + (localizedText != null ? localizedText.hashCode() : 0)) * 31;
                com.jakewharton.rxrelay3.Relay<RentalBookingResponse> onItemClick = this.onItemClick;
                result = (result + (onItemClick != null ? onItemClick.hashCode() : 0)) * 31;
                com.jakewharton.rxrelay3.Relay<String> onBadgeClick = this.onBadgeClick;
                // With all five fields null the result is base × 31^4, which can wrap on int
                // overflow; only equal results for equal models matter.
                return result + (onBadgeClick != null ? onBadgeClick.hashCode() : 0);
        }

        @Override public String toString() {
                // Lists all five fields and then appends the base model's own string form.
                return "RentalBookingCardItemEpoxyModel_{booking=" + booking + ", languageCode=" + languageCode + ", localizedText=" + localizedText
                        + ", onItemClick=" + onItemClick + ", onBadgeClick=" + onBadgeClick + "}" + super.toString();
        }

        @Override public void handlePostBind(ViewBindingPreloader viewBindingHolder, int position) {
                // Runs after binding; any setter called during bind makes this check fail for that
                // position.
                validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

        @Override public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader viewBindingHolder, int position) {
                // Runs before binding to catch setter calls made after the model was added to the
                // controller.
                validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                        position);
        }

        @Override public RentalBookingCardEpoxyModel id(long id) {
                super.id(id);
                return this;
        }

        /**
         * Sets a CharSequence id through the base class and returns this concrete type for
         * chaining.
         */
        @Override public RentalBookingCardEpoxyModel id(CharSequence key) {
                super.id(key);
                return this;
        }

        @Override public void unbind(ViewBindingPreloader viewBindingHolder) {
                super.unbind(viewBindingHolder);
        }

        /** Sets value for {@code booking} **/
        public RentalBookingCardEpoxyModel booking(RentalBookingResponse booking) {
                // onMutation runs before the write so that Epoxy can reject a change to a model
                // that was already added.
                onMutation();
                this.booking = booking;
                return this;
        }

        /** Sets value for {@code languageCode} **/
        public RentalBookingCardEpoxyModel languageCode(String languageCode) {
                // The code is stored exactly as given; equality compares it by string value.
                onMutation();
                this.languageCode = languageCode;
                return this;
        }

        /** Sets value for {@code localizedText} **/
        public RentalBookingCardEpoxyModel localizedText(RentalBookingLocalizedText localizedText) {
                // Part of equality, so new text content changes the model's hash and causes a
                // rebind.
                onMutation();
                this.localizedText = localizedText;
                return this;
        }

        /** Sets value for {@code onItemClick} **/
        public RentalBookingCardEpoxyModel onItemClick(com.jakewharton.rxrelay3.Relay<RentalBookingResponse> onItemClick) {
                // This relay is typed to RentalBookingResponse values.
                onMutation();
                this.onItemClick = onItemClick;
                return this;
        }

        /** Sets value for {@code onBadgeClick} **/
        public RentalBookingCardEpoxyModel onBadgeClick(com.jakewharton.rxrelay3.Relay<String> onBadgeClick) {
                // This relay is typed to String values, unlike onItemClick.
                onMutation();
                this.onBadgeClick = onBadgeClick;
                return this;
        }

}
