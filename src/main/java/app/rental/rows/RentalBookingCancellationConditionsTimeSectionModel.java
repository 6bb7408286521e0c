/*
 * Epoxy row model for a clickable time row drawn with the
 * item_rental_booking_cancellation_conditions_time_section layout. It holds a title, a value, an
 * RxRelay<Unit> for clicks, an isEnable flag and placeholder text for the disabled state. Setters
 * run onMutation before writing and return this for chaining. equals and hashCode cover all five
 * fields in the same order. That lets Epoxy's recorded hash, taken in addTo and checked before and
 * after bind, detect any change after the model is added.
 */
package app.rental.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;
import kotlin.Unit;

public final class RentalBookingCancellationConditionsTimeSectionModel extends ClickableValueRow
    implements GeneratedModel<ViewBindingPreloader>, RentalBookingCancellationConditionsTimeSectionModelBuilder {
    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass adds the model first, and then the hash is stored as the baseline for the
        // bind-time checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RentalBookingCancellationConditionsTimeSectionModel)) {
            return false;
        }
        // Superclass fields must match before the five fields here are compared.
        if (!super.equals(obj)) {
            return false;
        }
        RentalBookingCancellationConditionsTimeSectionModel rentalBookingCancellationConditionsTimeSectionModel = (RentalBookingCancellationConditionsTimeSectionModel) obj;
        String title = this.title;
        if (title == null ? rentalBookingCancellationConditionsTimeSectionModel.title != null : !title.equals(rentalBookingCancellationConditionsTimeSectionModel.title)) {
            return false;
        }
        String value = this.value;
        if (value == null ? rentalBookingCancellationConditionsTimeSectionModel.value != null : !value.equals(rentalBookingCancellationConditionsTimeSectionModel.value)) {
            return false;
        }
        com.jakewharton.rxrelay3.Relay<Unit> onClickRelay = this.onClickRelay;
        // The click relay is compared with its own equals, so a fresh relay that is not equal
        // makes two models differ.
        if (onClickRelay == null ? rentalBookingCancellationConditionsTimeSectionModel.onClickRelay != null : !onClickRelay.equals(rentalBookingCancellationConditionsTimeSectionModel.onClickRelay)) {
            return false;
        }
        // The boolean flag is compared directly.
        if (this.isEnable != rentalBookingCancellationConditionsTimeSectionModel.isEnable) {
            return false;
        }
        String placeHolder = this.txtDisablePlaceHolder;
        String otherPlaceHolder = rentalBookingCancellationConditionsTimeSectionModel.txtDisablePlaceHolder;
        // The placeholder comparison is last and null-safe: two nulls match.
        return placeHolder == null ? otherPlaceHolder == null : placeHolder.equals(otherPlaceHolder);
    }


    @Override
    public int getDefaultLayout() {
        return R.layout.item_rental_booking_cancellation_conditions_time_section;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        String title = this.title;
        // A null onClickRelay keeps this at 0, so it adds nothing to the hash.
        int relayHash = 0;
        int titleHash = (StringConcat.polynomialHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31) + (title != null ? title.hashCode() : 0)) * 31;
        String value = this.value;
        int valueHash = (titleHash + (value != null ? value.hashCode() : 0)) * 31;
        com.jakewharton.rxrelay3.Relay<Unit> onClickRelay = this.onClickRelay;
        if (onClickRelay != null) {
            relayHash = onClickRelay.hashCode();
        }
        int relayPart = (valueHash + relayHash) * 31;
        // The boolean maps to 1 or 0 before it is folded in.
        int enableHash = this.isEnable ? 1 : 0;
        int enablePart = (relayPart + enableHash) * 31;
        String placeHolder = this.txtDisablePlaceHolder;
        // Example: with P the polynomialHash result, title and value null, no relay, isEnable true
        // and a null placeholder, the result is ((P*31*31*31) + 1) * 31, wrapped to an int.
        return enablePart + (placeHolder != null ? placeHolder.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConditionsTimeSection_{title=" + this.title + ", value=" + this.value + ", onClickRelay=" + this.onClickRelay + ", isEnable=" + this.isEnable + ", txtDisablePlaceHolder=" + this.txtDisablePlaceHolder + "}" + super.toString();
    }


    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if the bind call changed any hashed field, the flag included.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if any hashed field changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RentalBookingCancellationConditionsTimeSectionModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsTimeSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsTimeSectionModel title(String str) {
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsTimeSectionModel value(String str) {
        onMutation();
        this.value = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsTimeSectionModel onClickRelay(com.jakewharton.rxrelay3.Relay<Unit> relay) {
        onMutation();
        this.onClickRelay = relay;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsTimeSectionModel isEnable(boolean enable) {
        // Toggling enablement after the model is added is rejected here, just like text changes; a
        // new model must be built instead.
        onMutation();
        this.isEnable = enable;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsTimeSectionModel txtDisablePlaceHolder(String str) {
        onMutation();
        // This text is part of equality and the hash, even while isEnable is true.
        this.txtDisablePlaceHolder = str;
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }
}
