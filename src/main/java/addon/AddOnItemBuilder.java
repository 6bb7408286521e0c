/*
 * Fluent setter contract for one add-on package list row. Every method returns the builder, so the
 * text, flags, package, both relays and the id can be set in one chained expression.
 */
package addon;

import com.garteren.android.subscription.data.model.SubscriptionPackage;
import com.jakewharton.rxrelay3.Relay;

public interface AddOnItemBuilder {
    AddOnItemBuilder priceUnit(String priceUnit);

    AddOnItemBuilder isEng(boolean eng);

    AddOnItemBuilder index(int index);

    AddOnItemBuilder textSelect(String select);

    AddOnItemBuilder textdeSelect(String select);

    AddOnItemBuilder selected(boolean select);

    AddOnItemBuilder addOnPackage(SubscriptionPackage addOnPackage);

    AddOnItemBuilder detectClick(Relay<SubscriptionPackage> detectClick);

    AddOnItemBuilder clickSelectItem(Relay<SubscriptionPackage> clickSelectItem);


    /**
     * Takes one required text part plus any number of extra parts, which are combined into a
     * single row id.
     */
    AddOnItemBuilder idFromParts(CharSequence seq, CharSequence... sequences);
}
