/*
 * A chained-setter contract for a service area row, covering the area data, the click relay, the
 * two boolean flags and a multi-key id.
 */
package car.rental.epoxy;

import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel;

import com.jakewharton.rxrelay3.Relay;

public interface LocationServiceAreaModelBuilder {
  LocationServiceAreaModelBuilder locationServiceArea(
      LocationServiceAreaModel locationServiceArea);

  LocationServiceAreaModelBuilder itemClickRelay(
      Relay<LocationServiceAreaModel> itemClickRelay);

  LocationServiceAreaModelBuilder mIsSelected(boolean mIsSelected);

  LocationServiceAreaModelBuilder mIsHideUnderline(boolean mIsHideUnderline);

  LocationServiceAreaModelBuilder idWithSequences(CharSequence id, CharSequence... otherIds);
}
