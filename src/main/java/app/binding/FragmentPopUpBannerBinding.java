/*
 * Exposes the views of a pop-up banner layout rooted at a LinearLayoutCompat. Callers either call
 * inflate, which creates the layout and then runs bind on the new root, or call bind on a view
 * they already have. bind checks eight child ids in order and throws naming the first one that is
 * absent. Five of the found children, plus the root, become the binding's fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;
import com.garteren.android.base.common.customview.pageIndicator.CustomPageIndicator;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.pttplc.EVme.R;

public final class FragmentPopUpBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bannerContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel bannerCarousel;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final CustomPageIndicator pageIndicator;

  /**
   * Parameters map by position onto shorter field names: imgPopUpBannerContainer becomes
   * bannerContainer, imvPopUpBannerClose becomes closeButton, and popUpBannerCheckBox becomes
   * checkBox.
   */
  public FragmentPopUpBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat imgPopUpBannerContainer, @NonNull ImageView imvPopUpBannerClose,
      @NonNull OneColumnAutoScrollHorizontalCarousel popUpBannerCarousel,
      @NonNull MaterialCheckBox popUpBannerCheckBox,
      @NonNull CustomPageIndicator popUpBannerPageIndicator) {
    this.rootView = rootView;
    this.bannerContainer = imgPopUpBannerContainer;
    this.closeButton = imvPopUpBannerClose;
    this.bannerCarousel = popUpBannerCarousel;
    this.checkBox = popUpBannerCheckBox;
    this.pageIndicator = popUpBannerPageIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the value bound is always
    // the inflated layout's root and not the parent. parent is still passed so the root's layout
    // parameters can be generated from it.
    View root = inflater.inflate(R.layout.fragment_pop_up_banner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopUpBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPopUpBannerContainer;
      LinearLayoutCompat imgPopUpBannerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (imgPopUpBannerContainer == null) {
        break missingId;
      }

      id = R.id.imvPopUpBannerClose;
      ImageView imvPopUpBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvPopUpBannerClose == null) {
        break missingId;
      }

      id = R.id.popUpBannerCarousel;
      OneColumnAutoScrollHorizontalCarousel popUpBannerCarousel = (OneColumnAutoScrollHorizontalCarousel) ViewBindings.findChildViewById(rootView, id);
      if (popUpBannerCarousel == null) {
        break missingId;
      }

      // The carousel container, the banner container and the scroll container must all be present
      // for bind to return, though no field refers to them.
      id = R.id.popUpBannerCarouselContainer;
      ConstraintLayout popUpBannerCarouselContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (popUpBannerCarouselContainer == null) {
        break missingId;
      }

      id = R.id.popUpBannerCheckBox;
      MaterialCheckBox popUpBannerCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (popUpBannerCheckBox == null) {
        break missingId;
      }

      id = R.id.popUpBannerContainer;
      LinearLayoutCompat popUpBannerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (popUpBannerContainer == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups, so with a wrong root type a
      // ClassCastException surfaces only after the first six children were found.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.popUpBannerPageIndicator;
      CustomPageIndicator popUpBannerPageIndicator = (CustomPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (popUpBannerPageIndicator == null) {
        break missingId;
      }

      id = R.id.popUpBannerScrollContainer;
      ScrollView popUpBannerScrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (popUpBannerScrollContainer == null) {
        break missingId;
      }

      return new FragmentPopUpBannerBinding(rootView1, imgPopUpBannerContainer, imvPopUpBannerClose,
          popUpBannerCarousel, popUpBannerCheckBox, popUpBannerPageIndicator);
    }
    // Reached only through a break, with id holding the first missing id. For example, it is
    // R.id.popUpBannerCheckBox if every earlier lookup succeeded and the check box did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
