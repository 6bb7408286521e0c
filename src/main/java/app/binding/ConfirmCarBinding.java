/*
 * Holds typed references to the views of a car confirmation layout whose root is a
 * LinearLayoutCompat. The static bind method looks up nine child views by resource id in a fixed
 * order, stops at the first one absent and throws with its resource name, or else builds an
 * instance from six of them plus the root. The other three lookups only check that the view exists
 * and are not kept as fields, yet the layout must still contain them for bind to succeed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ConfirmCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialTextView brandText;

  @NonNull
  public final FrameLayout colorContainer;

  @NonNull
  public final MaterialTextView colorNameText;

  @NonNull
  public final ImageView lightOffImage;

  @NonNull
  public final ImageView lightOnImage;

  @NonNull
  public final MaterialTextView modelNameText;

  public ConfirmCarBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialTextView brandText,
      @NonNull FrameLayout colorContainer, @NonNull MaterialTextView colorNameText,
      @NonNull ImageView lightOffImage, @NonNull ImageView lightOnImage,
      @NonNull MaterialTextView modelNameText) {
    this.root = root;
    this.brandText = brandText;
    this.colorContainer = colorContainer;
    this.colorNameText = colorNameText;
    this.lightOffImage = lightOffImage;
    this.lightOnImage = lightOnImage;
    this.modelNameText = modelNameText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmCarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each null check jump straight to the error path, so when the block
    // is left without returning, id always names the view that was missing.
    missingId: {
      id = R.id.confirmBookingCarBrand;
      MaterialTextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.confirmBookingCarColorContainer;
      FrameLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingCarColorName;
      MaterialTextView colorNameText = ViewBindings.findChildViewById(rootView, id);
      if (colorNameText == null) {
        break missingId;
      }

      // The root is cast here, after three children were found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // Found only to confirm it exists; it is not passed to the constructor.
      id = R.id.confirmBookingCarImgContainer;
      FrameLayout confirmBookingCarImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingCarImgContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingCarImgLightOff;
      ImageView lightOffImage = ViewBindings.findChildViewById(rootView, id);
      if (lightOffImage == null) {
        break missingId;
      }

      id = R.id.confirmBookingCarImgLightOn;
      ImageView lightOnImage = ViewBindings.findChildViewById(rootView, id);
      if (lightOnImage == null) {
        break missingId;
      }

      // Also checked only for presence, like the image container above and the overlay below.
      id = R.id.confirmBookingCarInfoContainer;
      LinearLayoutCompat infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingCarModelName;
      MaterialTextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }

      id = R.id.imgvOverlay;
      ImageView imgvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgvOverlay == null) {
        break missingId;
      }

      return new ConfirmCarBinding(root, brandText, colorContainer, colorNameText, lightOffImage,
          lightOnImage, modelNameText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
