/*
 * Setter contract for a charger-type row, implemented by ChargerItemModel. Each call stores one
 * value and returns the builder for chaining.
 */
package app.map.filter;

import chargertype.ChargerType;
import kotlin.Pair;
import com.jakewharton.rxrelay3.Relay;

public interface ChargerItemModelBuilder {
    ChargerItemModelBuilder idSequence(CharSequence idSequence);

    ChargerItemModelBuilder chargerType(ChargerType chargerType);

    ChargerItemModelBuilder chargerTypeText(String chargerTypeText);

    ChargerItemModelBuilder showLineSeparator(boolean showLineSeparator);

    ChargerItemModelBuilder chargerIcon(int chargerIcon);

    /**
     * The relay's Pair couples a ChargerType with a Boolean.
     */
    ChargerItemModelBuilder toggleChargerFilterRelay(Relay<Pair<ChargerType, Boolean>> toggleChargerFilterRelay);

    ChargerItemModelBuilder selected(boolean selected);
}
