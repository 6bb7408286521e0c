package activebooking2;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

/**
 * Builder methods of the empty active booking model.
 */
public interface ActiveBookingEmptyModelBuilder {
    /**
     * Single part id; delegates to id(CharSequence).
     */
    ActiveBookingEmptyModelBuilder idWithSequence(final CharSequence idString);

    ActiveBookingEmptyModelBuilder label(final String label);

    /**
     * Relay that receives Unit on click.
     */
    ActiveBookingEmptyModelBuilder onClickRelay(final Relay<Unit> onClickRelay);
}
