/*
 * A list model for one car brand entry in the brand filter, built on BrandFilterItem and bound
 * with the brand filter item layout. Setters for the brand item, the click relay and the selected
 * flag call onMutation before writing. equals and hashCode over those three values let the checks
 * before and after binding detect a model that was changed after being added.
 */
package car.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class CarBrandEpoxyModel extends BrandFilterItem implements GeneratedModel<ViewBindingPreloader>, CarBrandFilterModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the current hash right after super.addTo places the model in the
    // list. Later bind checks compare against that hash.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_car_brand_filter;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader object,
      int position) {
    // Fails with this message if the hash differs from the one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Repeats the check after binding, so a change made inside bind is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public CarBrandEpoxyModel brandItem(BrandFilterDataItem brandItem) {
    // onMutation precedes the write, so an illegal change never reaches the field.
    onMutation();
    this.brandItem = brandItem;
    return this;
  }

  @Override
  public CarBrandEpoxyModel itemClickRelay(Relay<BrandFilterDataItem> itemClickRelay) {
    onMutation();
    this.itemClickRelay = itemClickRelay;
    return this;
  }

  @Override
  public CarBrandEpoxyModel selected(boolean selected) {
    onMutation();
    // The selected flag is kept in the parent and read back through getSelected in equals,
    // hashCode and toString.
    super.setSelected(selected);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarBrandEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarBrandEpoxyModel that = (CarBrandEpoxyModel) o;
    if (brandItem != null ? !brandItem.equals(that.brandItem) : that.brandItem != null) {
      return false;
    }
    if (itemClickRelay != null ? !itemClickRelay.equals(that.itemClickRelay) : that.itemClickRelay != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, with super.hashCode() equal to 1, a null brand item and relay, and selected set
    // to true, the result is 923521, then 923521·31, then that value times 31, and then that value
    // times 31 plus 1.
    int result = super.hashCode();
    // slots that always hash as zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (brandItem != null ? brandItem.hashCode() : 0);
    result = 31 * result + (itemClickRelay != null ? itemClickRelay.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarBrandEpoxyModel_{" +
        "brandItem=" + brandItem +
        ", itemClickRelay=" + itemClickRelay +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }

  public CarBrandEpoxyModel setIdSequences(CharSequence id,
      CharSequence... otherIds) {
    // Epoxy combines the first key with every extra key into one long id, so the same sequence of
    // keys always gives the same id.
    super.id(id,otherIds);
    return this;
  }

  @Override
  public CarBrandFilterModelBuilder idWithSequences(CharSequence id, CharSequence... otherIds) {
    // Delegates to setIdSequences and returns the model through its builder type.
    return setIdSequences(id, otherIds);
  }

  @Override
  public CarBrandEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
}
