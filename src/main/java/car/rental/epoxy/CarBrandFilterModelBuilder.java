/*
 * A chained-setter contract for a car brand filter entry, covering the brand data, the click
 * relay, the selected flag and a multi-key id, each returning the builder.
 */
package car.rental.epoxy;

import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem;

import com.jakewharton.rxrelay3.Relay;

public interface CarBrandFilterModelBuilder {
  CarBrandFilterModelBuilder brandItem(BrandFilterDataItem brandItem);

  CarBrandFilterModelBuilder itemClickRelay(Relay<BrandFilterDataItem> itemClickRelay);

  CarBrandFilterModelBuilder selected(boolean selected);

  CarBrandFilterModelBuilder idWithSequences(CharSequence id, CharSequence... otherIds);
}
