/*
 * Fluent setter contract for a charging session row. Each call sets one value and returns the
 * builder for chaining, and idFromText derives the row's id from one text.
 */
package welviVia;

import com.jakewharton.rxrelay3.Relay;

public interface WelviViaItemBuilder {
  WelviViaItemBuilder sessionId(String sessionId);

  WelviViaItemBuilder chargingStationName(String chargingStationName);

  WelviViaItemBuilder chargingDate(String chargingDate);

  WelviViaItemBuilder chargingPrice(String chargingPrice);

  WelviViaItemBuilder cpoLogoUrl(String cpoLogoUrl);

  WelviViaItemBuilder clickedItem(Relay<String> clickedItem);

  WelviViaItemBuilder idFromText(CharSequence text);
}
