package car.rental.epoxy;

import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem;

import relay.Relay2;

/**
 * Builder for a brand filter row, with an id built from one or more sequences.
 */
public interface CarBrandFilterModelBuilder {
  CarBrandFilterModelBuilder brandItem(BrandFilterDataItem brandItem);

  CarBrandFilterModelBuilder itemClickRelay(Relay2<BrandFilterDataItem> itemClickRelay);

  CarBrandFilterModelBuilder selected(boolean selected);

  CarBrandFilterModelBuilder idWithSequences(CharSequence id, CharSequence... otherIds);
}
