/*
 * Chained setters for a cancellation-policy row's id, title and Unit relay; each returns the
 * builder for further calls.
 */
package bookingsummary;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface CancellationPolicySectionModelBuilder {
    CancellationPolicySectionModelBuilder cancellationPolicyRelay(Relay<Unit> relay2);

    CancellationPolicySectionModelBuilder idCharSequence(CharSequence charSequence);

    CancellationPolicySectionModelBuilder title(String str);
}
