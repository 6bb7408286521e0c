package cancellation.ui;

import kotlin.Unit;
import relay.Relay2;

/**
 * Fluent setters for the cancellation policy row: policy text and a click relay.
 */
public interface TransportCancellationPolicyBuilder {

    TransportCancellationPolicyBuilder cancellationPolicy(String cancellationPolicy);

    TransportCancellationPolicyBuilder onCancellationClickRelay(Relay2<Unit> onCancellationClickRelay);


    /**
     * The key text becomes the row id.
     */
    TransportCancellationPolicyBuilder idFromKey(CharSequence seq);
}
