/*
 * Wraps an already inflated full-image layout and finds its carousel, close button and index text
 * by resource ID, so callers reach them as typed fields instead of doing repeated lookups. bind is
 * the one place it is built from a view. It checks each required child in turn, fails fast by
 * naming the first missing ID, and then hands the views to the constructor. getRoot returns the
 * same root that bind was given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BeldaTiaFullImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialTextView indexText;

  /**
   * Parameters arrive as closeButton, indexText, carousel, which is not the field order; bind
   * passes them in exactly this order, so keep both in step when adding a view.
   */
  public BeldaTiaFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull MaterialTextView indexText,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.closeButton = closeButton;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldaTiaFullImageBinding bind(@NonNull View rootView) {
    // Each lookup searches the descendants of rootView for the ID. A null result means the layout
    // lacks that view, and the exception message carries its full resource name, for example the
    // name of car_inspection__full_image_close_btn when the button is absent.
    AppCompatImageButton closeButton = ViewBindings
        .findChildViewById(rootView, R.id.car_inspection__full_image_close_btn);
    if (closeButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.car_inspection__full_image_close_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialTextView indexText = ViewBindings
        .findChildViewById(rootView, R.id.car_inspection__full_image_index_txt);
    if (indexText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.car_inspection__full_image_index_txt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings
        .findChildViewById(rootView, R.id.carousel);
    if (carousel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.carousel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root itself is a ConstraintLayout; any other root type raises
    // ClassCastException here, after all three children were found.
    return new BeldaTiaFullImageBinding((ConstraintLayout) rootView, closeButton, indexText,
        carousel);
  }
}
