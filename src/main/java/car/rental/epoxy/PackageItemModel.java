/*
 * A list model for one rental package in the filter, built on CarPackageItem and bound with the
 * package item layout. It holds the package price data, a localized name, selected and enabled
 * flags, a selection relay, and the badge text with its visibility flag. Every setter calls
 * onMutation before writing. equals and hashCode cover all seven values, so the checks around
 * binding can tell whether the model changed after it was added.
 */
package car.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.common.CarPackagePrice;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class PackageItemModel extends CarPackageItem implements GeneratedModel<ViewBindingPreloader>, PackageItemModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the hash after super.addTo. Any setter call after this point is
    // reported at the next bind.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_car_rental_filter_package_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader object,
      int position) {
    // Fails with this message if the model's hash differs from the one taken when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Also reports changes made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public PackageItemModel carRentalPackage(CarPackagePrice carRentalPackage) {
    // onMutation guards the write, so a late change is rejected before the field changes.
    onMutation();
    this.carRentalPackage = carRentalPackage;
    return this;
  }

  @Override
  public PackageItemModel packageNameLocalized(String packageNameLocalized) {
    onMutation();
    this.packageNameLocalized = packageNameLocalized;
    return this;
  }

  @Override
  public PackageItemModel enabled(boolean enabled) {
    onMutation();
    // Enabled is kept in the parent and is read back through getEnabled.
    super.setEnabled(enabled);
    return this;
  }

  @Override
  public PackageItemModel selectPackage(
      Relay<CarPackagePrice> selectPackage) {
    onMutation();
    this.selectPackage = selectPackage;
    return this;
  }

  @Override
  public PackageItemModel isShowNewBadge(boolean isShowNewBadge) {
    onMutation();
    // The builder name isShowNewBadge writes the showBadge field. equals and hashCode read that
    // field, and toString prints it under the builder name.
    this.showBadge = isShowNewBadge;
    return this;
  }

  @Override
  public PackageItemModel selected(boolean selected) {
    onMutation();
    // Selected is also kept in the parent and is read through getSelected.
    super.setSelected(selected);
    return this;
  }

  @Override
  public PackageItemModel badgeNewText(String badgeNewText) {
    onMutation();
    this.badgeNewText = badgeNewText;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PackageItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PackageItemModel that = (PackageItemModel) o;
    if (carRentalPackage != null ? !carRentalPackage.equals(that.carRentalPackage) : that.carRentalPackage != null) {
      return false;
    }
    if (packageNameLocalized != null ? !packageNameLocalized.equals(that.packageNameLocalized) : that.packageNameLocalized != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (selectPackage != null ? !selectPackage.equals(that.selectPackage) : that.selectPackage != null) {
      return false;
    }
    if (badgeNewText != null ? !badgeNewText.equals(that.badgeNewText) : that.badgeNewText != null) {
      return false;
    }
    if (showBadge != that.showBadge) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super.hashCode() equal to 1, all references null, selected and enabled true, and the
    // badge hidden, the steps after 923521 mix in 0, 0, 1, 1, 0, 0 and 0, so the flags change the
    // result.
    int result = super.hashCode();
    // slots that always hash as zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (carRentalPackage != null ? carRentalPackage.hashCode() : 0);
    result = 31 * result + (packageNameLocalized != null ? packageNameLocalized.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (selectPackage != null ? selectPackage.hashCode() : 0);
    result = 31 * result + (badgeNewText != null ? badgeNewText.hashCode() : 0);
    result = 31 * result + (showBadge ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PackageItemModel_{" +
        "carRentalPackage=" + carRentalPackage +
        ", packageNameLocalized=" + packageNameLocalized +
        ", selected=" + getSelected() +
        ", enabled=" + getEnabled() +
        ", selectPackage=" + selectPackage +
        ", badgeNewText=" + badgeNewText +
        ", isShowNewBadge=" + showBadge +
        "}" + super.toString();
  }

  public PackageItemModel setIdSequences(CharSequence id,
      CharSequence... otherIds) {
    // Combines every given key into a single long Epoxy id. The same keys in the same order always
    // produce the same id.
    super.id(id,otherIds);
    return this;
  }

  @Override
  public PackageItemModelBuilder idWithSequences(CharSequence id, CharSequence... otherIds) {
    // Returns the model through its builder type after setting the multi-key id.
    return setIdSequences(id, otherIds);
  }

  @Override
  public PackageItemModel id(long id) {
    super.id(id);
    return this;
  }
}
