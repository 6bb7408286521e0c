/*
 * Adds Epoxy bookkeeping to RequiredDocumentsBinder for one list row. The chained localizedText
 * setter calls onMutation before storing its value. addTo adds the model to a controller and
 * records it for debug validation, and the pre- and post-bind hooks check that nothing changed
 * after that. equals and hashCode both cover the inherited state plus localizedText, which Epoxy
 * uses to decide whether the row needs rebinding.
 */
package rental.ui.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.HashCombiner;

/**
 * Epoxy model for the prepare your EV document item of a rental booking.
 */
public final class EvDocumentItemModel extends RequiredDocumentsBinder
        implements GeneratedModel<ViewBindingPreloader>, EvDocumentItemModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo must run first; addWithDebugValidation then records this model so later
        // binds can be checked against that snapshot.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvDocumentItemModel)) {
            return false;
        }
        // Inherited fields are compared first, so models that differ there are unequal whatever
        // their text.
        if (!super.equals(o)) {
            return false;
        }
        RequiredDocumentsBinder that = (EvDocumentItemModel) o;
        RentalBookingLocalizedText localizedText = this.localizedText;
        RentalBookingLocalizedText otherLocalizedText = that.localizedText;
        // Null-safe comparison: two null texts match, but a null text never matches a non-null
        // one.
        if (localizedText != null ? !localizedText.equals(otherLocalizedText) : otherLocalizedText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.list_item_rental_booking_prepare_your_ev_document;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from the inherited hash through HashCombiner, then adds the text's hash,
        // or 0 when it is null, so equal texts add equal amounts.
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        RentalBookingLocalizedText localizedText = this.localizedText;
        return result + (localizedText != null ? localizedText.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RentalBookingPrepareYourEvDocumentItemModel_{localizedText=" + localizedText + "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        // Runs after binding and fails with this message if the model's state differs from what
        // addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        // The same check before binding catches changes made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EvDocumentItemModel localizedText(RentalBookingLocalizedText localizedText) {
        // onMutation runs before the assignment so Epoxy can reject a change to a model already
        // added to a controller.
        onMutation();
        this.localizedText = localizedText;
        return this;
    }

    @Override
    public EvDocumentItemModel id(long id) {
        // Overridden only to narrow the return type, so chained calls keep this model's own
        // setters.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public EvDocumentItemModel id(CharSequence key) {
        // Same narrowing for the CharSequence key overload.
        super.id(key);
        return this;
    }
}
