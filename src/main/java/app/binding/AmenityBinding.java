/*
 * Wraps a layout whose root is a LinearLayout holding one ImageView, giving typed access to both;
 * bind finds the image child and throws when it is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class AmenityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgvAmenity;

  public AmenityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvAmenity) {
    this.rootView = rootView;
    this.imgvAmenity = imgvAmenity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenityBinding bind(@NonNull View rootView) {
    int id = R.id.imgvAmenity;
    ImageView imgvAmenity = ViewBindings.findChildViewById(rootView, id);
    if (imgvAmenity == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another type throws ClassCastException here
    // rather than the missing-view error.
    return new AmenityBinding((LinearLayout) rootView, imgvAmenity);
  }
}
