/*
 * Epoxy list model that draws a cancellation-policy row with the
 * item_rental_booking_cancellation_confirm_cancellation_policy_section layout, holding a title and
 * a Unit relay from CancellationPolicyItem. Setters call onMutation() before each write, addTo
 * attaches the model and snapshots its hash, and the pre- and post-bind hooks compare the current
 * hash against that snapshot. equals and hashCode cover both fields on top of the superclass
 * state, so Epoxy's diffing can tell when the row changed.
 */
package bookingsummary;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class RentalBookingCancellationConfirmCancellationPolicySectionModel extends CancellationPolicyItem implements GeneratedModel<ViewBindingPreloader>, CancellationPolicySectionModelBuilder {
    /**
     * Returns the concrete type so chained calls keep access to this class's setters;
     * idCharSequence reuses it to satisfy the builder interface.
     */
    public RentalBookingCancellationConfirmCancellationPolicySectionModel applyIdCharSequence(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmCancellationPolicySectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmCancellationPolicySectionModel title(String title) {
        // onMutation() runs before the write so Epoxy can flag a change made once the model has
        // been added to a controller.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public RentalBookingCancellationConfirmCancellationPolicySectionModel cancellationPolicyRelay(Relay<Unit> cancellationPolicyRelay) {
        onMutation();
        this.cancellationPolicyRelay = cancellationPolicyRelay;
        return this;
    }

    @Override
    public CancellationPolicySectionModelBuilder idCharSequence(CharSequence key) {
        return applyIdCharSequence(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalBookingCancellationConfirmCancellationPolicySectionModel)) {
            return false;
        }
        RentalBookingCancellationConfirmCancellationPolicySectionModel that = (RentalBookingCancellationConfirmCancellationPolicySectionModel)o;
        if (super.equals(o)) {
            that.getClass();
            String string = this.title;
            if (string != null ? !string.equals(that.title) : that.title != null) {
                return false;
            }
            Relay<Unit> relay2 = this.cancellationPolicyRelay;
            if (relay2 != null ? !relay2.equals(that.cancellationPolicyRelay) : that.cancellationPolicyRelay != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The superclass hash is folded first, then each field's hash is added and multiplied by
        // 31 in order; a null field adds 0. For example, with base 7, a title hash of 2 and a null
        // relay, the result is (7 + 2) * 31 + 0 = 279.
        int base = unnamed.HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.title != null ? this.title.hashCode() : 0)) * 31;
        return result + (this.cancellationPolicyRelay != null ? this.cancellationPolicyRelay.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConfirmCancellationPolicySectionModel_{title=" + this.title + ", cancellationPolicyRelay=" + this.cancellationPolicyRelay + "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // When debug validation is on, this checks that hashCode still matches the value recorded
        // in addTo; a difference is reported with this message and the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_confirm_cancellation_policy_section;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo attaches the model first, then addWithDebugValidation records the hash that
        // both bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
