/*
 * Binds a recommended-items section, a horizontal carousel with a page indicator, under a
 * ConstraintLayout root. bind finds both children by id, keeps them with the root, and throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnHorizontalCarousel;
import com.pttplc.EVme.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class RecommendedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final OneColumnHorizontalCarousel carousel;

  public RecommendedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull OneColumnHorizontalCarousel carousel) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageIndicator;
      // The indicator is checked first, so when both children are missing the message names
      // pageIndicator.
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root cast runs between the two lookups. A root of the wrong type therefore throws
      // ClassCastException before the carousel id is checked.
      ConstraintLayout recommendedList = (ConstraintLayout) rootView;

      id = R.id.recommendedListCarousel;
      OneColumnHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // Constructor order is root, indicator, carousel, which differs from nothing in lookup order
      // but must match the parameter list.
      return new RecommendedListBinding(recommendedList, pageIndicator, carousel);
    }
    // id still holds the lookup that failed, e.g. recommendedListCarousel when only the carousel
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
