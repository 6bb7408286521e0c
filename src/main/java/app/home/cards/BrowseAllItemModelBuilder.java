/*
 * Chained-setter contract for the browse-all card: an id from one char sequence, the two texts and
 * the click relay.
 */
package app.home.cards;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface BrowseAllItemModelBuilder {
    BrowseAllItemModelBuilder idWithSequence(CharSequence _key);

    BrowseAllItemModelBuilder contentText(String contentText);
    BrowseAllItemModelBuilder buttonText(String buttonText);
    BrowseAllItemModelBuilder onClickBrowseAll(Relay<Unit> action);
}
