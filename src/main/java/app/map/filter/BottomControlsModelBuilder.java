package app.map.filter;

import kotlin.Unit;
import relay.Relay2;

/**
 * Fluent builder for the bottom save and reset controls row. Each setter returns the builder so
 * calls can be chained.
 */
public interface BottomControlsModelBuilder {
    BottomControlsModelBuilder idSequence(CharSequence idSequence);

    BottomControlsModelBuilder saveButtonText(String saveButtonText);

    BottomControlsModelBuilder resetButtonText(String resetButtonText);

    /**
     * The relay takes part in equals, so passing a new relay instance marks the row as changed.
     */
    BottomControlsModelBuilder saveFilters(Relay2<Unit> saveFilters);

    BottomControlsModelBuilder resetFilters(Relay2<Unit> resetFilters);

    BottomControlsModelBuilder resetButtonEnabled(boolean resetButtonEnabled);
}
