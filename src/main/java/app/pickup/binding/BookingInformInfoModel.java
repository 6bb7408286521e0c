/*
 * Epoxy list model for one booking information row, drawn with list_item_booking_inform_info on
 * top of BookingInformBinder. The caller sets bookingInfo, lastIs and an id, then adds the model
 * to a controller, which stores its hash at that moment. Both bookingInfo and the lastIs flag,
 * read through the superclass getter, take part in equals and hashCode. So when a row stops being
 * last because another is appended, it counts as changed and is rebound. The bind hooks recheck
 * the stored hash, and each setter calls onMutation, so edits after adding are rejected.
 */
package app.pickup.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.BookingInformInfoData;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class BookingInformInfoModel extends BookingInformBinder
implements GeneratedModel<ViewBindingPreloader>, BookingInformInfoBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass registers the model, then addWithDebugValidation records the hash that
        // handlePreBind and handlePostBind compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof BookingInformInfoModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        BookingInformInfoModel that = (BookingInformInfoModel) o;

        // Null-safe: both null counts as equal, one null counts as different.
        if ((bookingInfo != null ? !bookingInfo.equals(that.bookingInfo)
                : that.bookingInfo != null)) {
            return false;
        }

        // lastIs lives in the superclass and is read through getLastIs; same data with true on one
        // side and false on the other gives unequal models.
        if (getLastIs() != that.getLastIs()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These steps add 0 after multiplying by 31; the superclass, bookingInfo and lastIs terms
        // carry all the variation.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (bookingInfo != null ? bookingInfo.hashCode() : 0);
        // The flag adds 1 for true and 0 for false, so flipping it changes the hash that the bind
        // checks compare.
        result = 31 * result + (getLastIs() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookingInformInfoModel_{"
                + "bookingInfo=" + bookingInfo
                + ", lastIs=" + getLastIs()
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingPreloader object,
            int position) {
        // Fails if bookingInfo or lastIs was changed after the model was added but before it was
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                        + "controller and being bound.",
                position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_booking_inform_info;
    }

    @Override
    public BookingInformInfoModel bookingInfo(BookingInformInfoData bookingInfo) {
        // onMutation precedes the assignment so that a model already added can be caught
        // unchanged.
        onMutation();
        this.bookingInfo = bookingInfo;
        return this;
    }

    public BookingInformInfoModel idStringInternal(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BookingInformInfoModel lastIs(boolean lastIs) {
        // As with bookingInfo, the mutation check runs first; the value is then stored through the
        // superclass setter, not a local field.
        onMutation();
        super.setLastIs(lastIs);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public BookingInformInfoBuilder idString(CharSequence id) {
        // Keeps the interface return type while idStringInternal returns this concrete model for
        // chaining.
        return idStringInternal(id);
    }

    @Override
    public BookingInformInfoModel id(long id) {
        super.id(id);
        return this;
    }
}
