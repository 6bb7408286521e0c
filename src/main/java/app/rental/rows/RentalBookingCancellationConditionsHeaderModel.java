/*
 * Epoxy row model for the cancellation-conditions header, drawn with the
 * list_item_rental_booking_cancellation_conditions_header layout. It carries six display values
 * (header, title, a RentalCancellationCancellationDetail, information text, and policy text and
 * URL) and two RxRelay<Unit> relays named cancellationPolicyRelay and navigateRelay. Every setter
 * calls onMutation before writing, so Epoxy can reject edits after the model is added. addTo
 * records the hash, and the pre-bind and post-bind hooks recheck it. Because equals and hashCode
 * include all eight fields, the relays included, swapping in a relay that is not equal makes Epoxy
 * treat the row as changed.
 */
package app.rental.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalCancellationCancellationDetail;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;
import kotlin.Unit;

public final class RentalBookingCancellationConditionsHeaderModel extends CancellationPolicyRow
    implements GeneratedModel<ViewBindingPreloader>, RentalBookingCancellationConditionsHeaderModelBuilder {
    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass adds the model to the controller first.
        super.addTo(epoxyController);
        // Then the hash is captured as the baseline that handlePreBind and handlePostBind compare
        // against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RentalBookingCancellationConditionsHeaderModel)) {
            return false;
        }
        // Fields held by the superclass must match first; the eight fields here are then checked
        // in the same order hashCode folds them.
        if (!super.equals(obj)) {
            return false;
        }
        RentalBookingCancellationConditionsHeaderModel rentalBookingCancellationConditionsHeaderModel = (RentalBookingCancellationConditionsHeaderModel) obj;
        String header = this.header;
        // Each check below uses the same null-safe pattern: two nulls match, a null never matches
        // a non-null value, and otherwise the field's own equals decides.
        if (header == null ? rentalBookingCancellationConditionsHeaderModel.header != null : !header.equals(rentalBookingCancellationConditionsHeaderModel.header)) {
            return false;
        }
        String title = this.title;
        if (title == null ? rentalBookingCancellationConditionsHeaderModel.title != null : !title.equals(rentalBookingCancellationConditionsHeaderModel.title)) {
            return false;
        }
        RentalCancellationCancellationDetail rentalCancellationCancellationDetail = this.detail;
        // The detail is compared with its own equals, so whether two details match depends on how
        // that type defines equality.
        if (rentalCancellationCancellationDetail == null ? rentalBookingCancellationConditionsHeaderModel.detail != null : !rentalCancellationCancellationDetail.equals(rentalBookingCancellationConditionsHeaderModel.detail)) {
            return false;
        }
        String information = this.information;
        if (information == null ? rentalBookingCancellationConditionsHeaderModel.information != null : !information.equals(rentalBookingCancellationConditionsHeaderModel.information)) {
            return false;
        }
        String cancellationPolicyText = this.cancellationPolicyText;
        if (cancellationPolicyText == null ? rentalBookingCancellationConditionsHeaderModel.cancellationPolicyText != null : !cancellationPolicyText.equals(rentalBookingCancellationConditionsHeaderModel.cancellationPolicyText)) {
            return false;
        }
        String cancellationPolicyUrl = this.cancellationPolicyUrl;
        if (cancellationPolicyUrl == null ? rentalBookingCancellationConditionsHeaderModel.cancellationPolicyUrl != null : !cancellationPolicyUrl.equals(rentalBookingCancellationConditionsHeaderModel.cancellationPolicyUrl)) {
            return false;
        }
        com.jakewharton.rxrelay3.Relay<Unit> cancellationPolicyRelay = this.cancellationPolicyRelay;
        // Relays are compared with their own equals as well. Two models therefore match only if
        // their relays pass that test, not merely if both are present.
        if (cancellationPolicyRelay == null ? rentalBookingCancellationConditionsHeaderModel.cancellationPolicyRelay != null : !cancellationPolicyRelay.equals(rentalBookingCancellationConditionsHeaderModel.cancellationPolicyRelay)) {
            return false;
        }
        com.jakewharton.rxrelay3.Relay<Unit> navigateRelay = this.navigateRelay;
        com.jakewharton.rxrelay3.Relay<Unit> otherNavigateRelay = rentalBookingCancellationConditionsHeaderModel.navigateRelay;
        // The last field decides the result directly once all earlier fields have matched.
        return navigateRelay == null ? otherNavigateRelay == null : navigateRelay.equals(otherNavigateRelay);
    }


    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_rental_booking_cancellation_conditions_header;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        String header = this.header;
        // This starts at 0 so that a null navigateRelay adds nothing to the final sum.
        int navigateRelayHash = 0;
        // Starting from the superclass hash run through StringConcat.polynomialHash, each field's
        // hash, or 0 for null, is added and the total multiplied by 31. Int overflow wraps
        // silently.
        int headerHash = (StringConcat.polynomialHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31) + (header != null ? header.hashCode() : 0)) * 31;
        String title = this.title;
        int titleHash = (headerHash + (title != null ? title.hashCode() : 0)) * 31;
        RentalCancellationCancellationDetail rentalCancellationCancellationDetail = this.detail;
        int detailHash = (titleHash + (rentalCancellationCancellationDetail != null ? rentalCancellationCancellationDetail.hashCode() : 0)) * 31;
        String information = this.information;
        int informationHash = (detailHash + (information != null ? information.hashCode() : 0)) * 31;
        String cancellationPolicyText = this.cancellationPolicyText;
        int policyTextHash = (informationHash + (cancellationPolicyText != null ? cancellationPolicyText.hashCode() : 0)) * 31;
        String cancellationPolicyUrl = this.cancellationPolicyUrl;
        int policyUrlHash = (policyTextHash + (cancellationPolicyUrl != null ? cancellationPolicyUrl.hashCode() : 0)) * 31;
        com.jakewharton.rxrelay3.Relay<Unit> cancellationPolicyRelay = this.cancellationPolicyRelay;
        // Example: if every field is null and P is the polynomialHash result, each of the seven
        // steps so far only multiplies by 31, giving P*31^7 (wrapped to an int).
        int policyRelayHash = (policyUrlHash + (cancellationPolicyRelay != null ? cancellationPolicyRelay.hashCode() : 0)) * 31;
        com.jakewharton.rxrelay3.Relay<Unit> navigateRelay = this.navigateRelay;
        if (navigateRelay != null) {
            navigateRelayHash = navigateRelay.hashCode();
        }
        // navigateRelay's hash is added without a final multiply, because it is the last field.
        return policyRelayHash + navigateRelayHash;
    }

    @Override
    public String toString() {
        return "RentalBookingCancellationConditionsHeaderModel_{header=" + this.header + ", title=" + this.title + ", detail=" + this.detail + ", information=" + this.information + ", cancellationPolicyText=" + this.cancellationPolicyText + ", cancellationPolicyUrl=" + this.cancellationPolicyUrl + ", cancellationPolicyRelay=" + this.cancellationPolicyRelay + ", navigateRelay=" + this.navigateRelay + "}" + super.toString();
    }


    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if binding changed any of the eight hashed fields.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingPreloader viewBindingPreloader, int i) {
        // Throws if any hashed field changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel header(String str) {
        // This pattern repeats in every setter below: onMutation first, then the write, then
        // return this for chaining.
        onMutation();
        this.header = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel title(String str) {
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel detail(RentalCancellationCancellationDetail rentalCancellationCancellationDetail) {
        // Only the reference is stored. Changes made through the detail's own methods never pass
        // through onMutation, but they would still change the hash if that type's hashCode
        // reflects them.
        onMutation();
        this.detail = rentalCancellationCancellationDetail;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel information(String str) {
        onMutation();
        this.information = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel cancellationPolicyText(String str) {
        onMutation();
        this.cancellationPolicyText = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel cancellationPolicyUrl(String str) {
        onMutation();
        this.cancellationPolicyUrl = str;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel cancellationPolicyRelay(com.jakewharton.rxrelay3.Relay<Unit> relay) {
        // The relay takes part in equals and hashCode, so passing a different relay instance that
        // is not equal produces a model Epoxy treats as changed.
        onMutation();
        this.cancellationPolicyRelay = relay;
        return this;
    }

    @Override
    public RentalBookingCancellationConditionsHeaderModel navigateRelay(com.jakewharton.rxrelay3.Relay<Unit> relay) {
        // Same rule as the other relay: it is part of this model's identity for diffing and for
        // validation.
        onMutation();
        this.navigateRelay = relay;
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }
}
