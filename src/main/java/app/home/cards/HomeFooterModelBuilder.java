/*
 * Defines the chainable setters for the footer model, covering its id, header text, footer data
 * list, element id, bottom inset and navigation relay. Each returns the builder so calls can be
 * strung together.
 */
package app.home.cards;

import com.garteren.android.base.data.model.FooterData;

import java.util.List;

public interface HomeFooterModelBuilder {
  HomeFooterModelBuilder idBuilder(CharSequence idBuilder1);

  HomeFooterModelBuilder headerText(String headerText);

  HomeFooterModelBuilder data(List<FooterData> data);

  HomeFooterModelBuilder elementId(int elementId);

  HomeFooterModelBuilder bottomInsetPx(int bottomInsetPx);

  HomeFooterModelBuilder clickNavigateToService(
      com.jakewharton.rxrelay3.Relay<Integer> clickNavigateToService);

}
