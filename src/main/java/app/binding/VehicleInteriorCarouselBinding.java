/*
 * Binds an image carousel layout rooted at a ConstraintLayout, exposing its scrolling page
 * indicator, page-number text and one-column horizontal carousel. inflate builds the view from
 * R.layout.view_vehicle_interior_image_carousel and adds it to parent when asked. It then hands
 * the view to bind, which looks up the three children and throws a NullPointerException naming the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnHorizontalCarousel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VehicleInteriorCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final MaterialTextView pageNumber;

  @NonNull
  public final OneColumnHorizontalCarousel interiorCarousel;

  public VehicleInteriorCarouselBinding(@NonNull ConstraintLayout root,
      @NonNull ScrollingPagerIndicator pageIndicator, @NonNull MaterialTextView pageNumber,
      @NonNull OneColumnHorizontalCarousel interiorCarousel) {
    this.root = root;
    this.pageIndicator = pageIndicator;
    this.pageNumber = pageNumber;
    this.interiorCarousel = interiorCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VehicleInteriorCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root of the wrong type is reported only if
      // pageIndicator exists; the result is passed on as root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPageNumber;
      MaterialTextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.vehicleInteriorCarousel;
      OneColumnHorizontalCarousel interiorCarousel = ViewBindings.findChildViewById(rootView, id);
      if (interiorCarousel == null) {
        break missingId;
      }

      return new VehicleInteriorCarouselBinding(root, pageIndicator,
          pageNumber, interiorCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleInteriorCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned view is always
    // the layout's own root, which bind expects; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_vehicle_interior_image_carousel, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
