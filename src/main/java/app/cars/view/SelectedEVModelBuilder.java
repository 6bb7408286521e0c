/*
 * Chainable setters for a selectable car row: car identity and display strings, two display flags,
 * two click relays and a multi-key id.
 */
package app.cars.view;

import com.jakewharton.rxrelay3.Relay;

public interface SelectedEVModelBuilder {

  SelectedEVModelBuilder canEdit(boolean canEdit);

  SelectedEVModelBuilder carBrand(String carBrand);

  SelectedEVModelBuilder carId(String carId);

  SelectedEVModelBuilder carImage(String carImage);

  SelectedEVModelBuilder carModel(String carModel);

  SelectedEVModelBuilder carSubModel(String carSubModel);

  SelectedEVModelBuilder clickToEditEV(Relay<String> clickToEditEV);

  SelectedEVModelBuilder clickToSelectEV(Relay<String> clickToSelectEV);

  SelectedEVModelBuilder drawSelectedOutline(boolean drawSelectedOutline);

  /**
   * Takes one key plus optional further keys, all combined into the row's id.
   */
  SelectedEVModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectedEVModelBuilder localizedEditCaption(String localizedEditCaption);

  /**
   * SelectedEVModel stores this value in its spareText field.
   */
  SelectedEVModelBuilder ownerTypeStr(String ownerTypeStr);

  SelectedEVModelBuilder plateNumber(String plateNumber);
}
