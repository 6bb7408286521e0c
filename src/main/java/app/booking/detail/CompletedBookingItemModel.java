/*
 * Describes one row of a completed-booking list for an Epoxy controller. Callers chain the setters
 * to fill fields held in BookingStatusItem, then call addTo. Each setter calls onMutation first,
 * so Epoxy can reject changes made after the model has been added. equals and hashCode cover every
 * bindable property, which is how Epoxy's diffing tells whether a row must be rebound. The
 * pre-bind and post-bind hooks compare the model's state with what was recorded at add time and
 * report any change made in between.
 */
package app.booking.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.HashCodes;
import com.jakewharton.rxrelay3.Relay;

public final class CompletedBookingItemModel extends BookingStatusItem implements GeneratedModel<ViewBindingPreloader>, CompletedBookingModelBuilder {

    @Override
    public int getDefaultLayout() {
        // Layout Epoxy inflates for this row when no other layout has been set on the model.
        return com.pttplc.EVme.R.layout.list_item_my_evme_booking_item;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must run after super.addTo, because it records the model's hash once the model is in the
        // controller; handlePreBind and handlePostBind later compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public final CompletedBookingModelBuilder idWithSequences(CharSequence first, CharSequence... sequences) {
        // Delegates to idFromSequences so the interface gets its builder return type, while direct
        // callers get this class back and keep the concrete setters for chaining.
        return idFromSequences(first, sequences);
    }

    public final CompletedBookingItemModel idFromSequences(CharSequence first, CharSequence... sequences) {
        super.id(first, sequences);
        return this;
    }

    @Override
    public final CompletedBookingItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final CompletedBookingItemModel booking(SubscriptionsItem subscriptionsItem) {
        // onMutation runs before the field is written, so Epoxy can reject a change to a model
        // already added to a controller before its state is altered.
        onMutation();
        this.booking = subscriptionsItem;
        return this;
    }

    @Override
    public final CompletedBookingItemModel priceUnit(String str) {
        onMutation();
        priceUnit = str;
        return this;
    }

    @Override
    public final CompletedBookingItemModel dateLabel(String str) {
        onMutation();
        dateLabel = str;
        return this;
    }

    @Override
    public final CompletedBookingItemModel bookingStatusTitle(String str) {
        onMutation();
        bookingStatusTitle = str;
        return this;
    }

    @Override
    public final CompletedBookingItemModel bookingStatusDrawable(int i) {
        onMutation();
        // Integer properties go through the superclass setters rather than direct field writes, so
        // equals, hashCode and toString read them back through the matching getters.
        super.setBookingStatusDrawable(i);
        return this;
    }

    @Override
    public final CompletedBookingItemModel statusBackgroundColor(int i) {
        onMutation();
        super.setStatusBackgroundColor(i);
        return this;
    }

    @Override
    public final CompletedBookingItemModel statusStrokeColor(int i) {
        onMutation();
        super.setStatusStrokeColor(i);
        return this;
    }

    @Override
    public final CompletedBookingItemModel statusTextColor(int i) {
        onMutation();
        super.setStatusTextColor(i);
        return this;
    }

    @Override
    public final CompletedBookingItemModel onClickItemRelay(Relay<SubscriptionsItem> relay) {
        onMutation();
        // The relay takes part in equals and hashCode, so passing a relay that is not equal to the
        // previous one makes Epoxy treat the row as changed.
        onClickItemRelay = relay;
        return this;
    }

    @Override
    public final void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompletedBookingItemModel)) {
            return false;
        }
        // The superclass comparison runs first; only then are this class's own properties checked,
        // in the same order hashCode folds them.
        if (!super.equals(o)) {
            return false;
        }
        CompletedBookingItemModel completedBookingItemModel = (CompletedBookingItemModel) o;
        completedBookingItemModel.getClass();
        // Each reference property treats two nulls as equal and a null against a non-null as
        // different.
        SubscriptionsItem subscriptionsItem = this.booking;
        if (subscriptionsItem != null ? !subscriptionsItem.equals(completedBookingItemModel.booking) : completedBookingItemModel.booking != null) {
            return false;
        }
        String str = this.priceUnit;
        if (str != null ? !str.equals(completedBookingItemModel.priceUnit) : completedBookingItemModel.priceUnit != null) {
            return false;
        }
        String label = this.dateLabel;
        if (label != null ? !label.equals(completedBookingItemModel.dateLabel) : completedBookingItemModel.dateLabel != null) {
            return false;
        }
        label = this.bookingStatusTitle;
        if (label != null ? !label.equals(completedBookingItemModel.bookingStatusTitle) : completedBookingItemModel.bookingStatusTitle != null) {
            return false;
        }
        if (getBookingStatusDrawable() != completedBookingItemModel.getBookingStatusDrawable()) {
            return false;
        }
        if (getStatusBackgroundColor() != completedBookingItemModel.getStatusBackgroundColor()) {
            return false;
        }
        if (getStatusStrokeColor() != completedBookingItemModel.getStatusStrokeColor()) {
            return false;
        }
        if (getStatusTextColor() != completedBookingItemModel.getStatusTextColor()) {
            return false;
        }
        Relay relay = this.onClickItemRelay;
        Relay otherRelay = completedBookingItemModel.onClickItemRelay;
        if (relay != null ? !relay.equals(otherRelay) : otherRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from HashCodes.combine over the superclass hash, then for each property adds its
        // hash (0 when null) and multiplies by 31, with int overflow simply wrapping. For example,
        // with start h, booking null and priceUnit "a" (hash 97), the running value after two
        // properties is h*31 + 97.
        int hashCode = ((((((((HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.booking != null ? this.booking.hashCode() : 0)) * 31) + (this.priceUnit != null ? this.priceUnit.hashCode() : 0)) * 31) + (this.dateLabel != null ? this.dateLabel.hashCode() : 0)) * 31) + (this.bookingStatusTitle != null ? this.bookingStatusTitle.hashCode() : 0)) * 31) + getBookingStatusDrawable();
        // Finishes the fold with the three colour ints and the relay hash; the nine properties
        // hashed here are the same nine that equals compares, so equal models hash equally, and a
        // new property must be added to both.
        return (((((((hashCode * 31) + getStatusBackgroundColor()) * 31) + getStatusStrokeColor()) * 31) + getStatusTextColor()) * 31) + (this.onClickItemRelay != null ? this.onClickItemRelay.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists each property, then appends the superclass's string.
        return "CompletedBookingItemModel_{booking=" + this.booking + ", priceUnit=" + this.priceUnit + ", dateLabel=" + this.dateLabel + ", bookingStatusTitle=" + this.bookingStatusTitle + ", bookingStatusDrawable=" + getBookingStatusDrawable() + ", statusBackgroundColor=" + getStatusBackgroundColor() + ", statusStrokeColor=" + getStatusStrokeColor() + ", statusTextColor=" + getStatusTextColor() + ", onClickItemRelay=" + this.onClickItemRelay + "}" + super.toString();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingPreloader object, int position) {
        // Epoxy calls this just before binding; it fails with this message if the model's hash
        // differs from the one recorded in addTo, meaning a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ViewBindingPreloader object, int position) {
        // Same check after binding, catching a change made to the model during the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
