/*
 * Epoxy row model showing a return address with its note, return time and delivery fee. Chained
 * setters call onMutation and then fill fields of DeliveryReturnItem, with the fee going through
 * setDeliverFee. addTo adds the model and records its state. equals and hashCode cover the same
 * eleven properties in the same order, so Epoxy's diffing can tell when the row must be rebound,
 * and the bind hooks report any setter call made after the model was added.
 */
package app.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.data.model.BookingTaskResponse;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;
import com.jakewharton.rxrelay3.Relay;

public final class RentalReturnAddressDeliverByEvmeModel extends DeliveryReturnItem implements GeneratedModel<ViewBindingPreloader>, DeliverByEvmeModelBuilder {

    @Override
    public int getDefaultLayout() {
        // Layout Epoxy inflates for this row when no other layout is set.
        return com.pttplc.EVme.R.layout.rental_extends_booking_return_address_deliver_by_evme_epoxy_model;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo, because it records the model's hash, which handlePreBind and
        // handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final DeliverByEvmeModelBuilder idWithSequence(CharSequence first) {
        // Delegates to idWithSequence3, so the interface gets its builder type while direct
        // callers keep this class for chaining.
        return idWithSequence3(first);
    }

    public final RentalReturnAddressDeliverByEvmeModel idWithSequence3(CharSequence first) {
        super.id(first);
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel returnAddressTitle(String str) {
        // Every setter calls onMutation before writing, so Epoxy can reject a change to a model
        // that is already added to a controller.
        onMutation();
        returnAddressTitle = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel returnAddress(String str) {
        onMutation();
        returnAddress = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel noteTitle(String str) {
        onMutation();
        noteTitle = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel note(String str) {
        onMutation();
        note = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel returnTimeTitle(String str) {
        onMutation();
        returnTimeTitle = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel returnTime(String str) {
        onMutation();
        returnTime = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel returnBookingTaskResponse(BookingTaskResponse bookingTaskResponse) {
        onMutation();
        returnBookingTaskResponse = bookingTaskResponse;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel onClickReturnAddress(Relay<BookingTaskResponse> relay) {
        onMutation();
        // A relay that is not equal to the previous one makes equals fail, so Epoxy treats the row
        // as changed.
        onClickReturnAddress = relay;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel deliverFeeUnit(String str) {
        onMutation();
        deliverFeeUnit = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel deliverFeeTitle(String str) {
        onMutation();
        deliverFeeTitle = str;
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel deliverFee(int i) {
        onMutation();
        // The fee is written through the superclass setter and read back through getDeliverFee in
        // equals, hashCode and toString.
        super.setDeliverFee(i);
        return this;
    }

    @Override
    public final RentalReturnAddressDeliverByEvmeModel id(long id) {
        super.id(id);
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
        if (!(o instanceof RentalReturnAddressDeliverByEvmeModel)) {
            return false;
        }
        // Superclass properties are compared before this class's own.
        if (!super.equals(o)) {
            return false;
        }
        RentalReturnAddressDeliverByEvmeModel rentalReturnAddressDeliverByEvmeModel = (RentalReturnAddressDeliverByEvmeModel) o;
        rentalReturnAddressDeliverByEvmeModel.getClass();
        // Each String, response and relay check treats two nulls as equal and a null against a
        // non-null as different.
        String str = this.returnAddressTitle;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.returnAddressTitle) : rentalReturnAddressDeliverByEvmeModel.returnAddressTitle != null) {
            return false;
        }
        str = this.returnAddress;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.returnAddress) : rentalReturnAddressDeliverByEvmeModel.returnAddress != null) {
            return false;
        }
        str = this.noteTitle;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.noteTitle) : rentalReturnAddressDeliverByEvmeModel.noteTitle != null) {
            return false;
        }
        str = this.note;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.note) : rentalReturnAddressDeliverByEvmeModel.note != null) {
            return false;
        }
        str = this.returnTimeTitle;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.returnTimeTitle) : rentalReturnAddressDeliverByEvmeModel.returnTimeTitle != null) {
            return false;
        }
        str = this.returnTime;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.returnTime) : rentalReturnAddressDeliverByEvmeModel.returnTime != null) {
            return false;
        }
        BookingTaskResponse bookingTaskResponse = this.returnBookingTaskResponse;
        if (bookingTaskResponse != null ? !bookingTaskResponse.equals(rentalReturnAddressDeliverByEvmeModel.returnBookingTaskResponse) : rentalReturnAddressDeliverByEvmeModel.returnBookingTaskResponse != null) {
            return false;
        }
        Relay relay = this.onClickReturnAddress;
        Relay otherRelay = rentalReturnAddressDeliverByEvmeModel.onClickReturnAddress;
        if (relay != null ? !relay.equals(otherRelay) : otherRelay != null) {
            return false;
        }
        str = this.deliverFeeUnit;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.deliverFeeUnit) : rentalReturnAddressDeliverByEvmeModel.deliverFeeUnit != null) {
            return false;
        }
        str = this.deliverFeeTitle;
        if (str != null ? !str.equals(rentalReturnAddressDeliverByEvmeModel.deliverFeeTitle) : rentalReturnAddressDeliverByEvmeModel.deliverFeeTitle != null) {
            return false;
        }
        if (getDeliverFee() != rentalReturnAddressDeliverByEvmeModel.getDeliverFee()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from StringConcat.polynomialHash over the superclass hash, then for nine
        // properties adds the hash (0 for null) and multiplies by 31; overflow wraps without
        // error.
        int hashCode = (((((((((((((((((StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.returnAddressTitle != null ? this.returnAddressTitle.hashCode() : 0)) * 31) + (this.returnAddress != null ? this.returnAddress.hashCode() : 0)) * 31) + (this.noteTitle != null ? this.noteTitle.hashCode() : 0)) * 31) + (this.note != null ? this.note.hashCode() : 0)) * 31) + (this.returnTimeTitle != null ? this.returnTimeTitle.hashCode() : 0)) * 31) + (this.returnTime != null ? this.returnTime.hashCode() : 0)) * 31) + (this.returnBookingTaskResponse != null ? this.returnBookingTaskResponse.hashCode() : 0)) * 31) + (this.onClickReturnAddress != null ? this.onClickReturnAddress.hashCode() : 0)) * 31) + (this.deliverFeeUnit != null ? this.deliverFeeUnit.hashCode() : 0)) * 31;
        int i = 0;
        // deliverFeeTitle adds 0 when null, like the other properties.
        if (this.deliverFeeTitle != null) {
            i = this.deliverFeeTitle.hashCode();
        }
        // The last step adds the fee without a further multiply. For example, with a running value
        // of 10, deliverFeeTitle null and fee 50, the result is (10 + 0) * 31 + 50 = 360.
        return ((hashCode + i) * 31) + getDeliverFee();
    }

    @Override
    public final String toString() {
        // Prints every property in the same order equals checks them, then the superclass string.
        return "RentalExtendsBookingReturnAddressDeliverByEvmeEpoxyModel_{returnAddressTitle=" + this.returnAddressTitle + ", returnAddress=" + this.returnAddress + ", noteTitle=" + this.noteTitle + ", note=" + this.note + ", returnTimeTitle=" + this.returnTimeTitle + ", returnTime=" + this.returnTime + ", returnBookingTaskResponse=" + this.returnBookingTaskResponse + ", onClickReturnAddress=" + this.onClickReturnAddress + ", deliverFeeUnit=" + this.deliverFeeUnit + ", deliverFeeTitle=" + this.deliverFeeTitle + ", deliverFee=" + getDeliverFee() + "}" + super.toString();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingPreloader object, int position) {
        // Fails with this message if the hash no longer matches the one recorded in addTo, meaning
        // a setter ran between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ViewBindingPreloader object, int position) {
        // Same check after binding, catching changes made inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
