/*
 * Epoxy model for one interior car image, inflated from layout_car_interiors_image and extending
 * InteriorImageItem. It holds the image data, an int position and an Integer relay, and all three
 * take part in equals, hashCode and toString along with the superclass state. Setters call
 * onMutation before writing and return this for chaining, and both bind hooks check that the model
 * has not changed since it was added. Besides string ids it accepts an id made from a string plus
 * a long, through idFromLong.
 */
package car.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.InteriorImageResponse;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class InteriorImageModel extends InteriorImageItem implements GeneratedModel<ViewBindingPreloader>, InteriorImageModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the plain add so debug validation can capture this model's state.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InteriorImageModel)) return false;
    if (!super.equals(o)) return false;
    InteriorImageModel that = (InteriorImageModel) o;
    if ((image == null) != (that.image == null)) {
      return false;
    }
    if (image != null && !image.equals(that.image)) {
      return false;
    }
    // imagePosition is a primitive int, so it is compared with != rather than equals.
    if (imagePosition != that.imagePosition) {
      return false;
    }
    if ((selectedImageRelay == null) != (that.selectedImageRelay == null)) {
      return false;
    }
    if (selectedImageRelay != null && !selectedImageRelay.equals(that.selectedImageRelay)) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.layout_car_interiors_image;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four terms that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    // The position is added as its raw value: two models that differ only by a position of 1 end
    // with hash codes 31 apart, since the relay term is then multiplied in afterwards.
    result = 31 * result + imagePosition;
    result = 31 * result + (selectedImageRelay != null ? selectedImageRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InteriorImageModel_{"
        + "image=" + image
        + ", imagePosition=" + imagePosition
        + ", selectedImageRelay=" + selectedImageRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final ViewBindingPreloader boundObject,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader boundObject, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public InteriorImageModel image(InteriorImageResponse image) {
    onMutation();
    this.image = image;
    return this;
  }

  @Override
  public InteriorImageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InteriorImageModel imagePosition(int imagePosition) {
    onMutation();
    this.imagePosition = imagePosition;
    return this;
  }

  @Override
  public InteriorImageModel selectedImageRelay(
      Relay<Integer> selectedImageRelay) {
    onMutation();
    this.selectedImageRelay = selectedImageRelay;
    return this;
  }

  @Override
  public InteriorImageModelBuilder idFromStrings(CharSequence idStrings,
      CharSequence[] allIdStrings) {
    // Passes the builder's varargs form through to the CharSequence overload.
    return id(idStrings, allIdStrings);
  }

  public InteriorImageModel id(CharSequence idStrings,
      CharSequence... allIdStrings) {
    super.id(idStrings, allIdStrings);
    return this;
  }

  @Override
  public InteriorImageModelBuilder idFromLong(CharSequence idStrings, long id) {
    // Delegates to the string-plus-long id overload, which hands both parts to Epoxy's id method.
    return id(idStrings, id);
  }

  public InteriorImageModel id(CharSequence idStrings, long id) {
    super.id(idStrings, id);
    return this;
  }
}
