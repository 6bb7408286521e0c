/*
 * An Epoxy list model for one image item that holds an image URL, its integer position and a
 * Relay<Integer>, all written directly as fields here. It extends ImageSelectionItem and uses the
 * layout_inspection_image layout. Callers chain the setters, add the model to a controller and
 * must leave it unchanged afterwards, because both bind hooks compare it with its state when
 * added. Equality and hash code cover the three fields, and toString also prints clickSelectColor
 * as null.
 */
package app.photos;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import app.ui.adapter.ViewBindingPreloader;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;

public final class InspectionImageModel extends ImageSelectionItem implements GeneratedModel<ViewBindingPreloader>, InspectionImageModelBuilder {
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InspectionImageModel)) return false;
    if (!super.equals(o)) return false;
    InspectionImageModel that = (InspectionImageModel) o;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    // The position is an int compared directly, so two models with the same URL at different
    // positions are not equal.
    if (imagePosition != that.imagePosition) return false;
    if (selectedImageRelay != null ? !selectedImageRelay.equals(that.selectedImageRelay) : that.selectedImageRelay != null) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_inspection_image;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    // clickSelectColor slot, always null
    result = 31 * result;
    // Example: starting from superclass hash h, with a null URL and position 2, the slots so far
    // give h × 31^6. This line then makes it h × 31^7 + 2, with int arithmetic wrapping on
    // overflow.
    result = 31 * result + imagePosition;
    result = 31 * result + (selectedImageRelay != null ? selectedImageRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InspectionImageModel_{"
        + "imageUrl=" + imageUrl
        + ", clickSelectColor=null"
        + ", imagePosition=" + imagePosition
        + ", selectedImageRelay=" + selectedImageRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingPreloader object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public InspectionImageModel imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public InspectionImageModel imagePosition(int imagePosition) {
    onMutation();
    this.imagePosition = imagePosition;
    return this;
  }

  @Override
  public InspectionImageModel selectedImageRelay(Relay<Integer> selectedImageRelay) {
    onMutation();
    this.selectedImageRelay = selectedImageRelay;
    return this;
  }

  @Override
  public InspectionImageModelBuilder idWithKeys(CharSequence id, CharSequence[] keys) {
    // Overrides the interface's varargs method with an array parameter, which Java treats as the
    // same signature. It forwards to the varargs form, which returns the concrete type.
    return idWithKeysChained(id, keys);
  }

  @Override
  public InspectionImageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  public InspectionImageModel idWithKeysChained(CharSequence id, CharSequence... keys) {
    super.id(id, keys);
    return this;
  }
}
