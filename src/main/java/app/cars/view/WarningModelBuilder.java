/*
 * Chainable setters for a warning row: its text and a single-key id.
 */
package app.cars.view;

public interface WarningModelBuilder {

  WarningModelBuilder id(CharSequence key);

  WarningModelBuilder localizedWarningText(String localizedWarningText);
}
