/*
 * Epoxy list model for one interior vehicle image, rendered into view_vehicle_interior_image. It
 * holds an image URL, an int index and a relay of Integer, all inherited from VehicleImageItem.
 * The builder method imagePosition writes the selectedIndex field, and each setter calls
 * onMutation before writing. equals and hashCode cover all three values so that Epoxy's diffing
 * rebinds the row when any of them changes, and the bind hooks compare hashes to catch edits made
 * after adding.
 */
package app.rental.vehicle;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.jakewharton.rxrelay3.Relay;

public final class VehicleInteriorImageEpoxyModel extends VehicleImageItem
    implements GeneratedModel<ViewBindingPreloader>, VehicleInteriorImageModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash taken at add time when debug validation is on; the bind hooks compare
    // against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VehicleInteriorImageEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleInteriorImageEpoxyModel that = (VehicleInteriorImageEpoxyModel) o;
    // A null URL matches only another null URL.
    if (urlImage != null ? !urlImage.equals(that.urlImage) : that.urlImage != null) {
      return false;
    }
    // selectedIndex is an int, so it is compared with != rather than equals.
    if (selectedIndex != that.selectedIndex) {
      return false;
    }
    if (onSelectedImageRelay != null ? !onSelectedImageRelay.equals(that.onSelectedImageRelay) : that.onSelectedImageRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.view_vehicle_interior_image;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The bare multiplications scale only the superclass hash, by 923521 in total, before any
    // field is added.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (urlImage != null ? urlImage.hashCode() : 0);
    // The index is added directly: with a running result of 10 and index 3 this step gives 310 + 3
    // = 313.
    result = 31 * result + selectedIndex;
    result = 31 * result + (onSelectedImageRelay != null ? onSelectedImageRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label imagePosition matches the builder method, but the value printed is the
    // selectedIndex field.
    return "VehicleInteriorImageEpoxyModel_{"
        + "urlImage=" + urlImage
        + ", imagePosition=" + selectedIndex
        + ", onSelectedImageRelay=" + onSelectedImageRelay
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VehicleInteriorImageEpoxyModel imagePosition(int selectedIndex) {
    // imagePosition writes selectedIndex; onMutation first refuses the change if the model has
    // already been added.
    onMutation();
    this.selectedIndex = selectedIndex;
    return this;
  }

  @Override
  public VehicleInteriorImageEpoxyModel onSelectedImageRelay(Relay<Integer> onSelectedImageRelay) {
    onMutation();
    this.onSelectedImageRelay = onSelectedImageRelay;
    return this;
  }

  @Override
  public VehicleInteriorImageEpoxyModel urlImage(String urlImage) {
    onMutation();
    this.urlImage = urlImage;
    return this;
  }

  @Override
  public VehicleInteriorImageEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleInteriorImageEpoxyModel id(CharSequence id, CharSequence... idSuffixes) {
    // Hands the base id and the suffixes to Epoxy, which combines them into one id, so several
    // images can share a base id and still differ by suffix.
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
}
