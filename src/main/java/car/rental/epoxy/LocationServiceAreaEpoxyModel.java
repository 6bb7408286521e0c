/*
 * A list model for one service area row, built on LocationServiceAreaItem and bound with the
 * service area item layout. It carries the area, a click relay, a selected flag and a flag for
 * hiding the underline. Each setter calls onMutation before writing. equals and hashCode include
 * all four values, so the hash taken in addTo can reveal a model that was changed later.
 */
package car.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class LocationServiceAreaEpoxyModel extends LocationServiceAreaItem implements GeneratedModel<ViewBindingPreloader>, LocationServiceAreaModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Saves the controller and the hash right after super.addTo, forming the baseline for the bind
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_location_service_area;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader object,
      int position) {
    // If the hash no longer matches the saved one, binding fails with this message and the
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Runs the same comparison once binding has finished.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public LocationServiceAreaEpoxyModel locationServiceArea(LocationServiceAreaModel locationServiceArea) {
    // onMutation comes first, so a model that is already added is never partly updated.
    onMutation();
    this.locationServiceArea = locationServiceArea;
    return this;
  }

  @Override
  public LocationServiceAreaEpoxyModel itemClickRelay(Relay<LocationServiceAreaModel> itemClickRelay) {
    onMutation();
    this.itemClickRelay = itemClickRelay;
    return this;
  }

  @Override
  public LocationServiceAreaEpoxyModel mIsSelected(boolean mIsSelected) {
    onMutation();
    // Both flags live in the parent and are written through its setters. equals, hashCode and
    // toString read them through getMIsSelected and getMIsHideUnderline.
    super.setMIsSelected(mIsSelected);
    return this;
  }

  @Override
  public LocationServiceAreaEpoxyModel mIsHideUnderline(boolean mIsHideUnderline) {
    onMutation();
    super.setMIsHideUnderline(mIsHideUnderline);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationServiceAreaEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationServiceAreaEpoxyModel that = (LocationServiceAreaEpoxyModel) o;
    if (locationServiceArea != null ? !locationServiceArea.equals(that.locationServiceArea) : that.locationServiceArea != null) {
      return false;
    }
    if (itemClickRelay != null ? !itemClickRelay.equals(that.itemClickRelay) : that.itemClickRelay != null) {
      return false;
    }
    if (getMIsSelected() != that.getMIsSelected()) {
      return false;
    }
    if (getMIsHideUnderline() != that.getMIsHideUnderline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, with super.hashCode() equal to 1, a null area and relay, selected set to true
    // and the underline shown, the last two steps add 1 and then 0. The result is (923521·31^2 +
    // 1)·31, wrapped to int.
    int result = super.hashCode();
    // slots that always hash as zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (locationServiceArea != null ? locationServiceArea.hashCode() : 0);
    result = 31 * result + (itemClickRelay != null ? itemClickRelay.hashCode() : 0);
    result = 31 * result + (getMIsSelected() ? 1 : 0);
    result = 31 * result + (getMIsHideUnderline() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationServiceAreaEpoxyModel_{" +
        "locationServiceArea=" + locationServiceArea +
        ", itemClickRelay=" + itemClickRelay +
        ", mIsSelected=" + getMIsSelected() +
        ", mIsHideUnderline=" + getMIsHideUnderline() +
        "}" + super.toString();
  }

  public LocationServiceAreaEpoxyModel setIdSequences(CharSequence id,
      CharSequence... otherIds) {
    // The first key and all extra keys are merged into one long id, and an empty otherIds uses the
    // first key alone.
    super.id(id,otherIds);
    return this;
  }

  @Override
  public LocationServiceAreaModelBuilder idWithSequences(CharSequence id, CharSequence... otherIds) {
    // Delegates to setIdSequences, so both names set the same id.
    return setIdSequences(id, otherIds);
  }

  @Override
  public LocationServiceAreaEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
}
