/*
 * Fluent setter contract for a menu list item. Each call sets one property and returns the
 * builder, so calls chain. idWithSequences takes one required key plus any number of further keys
 * for the item's id.
 */
package galvaTra;

import kotlin.Pair;
import com.jakewharton.rxrelay3.Relay;

public interface GalvaTraMenuItemBuilder {
  GalvaTraMenuItemBuilder title(String title);

  GalvaTraMenuItemBuilder subTitle(String subTitle);

  GalvaTraMenuItemBuilder icon(String icon);

  GalvaTraMenuItemBuilder background(String background);

  GalvaTraMenuItemBuilder menuType(String menuType);

  GalvaTraMenuItemBuilder url(String url);

  GalvaTraMenuItemBuilder menuItemRelay(
      Relay<Pair<String, String>> menuItemRelay);

  GalvaTraMenuItemBuilder idWithSequences(CharSequence charSequence,
      CharSequence... charSequences);
}
