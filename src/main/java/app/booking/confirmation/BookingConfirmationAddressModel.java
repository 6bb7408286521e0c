/*
 * Epoxy model for the address section of the booking confirmation list, built from the
 * list_item_confirm_booking_address layout. Each builder setter calls onMutation first, then
 * stores its value in an inherited field; the two flags go through superclass setters instead.
 * equals, hashCode and toString cover the same sixteen values on top of the superclass state. The
 * hash has a second job: addTo records it, and handlePreBind and handlePostBind compare against it
 * to catch changes made after adding. A new field therefore has to enter equals, hashCode and
 * toString together.
 */
package app.booking.confirmation;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import unnamed.StringConcat;

/**
 * Extends BookingAddressItem, which supplies the fields and flag accessors read here. Implements
 * GeneratedModel so Epoxy calls the pre- and post-bind hooks below.
 */
public final class BookingConfirmationAddressModel extends BookingAddressItem implements GeneratedModel<ViewBindingPreloader>, BookingConfirmationAddressBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo and records the model's current hash as its add-time state, which
        // the bind hooks check later. Every setter call therefore belongs before addTo.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance, so the field walk is skipped.
        if (obj == this) {
            return true;
        }
        // Other types, and anything the superclass equals rejects, fail before any field of this
        // class is read.
        if (!(obj instanceof BookingConfirmationAddressModel) || !super.equals(obj)) {
            return false;
        }
        BookingConfirmationAddressModel bookingConfirmationAddressModel = (BookingConfirmationAddressModel) obj;
        String str = this.addressDetailsTitle;
        // Strings are compared null-safely: null matches only null, and otherwise String.equals
        // decides. The first mismatch falls through to the return false in the else branch that
        // pairs with it.
        if (str == null ? bookingConfirmationAddressModel.addressDetailsTitle == null : str.equals(bookingConfirmationAddressModel.addressDetailsTitle)) {
            String str2 = this.pickUpAddressTitle;
            if (str2 == null ? bookingConfirmationAddressModel.pickUpAddressTitle == null : str2.equals(bookingConfirmationAddressModel.pickUpAddressTitle)) {
                String str3 = this.returnAddressTitle;
                if (str3 == null ? bookingConfirmationAddressModel.returnAddressTitle == null : str3.equals(bookingConfirmationAddressModel.returnAddressTitle)) {
                    String str4 = this.addressNoteTitle;
                    if (str4 == null ? bookingConfirmationAddressModel.addressNoteTitle == null : str4.equals(bookingConfirmationAddressModel.addressNoteTitle)) {
                        String str5 = this.pickUpTimeTitle;
                        if (str5 == null ? bookingConfirmationAddressModel.pickUpTimeTitle == null : str5.equals(bookingConfirmationAddressModel.pickUpTimeTitle)) {
                            String str6 = this.returnTimeTitle;
                            if (str6 == null ? bookingConfirmationAddressModel.returnTimeTitle == null : str6.equals(bookingConfirmationAddressModel.returnTimeTitle)) {
                                String str7 = this.pickUpAddress;
                                if (str7 == null ? bookingConfirmationAddressModel.pickUpAddress == null : str7.equals(bookingConfirmationAddressModel.pickUpAddress)) {
                                    String str8 = this.pickUpNote;
                                    if (str8 == null ? bookingConfirmationAddressModel.pickUpNote == null : str8.equals(bookingConfirmationAddressModel.pickUpNote)) {
                                        String str9 = this.returnAddress;
                                        if (str9 == null ? bookingConfirmationAddressModel.returnAddress == null : str9.equals(bookingConfirmationAddressModel.returnAddress)) {
                                            String str10 = this.returnNote;
                                            if (str10 == null ? bookingConfirmationAddressModel.returnNote == null : str10.equals(bookingConfirmationAddressModel.returnNote)) {
                                                // The flag is read through its getter, and unequal
                                                // flags end the comparison at once.
                                                if (getFromExtendFlow() != bookingConfirmationAddressModel.getFromExtendFlow()) {
                                                    return false;
                                                }
                                                String str11 = this.timeslotTime;
                                                if (str11 == null ? bookingConfirmationAddressModel.timeslotTime == null : str11.equals(bookingConfirmationAddressModel.timeslotTime)) {
                                                    String str12 = this.returnTimeSlot;
                                                    if (str12 == null ? bookingConfirmationAddressModel.returnTimeSlot == null : str12.equals(bookingConfirmationAddressModel.returnTimeSlot)) {
                                                        if (getMIsSelfPickUp() != bookingConfirmationAddressModel.getMIsSelfPickUp()) {
                                                            return false;
                                                        }
                                                        String str13 = this.selfPickUpText;
                                                        if (str13 == null ? bookingConfirmationAddressModel.selfPickUpText == null : str13.equals(bookingConfirmationAddressModel.selfPickUpText)) {
                                                            String str14 = this.selfReturnText;
                                                            String str15 = bookingConfirmationAddressModel.selfReturnText;
                                                            // The last string decides the result directly. If
                                                            // this side is null, the result is whether the other
                                                            // side is null too.
                                                            if (str14 != null) {
                                                                return str14.equals(str15);
                                                            }
                                                            return str15 == null;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout for the row, and by default it also uses the resource id as
        // the view type.
        return R.layout.list_item_confirm_booking_address;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash, so inherited state counts as well.
        int hashCode = super.hashCode();
        // Ends up holding the selfReturnText hash, and stays 0 when that text is null.
        int i = 0;
        // the four zero terms stand for the unset model listeners
        int base = StringConcat.multiplyAddChain(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.addressDetailsTitle;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31. A field's
        // position therefore matters.
        int hashCode2 = (base + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.pickUpAddressTitle;
        hashCode2 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.returnAddressTitle;
        hashCode2 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.addressNoteTitle;
        hashCode2 = (hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.pickUpTimeTitle;
        hashCode2 = (hashCode2 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.returnTimeTitle;
        hashCode2 = (hashCode2 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.pickUpAddress;
        // Worked example: if only pickUpAddress changes from null to "A" (hash 65), the result
        // moves by 65 times 31 to the ninth power, wrapping on int overflow. That is because nine
        // multiplies follow this term.
        hashCode2 = (hashCode2 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.pickUpNote;
        hashCode2 = (hashCode2 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.returnAddress;
        hashCode2 = (hashCode2 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.returnNote;
        hashCode2 = (hashCode2 + (str10 != null ? str10.hashCode() : 0)) * 31;
        // The flag adds 1 when set and 0 when clear; mIsSelfPickUp uses the same rule inline
        // below.
        int i2 = 1;
        if (!getFromExtendFlow()) {
            i2 = 0;
        }
        int i3 = (hashCode2 + i2) * 31;
        String str11 = this.timeslotTime;
        int hashCode3 = (i3 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.returnTimeSlot;
        int hashCode4 = (hashCode3 + (str12 != null ? str12.hashCode() : 0)) * 31;
        int i4 = (hashCode4 + (getMIsSelfPickUp() ? 1 : 0)) * 31;
        String str13 = this.selfPickUpText;
        int hashCode5 = (i4 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.selfReturnText;
        // The final term is added without a trailing multiply. Two models that differ only in
        // selfReturnText therefore have hashes that differ by exactly the difference of those
        // strings' hashes.
        if (str14 != null) {
            i = str14.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public BookingConfirmationAddressBuilder idFromCharSequence(CharSequence charSequence) {
        // Returns the builder type but delegates to applyIdFromCharSequence. Epoxy hashes the text
        // into the numeric id, so equal texts give equal ids.
        return applyIdFromCharSequence(charSequence);
    }

    @Override
    public String toString() {
        // Lists all sixteen values in the same order as equals, then appends the superclass string
        // after the closing brace. Null fields print as null.
        return "BookingConfirmationAddressModel_{addressDetailsTitle=" + this.addressDetailsTitle + ", pickUpAddressTitle=" + this.pickUpAddressTitle + ", returnAddressTitle=" + this.returnAddressTitle + ", addressNoteTitle=" + this.addressNoteTitle + ", pickUpTimeTitle=" + this.pickUpTimeTitle + ", returnTimeTitle=" + this.returnTimeTitle + ", pickUpAddress=" + this.pickUpAddress + ", pickUpNote=" + this.pickUpNote + ", returnAddress=" + this.returnAddress + ", returnNote=" + this.returnNote + ", fromExtendFlow=" + getFromExtendFlow() + ", timeslotTime=" + this.timeslotTime + ", returnTimeSlot=" + this.returnTimeSlot + ", mIsSelfPickUp=" + getMIsSelfPickUp() + ", selfPickUpText=" + this.selfPickUpText + ", selfReturnText=" + this.selfReturnText + "}" + super.toString();
    }

    @Override
    public BookingConfirmationAddressModel addressDetailsTitle(String str) {
        // onMutation comes before the assignment so Epoxy can refuse a change to a model already
        // added, before the field is replaced.
        onMutation();
        this.addressDetailsTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel addressNoteTitle(String str) {
        onMutation();
        this.addressNoteTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel fromExtendFlow(boolean z) {
        onMutation();
        // The flag lives in the superclass and is read back by getFromExtendFlow in equals,
        // hashCode and toString.
        super.setFromExtendFlow(z);
        return this;
    }

    @Override
    public BookingConfirmationAddressModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BookingConfirmationAddressModel mIsSelfPickUp(boolean z) {
        onMutation();
        // Stored in the superclass and read back with getMIsSelfPickUp.
        super.setMIsSelfPickUp(z);
        return this;
    }

    @Override
    public BookingConfirmationAddressModel pickUpAddress(String str) {
        onMutation();
        this.pickUpAddress = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel pickUpAddressTitle(String str) {
        onMutation();
        this.pickUpAddressTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel pickUpNote(String str) {
        onMutation();
        this.pickUpNote = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel pickUpTimeTitle(String str) {
        onMutation();
        this.pickUpTimeTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel returnAddress(String str) {
        onMutation();
        this.returnAddress = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel returnAddressTitle(String str) {
        onMutation();
        this.returnAddressTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel returnNote(String str) {
        onMutation();
        this.returnNote = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel returnTimeSlot(String str) {
        onMutation();
        this.returnTimeSlot = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel returnTimeTitle(String str) {
        onMutation();
        this.returnTimeTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel selfPickUpText(String str) {
        onMutation();
        this.selfPickUpText = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel selfReturnText(String str) {
        onMutation();
        this.selfReturnText = str;
        return this;
    }

    @Override
    public BookingConfirmationAddressModel timeslotTime(String str) {
        onMutation();
        this.timeslotTime = str;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Runs after Epoxy binds the view. It compares the current hash with the add-time value to
        // catch a setter called during binding; i is the position passed along for the error
        // report.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader viewBindingPreloader, int i) {
        // The same check before binding, catching a change made between addTo and bind. The holder
        // is not used.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public BookingConfirmationAddressModel applyIdFromCharSequence(CharSequence charSequence) {
        // Public so callers holding the concrete model keep its type, while idFromCharSequence
        // returns the same object as the builder type.
        super.id(charSequence);
        return this;
    }
}
