/*
 * Epoxy model for the booking-details block, built from the confirm_booking_2 layout. Seven string
 * setters store into inherited fields, and fromExtendFlow goes through the superclass setter, each
 * preceded by onMutation. equals compares the four titles, then the package name and both dates,
 * then the flag. hashCode folds the same values in the same order onto the superclass hash, and
 * that hash is what addTo records and the bind hooks recheck.
 */
package app.booking.confirmation;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import unnamed.StringConcat;

public final class BookingConfirmationDetailsModel extends BookingDetailsBinder implements GeneratedModel<ViewBindingPreloader>, BookingConfirmationDetailsBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time hash, so every setter call belongs before addTo or the bind-time
        // check can fail.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Type and superclass checks run first, before any field is read.
        if (!(obj instanceof BookingConfirmationDetailsModel) || !super.equals(obj)) {
            return false;
        }
        BookingConfirmationDetailsModel bookingConfirmationDetailsModel = (BookingConfirmationDetailsModel) obj;
        String str = this.bookingDetailsTitle;
        // Each string is compared null-safely: null equals only null. The first mismatch returns
        // false from its paired else branch.
        if (str == null ? bookingConfirmationDetailsModel.bookingDetailsTitle == null : str.equals(bookingConfirmationDetailsModel.bookingDetailsTitle)) {
            String str2 = this.packageDetailTitle;
            if (str2 == null ? bookingConfirmationDetailsModel.packageDetailTitle == null : str2.equals(bookingConfirmationDetailsModel.packageDetailTitle)) {
                String str3 = this.pickUpDateTitle;
                if (str3 == null ? bookingConfirmationDetailsModel.pickUpDateTitle == null : str3.equals(bookingConfirmationDetailsModel.pickUpDateTitle)) {
                    String str4 = this.returnDateTitle;
                    if (str4 == null ? bookingConfirmationDetailsModel.returnDateTitle == null : str4.equals(bookingConfirmationDetailsModel.returnDateTitle)) {
                        String str5 = this.packageName;
                        if (str5 == null ? bookingConfirmationDetailsModel.packageName == null : str5.equals(bookingConfirmationDetailsModel.packageName)) {
                            String str6 = this.pickUpDate;
                            if (str6 == null ? bookingConfirmationDetailsModel.pickUpDate == null : str6.equals(bookingConfirmationDetailsModel.pickUpDate)) {
                                String str7 = this.returnDate;
                                if (str7 == null ? bookingConfirmationDetailsModel.returnDate == null : str7.equals(bookingConfirmationDetailsModel.returnDate)) {
                                    // With all seven strings equal, the flag decides the result.
                                    return getFromExtendFlow() == bookingConfirmationDetailsModel.getFromExtendFlow();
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
        // Epoxy inflates this layout for the block, and by default the resource id also serves as
        // the view type.
        return R.layout.confirm_booking_2;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Never reassigned, so a null returnDate contributes 0 like every other null field.
        int i = 0;
        // the four zero terms stand for the unset model listeners
        int base = StringConcat.multiplyAddChain(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.bookingDetailsTitle;
        // Each string adds its hash, or 0 for null, then the sum is multiplied by 31.
        // bookingDetailsTitle goes through seven multiplies in all, so a title of "A" (hash 65)
        // shifts the result by 65 times 31 to the seventh power, wrapping on int overflow.
        int hashCode2 = (base + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.packageDetailTitle;
        hashCode2 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.pickUpDateTitle;
        hashCode2 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.returnDateTitle;
        hashCode2 = (hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.packageName;
        hashCode2 = (hashCode2 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.pickUpDate;
        hashCode2 = (hashCode2 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.returnDate;
        hashCode2 = (hashCode2 + (str7 != null ? str7.hashCode() : i)) * 31;
        // fromExtendFlow is added last with no multiply, so setting it raises the hash by exactly
        // 1 over an otherwise equal model.
        return hashCode2 + (getFromExtendFlow() ? 1 : 0);
    }

    @Override
    public BookingConfirmationDetailsBuilder idFromCharSequence(CharSequence charSequence) {
        // Delegates to applyIdFromCharSequence, where Epoxy hashes the text into the numeric id.
        return applyIdFromCharSequence(charSequence);
    }

    @Override
    public String toString() {
        // Prints the eight values in equals order, followed by the superclass string; nulls print
        // as null.
        return "BookingConfirmationDetailsModel_{bookingDetailsTitle=" + this.bookingDetailsTitle + ", packageDetailTitle=" + this.packageDetailTitle + ", pickUpDateTitle=" + this.pickUpDateTitle + ", returnDateTitle=" + this.returnDateTitle + ", packageName=" + this.packageName + ", pickUpDate=" + this.pickUpDate + ", returnDate=" + this.returnDate + ", fromExtendFlow=" + getFromExtendFlow() + "}" + super.toString();
    }

    @Override
    public BookingConfirmationDetailsModel bookingDetailsTitle(String str) {
        onMutation();
        this.bookingDetailsTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel fromExtendFlow(boolean z) {
        onMutation();
        // setFromExtendFlow stores the flag in the superclass, and getFromExtendFlow reads it back
        // for equals, hashCode and toString.
        super.setFromExtendFlow(z);
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel id(long j) {
        // Narrows the return type for chaining and does not call onMutation itself.
        super.id(j);
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel packageDetailTitle(String str) {
        onMutation();
        this.packageDetailTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel packageName(String str) {
        onMutation();
        this.packageName = str;
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel pickUpDate(String str) {
        onMutation();
        this.pickUpDate = str;
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel pickUpDateTitle(String str) {
        onMutation();
        this.pickUpDateTitle = str;
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel returnDate(String str) {
        onMutation();
        this.returnDate = str;
        return this;
    }

    @Override
    public BookingConfirmationDetailsModel returnDateTitle(String str) {
        onMutation();
        this.returnDateTitle = str;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Runs after binding and reports any hash change since addTo; i is the position named in
        // the error.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader viewBindingPreloader, int i) {
        // The same check before binding, catching a setter called between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public BookingConfirmationDetailsModel applyIdFromCharSequence(CharSequence charSequence) {
        // Epoxy hashes the text into the numeric id, and the concrete return type keeps chaining
        // on the model fully typed.
        super.id(charSequence);
        return this;
    }
}
