/*
 * A chained-setter contract for a package entry, covering the package data, the localized name,
 * the selected and enabled flags, the selection relay, the badge text and flag, and a multi-key
 * id.
 */
package car.rental.epoxy;

import com.garteren.android.car_rental.common.CarPackagePrice;

import com.jakewharton.rxrelay3.Relay;

public interface PackageItemModelBuilder {
  PackageItemModelBuilder carRentalPackage(CarPackagePrice carRentalPackage);

  PackageItemModelBuilder packageNameLocalized(String packageNameLocalized);

  PackageItemModelBuilder selected(boolean selected);

  PackageItemModelBuilder enabled(boolean enabled);

  PackageItemModelBuilder selectPackage(
      Relay<CarPackagePrice> selectPackage);

  PackageItemModelBuilder badgeNewText(String badgeNewText);

  PackageItemModelBuilder isShowNewBadge(boolean isShowNewBadge);

  PackageItemModelBuilder idWithSequences(CharSequence id, CharSequence... otherIds);
}
