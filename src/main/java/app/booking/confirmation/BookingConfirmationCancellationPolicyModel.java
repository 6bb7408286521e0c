/*
 * Epoxy model for the cancellation-policy row, built from
 * list_item_confirm_booking_cancellation_policy. Its three builder setters call onMutation, then
 * store a title, a policy text or a Relay<Unit> in inherited fields. equals and hashCode cover
 * those three values plus the superclass state. The hash that addTo records is what the bind hooks
 * check for later changes.
 */
package app.booking.confirmation;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

import unnamed.StringConcat;

public final class BookingConfirmationCancellationPolicyModel extends CancellationPolicyItem implements GeneratedModel<ViewBindingPreloader>, BookingConfirmationCancellationPolicyBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time state that the bind hooks later compare against, so every setter
        // call belongs before addTo.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other types, and any superclass mismatch, are rejected before a field is read.
        if (!(obj instanceof BookingConfirmationCancellationPolicyModel) || !super.equals(obj)) {
            return false;
        }
        BookingConfirmationCancellationPolicyModel bookingConfirmationCancellationPolicyModel = (BookingConfirmationCancellationPolicyModel) obj;
        String str = this.cancellationPolicyTitle;
        if (str == null ? bookingConfirmationCancellationPolicyModel.cancellationPolicyTitle == null : str.equals(bookingConfirmationCancellationPolicyModel.cancellationPolicyTitle)) {
            String str2 = this.cancellationPolicy;
            if (str2 == null ? bookingConfirmationCancellationPolicyModel.cancellationPolicy == null : str2.equals(bookingConfirmationCancellationPolicyModel.cancellationPolicy)) {
                Relay<Unit> relay = this.navToCancellationPolicy;
                Relay<Unit> otherRelay = bookingConfirmationCancellationPolicyModel.navToCancellationPolicy;
                // The relay is compared with its own equals, and a null relay matches only a null
                // relay. Whether two models holding different relay instances count as equal
                // depends on how that relay class defines equals.
                if (relay != null) {
                    return relay.equals(otherRelay);
                }
                return otherRelay == null;
            }
            return false;
        }
        return false;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_confirm_booking_cancellation_policy;
    }

    @Override
    public int hashCode() {
        // the four zero terms stand for the unset model listeners
        int hashCode = StringConcat.multiplyAddChain(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.cancellationPolicyTitle;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.cancellationPolicy;
        hashCode2 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Relay<Unit> relay = this.navToCancellationPolicy;
        // The relay's hash is the last term, added with no multiply, and a null relay adds 0.
        // Swapping the relay after addTo can change the hash and so fail the bind-time check.
        return hashCode2 + (relay != null ? relay.hashCode() : 0);
    }

    @Override
    public BookingConfirmationCancellationPolicyBuilder idFromCharSequence(CharSequence charSequence) {
        return applyIdFromCharSequence(charSequence);
    }

    @Override
    public String toString() {
        // Prints the three fields, the relay through its own toString, then the superclass string.
        return "BookingConfirmationCancellationPolicyModel_{cancellationPolicyTitle=" + this.cancellationPolicyTitle + ", cancellationPolicy=" + this.cancellationPolicy + ", navToCancellationPolicy=" + this.navToCancellationPolicy + "}" + super.toString();
    }

    @Override
    public BookingConfirmationCancellationPolicyModel cancellationPolicy(String str) {
        onMutation();
        this.cancellationPolicy = str;
        return this;
    }

    @Override
    public BookingConfirmationCancellationPolicyModel cancellationPolicyTitle(String str) {
        onMutation();
        this.cancellationPolicyTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationCancellationPolicyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BookingConfirmationCancellationPolicyModel navToCancellationPolicy(Relay<Unit> relay) {
        // onMutation runs first, so a change to a model already added can be refused before the
        // relay is replaced.
        onMutation();
        this.navToCancellationPolicy = relay;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader viewBindingPreloader, int i) {
        // Checks before binding that the hash still matches the add-time value; i is the position
        // reported on failure.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public BookingConfirmationCancellationPolicyModel applyIdFromCharSequence(CharSequence charSequence) {
        // Hands the text to Epoxy's id(CharSequence), which hashes it into the numeric id.
        // idFromCharSequence returns this object through the builder type.
        super.id(charSequence);
        return this;
    }
}
