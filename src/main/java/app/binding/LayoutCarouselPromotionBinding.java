/*
 * Binds a promotion layout made of a carousel view and a pager indicator under a ConstraintLayout
 * root. bind requires both children, checking the carousel first, and throws with the resource
 * name of whichever is missing; the two views are handed to the constructor as found, without
 * being linked to each other here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;
import com.pttplc.EVme.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutCarouselPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  public LayoutCarouselPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull ScrollingPagerIndicator pageIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselPromotionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.carousel;
      // The generic lookup is cast to the carousel type, so a view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // getRoot later returns this same cast root.
      return new LayoutCarouselPromotionBinding((ConstraintLayout) rootView, carousel, pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
