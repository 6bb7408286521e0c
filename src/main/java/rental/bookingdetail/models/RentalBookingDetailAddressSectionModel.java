/*
 * Epoxy list model for the address section of a rental booking detail screen, holding pickup and
 * return tasks, localized text and two click relays in fields inherited from its superclass.
 * Builder-style setters each change one field and return this, so calls chain. Epoxy's debug
 * validation links the parts: addTo records the model's state, and the bind hooks recheck it
 * through hashCode, so equals and hashCode must cover the same attributes.
 */
package rental.bookingdetail.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;
import com.garteren.android.rental.data.model.bookings.RentalTask;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
public final class RentalBookingDetailAddressSectionModel extends RentalAddressBinder implements GeneratedModel<ViewBindingPreloader>, RentalBookingDetailAddressSectionModelBuilder {

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // After the base add, registers the model for debug validation so later checks can tell
        // whether its state changed since this point.
        addWithDebugValidation(modelCollector);
    }

    @Override    public int getDefaultLayout() {
        // Layout resource Epoxy inflates for this model when no other layout was set.
        return com.pttplc.EVme.R.layout.item_rental_booking_detail_address_section;
    }

    @Override    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader binding, final int position) {
        // Before binding, throws if the state differs from what was recorded on add, catching
        // changes made in between; position goes into the failure message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override    public void handlePostBind(final ViewBindingPreloader object, int position) {
        // Same check after binding, so a bind that mutates the model fails instead of going
        // unnoticed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override    public void unbind(final ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override    public RentalBookingDetailAddressSectionModel pickupTask(final RentalTask pickupTask) {
        // onMutation runs before the write so Epoxy's validation can reject a change to a model
        // already added to a controller; every setter below keeps this order.
        onMutation();
        this.pickupTask = pickupTask;
        return this;
    }

    @Override    public RentalBookingDetailAddressSectionModel returnTask(final RentalTask returnTask) {
        onMutation();
        this.returnTask = returnTask;
        return this;
    }

    @Override    public RentalBookingDetailAddressSectionModel localizedText(
        final RentalBookingLocalizedText localizedText) {
        onMutation();
        this.localizedText = localizedText;
        return this;
    }

    @Override    public RentalBookingDetailAddressSectionModel onClickPickAddress(
        final Relay<Unit> onClickPickAddress) {
        onMutation();
        this.onClickPickAddress = onClickPickAddress;
        return this;
    }

    @Override    public RentalBookingDetailAddressSectionModel onClickReturnAddress(
        final Relay<Unit> onClickReturnAddress) {
        onMutation();
        this.onClickReturnAddress = onClickReturnAddress;
        return this;
    }

    @Override    public RentalBookingDetailAddressSectionModel id(long id) {
        // Each id overload forwards to the base and returns this with the concrete type, keeping
        // builder chains typed.
        super.id(id);
        return this;
    }

    @Override public RentalBookingDetailAddressSectionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public RentalBookingDetailAddressSectionModel idWithSequence(CharSequence idSequence) {
        // Takes the same single CharSequence id path as id(CharSequence).
        super.id(idSequence);
        return this;
    }

    @Override    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalBookingDetailAddressSectionModel)) return false;
        // Base equality is checked first; each attribute is then compared null-safely, so two
        // nulls match and a null never equals a non-null.
        if (!super.equals(o)) return false;
        RentalBookingDetailAddressSectionModel that = (RentalBookingDetailAddressSectionModel) o;
        if ((pickupTask != null? !pickupTask.equals(that.pickupTask) : that.pickupTask != null))
            return false;
        if ((returnTask != null? !returnTask.equals(that.returnTask) : that.returnTask != null))
            return false;
        if ((localizedText != null? !localizedText.equals(that.localizedText) : that.localizedText != null))
            return false;
        if ((onClickPickAddress != null? !onClickPickAddress.equals(that.onClickPickAddress) : that.onClickPickAddress != null))
            return false;
        if ((onClickReturnAddress != null? !onClickReturnAddress.equals(that.onClickReturnAddress) : that.onClickReturnAddress != null))
            return false;
        return true;
    }

    @Override    public int hashCode() {
        int result = super.hashCode();
        // four constant zero slots precede the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Mixes the same five attributes that equals compares, each null counting as 0; with all
        // five null the result is super.hashCode() times 31 to the ninth power, wrapping on int
        // overflow.
        result = 31 * result + (pickupTask != null? pickupTask.hashCode() : 0);
        result = 31 * result + (returnTask != null? returnTask.hashCode() : 0);
        result = 31 * result + (localizedText != null? localizedText.hashCode() : 0);
        result = 31 * result + (onClickPickAddress != null? onClickPickAddress.hashCode() : 0);
        result = 31 * result + (onClickReturnAddress != null? onClickReturnAddress.hashCode() : 0);
        return result;
    }

    @Override    public String toString() {
        // Lists the five attributes, then appends the base model's own string after the closing
        // brace.
        return "RentalBookingDetailAddressSectionEpoxyModel_{" + "pickupTask=" + pickupTask + ", returnTask=" + returnTask + ", localizedText=" + localizedText + ", onClickPickAddress=" + onClickPickAddress + ", onClickReturnAddress=" + onClickReturnAddress + '}'+ super.toString();
    }
}
