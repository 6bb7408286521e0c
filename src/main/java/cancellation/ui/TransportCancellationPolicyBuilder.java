/*
 * Fluent setter contract for the cancellation policy row: the policy text, a Unit relay and a text
 * key id.
 */
package cancellation.ui;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface TransportCancellationPolicyBuilder {

    TransportCancellationPolicyBuilder cancellationPolicy(String cancellationPolicy);

    TransportCancellationPolicyBuilder onCancellationClickRelay(Relay<Unit> onCancellationClickRelay);


    TransportCancellationPolicyBuilder idFromKey(CharSequence seq);
}
