/*
 * Epoxy model for the empty active-booking list item; it adds builder setters, equality and
 * Epoxy's debug checks to the label and click relay inherited from LabelClickItem. Each setter
 * calls onMutation before changing a field. equals and hashCode cover only label, onClickRelay and
 * the superclass state, which is how Epoxy tells whether the item changed between two builds.
 * addTo and the pre- and post-bind hooks check that nobody changes the model after it is added to
 * a controller.
 */
package rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class RentalActiveBookingEmptyEpoxyModel extends
    LabelClickItem implements
    GeneratedModel<ViewBindingPreloader>,
    RentalActiveBookingEmptyModelBuilder {

        @Override public void addTo(EpoxyController controller) {
                super.addTo(controller);
                // Runs after super.addTo so that Epoxy can later check that the model has not
                // changed since it was added.
                addWithDebugValidation(controller);
        }

        @Override public boolean equals(Object o) {
                if (o == this) {
                        return true;
                }
                if (!(o instanceof RentalActiveBookingEmptyEpoxyModel)) {
                        return false;
                }
                // The base equals compares Epoxy's own model state, such as the id, before the
                // fields declared here are checked.
                if (!super.equals(o)) {
                        return false;
                }
                LabelClickItem that = (RentalActiveBookingEmptyEpoxyModel) o;
                String label = this.label;
                // Null-safe check: two null labels are equal, while a null and a non-null label
                // are not.
                if (label != null ? !label.equals(that.label) : that.label != null) {
                        return false;
                }
                com.jakewharton.rxrelay3.Relay<Unit> onClickRelay = this.onClickRelay;
                com.jakewharton.rxrelay3.Relay<Unit> otherOnClickRelay = that.onClickRelay;
                // A relay that is not equal by its own equals marks the model as changed, so Epoxy
                // binds it again.
                if (onClickRelay != null ? !onClickRelay.equals(otherOnClickRelay) : otherOnClickRelay != null) {
                        return false;
                }
                return true;
        }

        @Override public int getDefaultLayout() {return com.pttplc.EVme.R.layout.item_rental_active_booking_empty;}

        @Override public int hashCode() {
                // Each zero term still multiplies by 31; for example, a super hash of 1 gives 31^4
                // = 923521, and int overflow may wrap the result.
                int base = (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
                String label = this.label;
                // Adds the label hash, or 0 for null, then multiplies by 31 before the relay hash
                // is added.
                int result = (base + (label != null ? label.hashCode() : 0)) * 31;
                com.jakewharton.rxrelay3.Relay<Unit> onClickRelay = this.onClickRelay;
                return result + (onClickRelay != null ? onClickRelay.hashCode() : 0);
        }

        @Override public String toString() {
                // Prints both fields and then appends the base model's own string form.
                return "RentalActiveBookingEmptyEpoxyModel_{label=" + label + ", onClickRelay=" + onClickRelay + "}" + super.toString();
        }

        @Override public void handlePostBind(ViewBindingPreloader viewBindingHolder, int position) {
                // Runs after binding; changing label or relay inside bind makes this check fail
                // for the given position.
                validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

        @Override public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader viewBindingHolder, int position) {
                // Runs before binding, so it catches a change made after the model was added and
                // before it is bound.
                validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                        position);
        }

        @Override public RentalActiveBookingEmptyEpoxyModel id(long id) {
                super.id(id);
                return this;
        }

        /**
         * Sets a CharSequence id through the base class and returns this concrete type, so calls
         * can keep chaining.
         */
        public RentalActiveBookingEmptyEpoxyModel idFromSequence(CharSequence key) {
                super.id(key);
                return this;
        }

        @Override public RentalActiveBookingEmptyModelBuilder stringId(CharSequence key) {
                // Satisfies the builder interface by forwarding to idFromSequence.
                return idFromSequence(key);
        }

        @Override public void unbind(ViewBindingPreloader viewBindingHolder) {
                super.unbind(viewBindingHolder);
        }

        /** Sets value for {@code label} **/
        @Override public RentalActiveBookingEmptyEpoxyModel label(String label) {
                // onMutation comes before the assignment so that Epoxy can reject a change to a
                // model that was already added.
                onMutation();
                this.label = label;
                return this;
        }

        /** Sets value for {@code onClickRelay} **/
        @Override public RentalActiveBookingEmptyEpoxyModel onClickRelay(com.jakewharton.rxrelay3.Relay<Unit> onClickRelay) {
                onMutation();
                this.onClickRelay = onClickRelay;
                return this;
        }

}
