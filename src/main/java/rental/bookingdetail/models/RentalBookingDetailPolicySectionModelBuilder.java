/*
 * Builder interface for the policy section model: a string id, localized text, and one nullable
 * relay for each of the three policy links. Each method returns the builder, so calls chain in any
 * order before the model is added.
 */
package rental.bookingdetail.models;

import androidx.annotation.Nullable;
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;
public interface RentalBookingDetailPolicySectionModelBuilder {
    /**
     * Passing the same id across builds lets Epoxy match this section between updates.
     */
    RentalBookingDetailPolicySectionModelBuilder withStringId(CharSequence id);

    RentalBookingDetailPolicySectionModelBuilder localizedText(
            @Nullable RentalBookingLocalizedText localizedText);

    RentalBookingDetailPolicySectionModelBuilder onClickCancellationPolicy(
            @Nullable Relay<Unit> onClick);

    RentalBookingDetailPolicySectionModelBuilder onClickInsurancePolicy(
            @Nullable Relay<Unit> onClick);

    RentalBookingDetailPolicySectionModelBuilder onClickRentalPolicy(
            @Nullable Relay<Unit> onClick);
}
