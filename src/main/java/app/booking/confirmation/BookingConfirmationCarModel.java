/*
 * Epoxy model for the car row on the booking confirmation list, built from
 * list_item_confirm_booking_car. The six string setters store into inherited fields, and
 * cancelPage goes through the superclass setter, each after onMutation. equals, hashCode and
 * toString walk the same seven values in the same order after the superclass state. The hash also
 * serves as the snapshot that the bind hooks compare with the value recorded in addTo.
 */
package app.booking.confirmation;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import unnamed.StringConcat;

public final class BookingConfirmationCarModel extends CarModelItem implements GeneratedModel<ViewBindingPreloader>, BookingConfirmationCarBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time hash, so setters called after this can fail the bind-time check.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Type and superclass checks come first, so fields of a model the superclass considers
        // different are never compared.
        if (!(obj instanceof BookingConfirmationCarModel) || !super.equals(obj)) {
            return false;
        }
        BookingConfirmationCarModel bookingConfirmationCarModel = (BookingConfirmationCarModel) obj;
        String str = this.carBrand;
        // Strings are compared null-safely in a fixed order, and the first mismatch returns false
        // from the else branch that pairs with it.
        if (str == null ? bookingConfirmationCarModel.carBrand == null : str.equals(bookingConfirmationCarModel.carBrand)) {
            String str2 = this.modelName;
            if (str2 == null ? bookingConfirmationCarModel.modelName == null : str2.equals(bookingConfirmationCarModel.modelName)) {
                String str3 = this.imageUrlLightOff;
                if (str3 == null ? bookingConfirmationCarModel.imageUrlLightOff == null : str3.equals(bookingConfirmationCarModel.imageUrlLightOff)) {
                    String str4 = this.imageUrlLightOn;
                    if (str4 == null ? bookingConfirmationCarModel.imageUrlLightOn == null : str4.equals(bookingConfirmationCarModel.imageUrlLightOn)) {
                        String str5 = this.colorName;
                        if (str5 == null ? bookingConfirmationCarModel.colorName == null : str5.equals(bookingConfirmationCarModel.colorName)) {
                            String str6 = this.colorHex;
                            if (str6 == null ? bookingConfirmationCarModel.colorHex == null : str6.equals(bookingConfirmationCarModel.colorHex)) {
                                // With every string equal, the cancelPage flags decide the result.
                                return getCancelPage() == bookingConfirmationCarModel.getCancelPage();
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
        // Epoxy inflates this layout for the row, and by default the resource id also serves as
        // the view type.
        return R.layout.list_item_confirm_booking_car;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Never reassigned, so a null colorHex adds 0 like every other null field.
        int i = 0;
        // the four zero terms stand for the unset model listeners
        int base = StringConcat.multiplyAddChain(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.carBrand;
        // Each term adds one string's hash, or 0 for null, then multiplies by 31, so order
        // matters. For example, a carBrand of "A" (hash 65) contributes 65 times 31 to the sixth
        // power, while the same text in colorHex contributes only 65 times 31.
        int hashCode2 = (base + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.modelName;
        hashCode2 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrlLightOff;
        hashCode2 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.imageUrlLightOn;
        hashCode2 = (hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.colorName;
        hashCode2 = (hashCode2 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.colorHex;
        hashCode2 = (hashCode2 + (str6 != null ? str6.hashCode() : i)) * 31;
        // cancelPage is added last with no multiply, so two models that differ only in that flag
        // have hashes exactly 1 apart.
        return hashCode2 + (getCancelPage() ? 1 : 0);
    }

    @Override
    public BookingConfirmationCarBuilder idFromCharSequence(CharSequence charSequence) {
        // Delegates to applyIdFromCharSequence, where Epoxy hashes the text into the numeric id.
        return applyIdFromCharSequence(charSequence);
    }

    @Override
    public String toString() {
        // Lists the seven values in equals order, then appends the superclass string; nulls print
        // as null.
        return "BookingConfirmationCarModel_{carBrand=" + this.carBrand + ", modelName=" + this.modelName + ", imageUrlLightOff=" + this.imageUrlLightOff + ", imageUrlLightOn=" + this.imageUrlLightOn + ", colorName=" + this.colorName + ", colorHex=" + this.colorHex + ", cancelPage=" + getCancelPage() + "}" + super.toString();
    }

    @Override
    public BookingConfirmationCarModel cancelPage(boolean z) {
        onMutation();
        // The flag is kept in the superclass and read back with getCancelPage by equals, hashCode
        // and toString.
        super.setCancelPage(z);
        return this;
    }

    @Override
    public BookingConfirmationCarModel carBrand(String str) {
        onMutation();
        this.carBrand = str;
        return this;
    }

    @Override
    public BookingConfirmationCarModel colorHex(String str) {
        onMutation();
        this.colorHex = str;
        return this;
    }

    @Override
    public BookingConfirmationCarModel colorName(String str) {
        onMutation();
        this.colorName = str;
        return this;
    }

    @Override
    public BookingConfirmationCarModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BookingConfirmationCarModel imageUrlLightOff(String str) {
        onMutation();
        this.imageUrlLightOff = str;
        return this;
    }

    @Override
    public BookingConfirmationCarModel imageUrlLightOn(String str) {
        onMutation();
        this.imageUrlLightOn = str;
        return this;
    }

    @Override
    public BookingConfirmationCarModel modelName(String str) {
        onMutation();
        this.modelName = str;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Runs after binding and reports a hash change from the add-time value; i is the position
        // given in the error.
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

    public BookingConfirmationCarModel applyIdFromCharSequence(CharSequence charSequence) {
        // Epoxy hashes the text into the numeric id. The concrete return type keeps chaining on
        // the model fully typed.
        super.id(charSequence);
        return this;
    }
}
