/*
 * Defines the chainable setters for the section header model: id, three texts, two element ids,
 * the view-all relay and the top padding flag. Each returns the builder so calls can be strung
 * together.
 */
package app.home.cards;

import kotlin.Unit;

public interface HomeMenuHeaderModelBuilder {
  HomeMenuHeaderModelBuilder idBuilder(CharSequence idBuilder1);

  HomeMenuHeaderModelBuilder headerText(String headerText);

  HomeMenuHeaderModelBuilder descText(String descText);

  HomeMenuHeaderModelBuilder moreText(String moreText);

  HomeMenuHeaderModelBuilder elementId(int elementId);

  HomeMenuHeaderModelBuilder descTextElementId(int descTextElementId);

  HomeMenuHeaderModelBuilder clickViewAll(com.jakewharton.rxrelay3.Relay<Unit> clickViewAll);

  HomeMenuHeaderModelBuilder removeTopPadding(boolean removeTopPadding);

}
