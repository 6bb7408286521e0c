/*
 * Setter contract for the bottom-controls row, implemented by BottomControlsModel; each call sets
 * one value and returns the builder so calls chain.
 */
package app.map.filter;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface BottomControlsModelBuilder {
    BottomControlsModelBuilder idSequence(CharSequence idSequence);

    BottomControlsModelBuilder saveButtonText(String saveButtonText);

    BottomControlsModelBuilder resetButtonText(String resetButtonText);

    /**
     * The relays carry Unit, so they can only signal that something happened, with no payload.
     */
    BottomControlsModelBuilder saveFilters(Relay<Unit> saveFilters);

    BottomControlsModelBuilder resetFilters(Relay<Unit> resetFilters);

    BottomControlsModelBuilder resetButtonEnabled(boolean resetButtonEnabled);
}
