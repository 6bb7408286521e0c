/*
 * Wraps a ConstraintLayout root and its single carousel child so callers can reach the carousel
 * without their own lookups. bind does that one lookup and builds the holder, or throws
 * NullPointerException carrying the resource name of the missing carousel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnVerticalCarousel;
import com.pttplc.EVme.R;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OneColumnVerticalCarousel carousel;

  public CarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnVerticalCarousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.carousel;
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException even
      // though the carousel was found.
      return new CarouselBinding((ConstraintLayout) rootView, carousel);
    }
    // With only one lookup in the block, id here is always R.id.carousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
