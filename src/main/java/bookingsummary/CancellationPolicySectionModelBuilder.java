package bookingsummary;

import kotlin.Unit;
import relay.Relay2;

/**
 * Chained setters; each returns the builder so calls can be strung together.
 */
public interface CancellationPolicySectionModelBuilder {
    CancellationPolicySectionModelBuilder cancellationPolicyRelay(Relay2<Unit> relay2);

    CancellationPolicySectionModelBuilder idCharSequence(CharSequence charSequence);

    CancellationPolicySectionModelBuilder title(String str);
}
