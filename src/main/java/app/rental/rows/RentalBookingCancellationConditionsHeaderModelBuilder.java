/*
 * Chainable setters for every field of the cancellation-conditions header row: its id, four
 * display strings, the detail object, a policy URL, and two RxRelay<Unit> relays. Each setter
 * returns the builder for chaining.
 */
package app.rental.rows;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalCancellationCancellationDetail;

import kotlin.Unit;

public interface RentalBookingCancellationConditionsHeaderModelBuilder {
    /**
     * Accepts a relay of Unit values. Whatever is passed also becomes part of the model's equality
     * and hash.
     */
    RentalBookingCancellationConditionsHeaderModelBuilder cancellationPolicyRelay(com.jakewharton.rxrelay3.Relay<Unit> relay);

    RentalBookingCancellationConditionsHeaderModelBuilder cancellationPolicyText(String str);

    RentalBookingCancellationConditionsHeaderModelBuilder cancellationPolicyUrl(String str);

    RentalBookingCancellationConditionsHeaderModelBuilder detail(RentalCancellationCancellationDetail rentalCancellationCancellationDetail);

    RentalBookingCancellationConditionsHeaderModelBuilder header(String str);

    RentalBookingCancellationConditionsHeaderModelBuilder id(CharSequence charSequence);

    RentalBookingCancellationConditionsHeaderModelBuilder information(String str);

    /**
     * The second relay is independent of cancellationPolicyRelay; each setter stores only its own
     * relay.
     */
    RentalBookingCancellationConditionsHeaderModelBuilder navigateRelay(com.jakewharton.rxrelay3.Relay<Unit> relay);

    RentalBookingCancellationConditionsHeaderModelBuilder title(String str);
}
