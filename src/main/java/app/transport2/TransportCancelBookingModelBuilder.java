/*
 * Declares the chained setters for a cancel-booking row; each setter returns the builder so calls
 * can be strung together.
 */
package app.transport2;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface TransportCancelBookingModelBuilder {
    TransportCancelBookingModelBuilder cancelBookingText(String cancelBookingText);

    TransportCancelBookingModelBuilder idWithText(CharSequence charSequence);

    TransportCancelBookingModelBuilder onCancelButtonClick(Relay<Unit> onCancelButtonClick);
}
