/*
 * Chainable setters for the selectable car row with a badge. It takes a single-key id and one
 * selection relay instead of edit controls.
 */
package app.cars.view;

import com.jakewharton.rxrelay3.Relay;

public interface SelectedEVRentalModelBuilder {

  SelectedEVRentalModelBuilder carBrand(String carBrand);

  SelectedEVRentalModelBuilder carId(String carId);

  SelectedEVRentalModelBuilder carImage(String carImage);

  SelectedEVRentalModelBuilder carModel(String carModel);

  SelectedEVRentalModelBuilder carSubModel(String carSubModel);

  SelectedEVRentalModelBuilder clickToSelectEV(Relay<String> clickToSelectEV);

  SelectedEVRentalModelBuilder drawSelectedOutline(boolean drawSelectedOutline);

  /**
   * Accepts only one key, while SelectedEVModelBuilder's id accepts extra keys.
   */
  SelectedEVRentalModelBuilder id(CharSequence key);

  SelectedEVRentalModelBuilder localizedSelectedCarBadge(String localizedSelectedCarBadge);

  SelectedEVRentalModelBuilder ownerTypeStr(String ownerTypeStr);

  SelectedEVRentalModelBuilder plateNumber(String plateNumber);
}
