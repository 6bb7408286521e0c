/*
 * Chainable setters for a title row: its text and a single-key id.
 */
package app.cars.view;

public interface SelectedEVTitleModelBuilder {

  SelectedEVTitleModelBuilder id(CharSequence key);

  SelectedEVTitleModelBuilder localizedTitleText(String localizedTitleText);
}
