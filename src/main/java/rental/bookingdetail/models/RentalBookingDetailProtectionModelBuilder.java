/*
 * Builder interface for the protection policy model: a string id, a title, learn-more text, the
 * policy response, and a relay that carries that response on a learn-more click. Every method
 * returns the builder for chaining.
 */
package rental.bookingdetail.models;

import androidx.annotation.Nullable;
import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse;
import com.jakewharton.rxrelay3.Relay;
public interface RentalBookingDetailProtectionModelBuilder {
    RentalBookingDetailProtectionModelBuilder withStringId(CharSequence id);

    RentalBookingDetailProtectionModelBuilder learnMoreText(@Nullable String learnMoreText);

    RentalBookingDetailProtectionModelBuilder onClickLearnMore(
            @Nullable Relay<ProtectionPolicyResponse> onClick);

    RentalBookingDetailProtectionModelBuilder protectionPolicyResponse(
            @Nullable ProtectionPolicyResponse protectionPolicyResponse);

    RentalBookingDetailProtectionModelBuilder title(@Nullable String title);
}
