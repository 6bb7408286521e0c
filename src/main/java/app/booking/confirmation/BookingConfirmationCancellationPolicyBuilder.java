/*
 * Chained setters for the cancellation-policy row: its title and text, a text id, and the
 * Relay<Unit> stored as navToCancellationPolicy.
 */
package app.booking.confirmation;

import com.jakewharton.rxrelay3.Relay;

import kotlin.Unit;

public interface BookingConfirmationCancellationPolicyBuilder {
    BookingConfirmationCancellationPolicyBuilder cancellationPolicy(String str);

    BookingConfirmationCancellationPolicyBuilder cancellationPolicyTitle(String str);

    BookingConfirmationCancellationPolicyBuilder idFromCharSequence(CharSequence charSequence);

    BookingConfirmationCancellationPolicyBuilder navToCancellationPolicy(Relay<Unit> relay);
}
