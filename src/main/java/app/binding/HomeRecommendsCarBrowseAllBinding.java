/*
 * Wraps an already inflated view whose root is a LinearLayout and holds typed references to its
 * browse-all button and text. The static bind method looks up each required child by resource ID
 * in a fixed order. At the first absent child it throws an exception naming that ID's resource;
 * otherwise it builds the binding, and getRoot returns the root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeRecommendsCarBrowseAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton browseAllButton;

  /**
   * Same object as rootView, because bind passes the root cast to LinearLayout for both
   * parameters.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView browseAllText;

  public HomeRecommendsCarBrowseAllBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton browseAllButton, @NonNull LinearLayout container,
      @NonNull MaterialTextView browseAllText) {
    this.rootView = rootView;
    this.browseAllButton = browseAllButton;
    this.container = container;
    this.browseAllText = browseAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendsCarBrowseAllBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the latest lookup, so after a break it names the first
    // view that was not found.
    int id;
    missingId: {
      // The guideline and the image must exist for bind to succeed, but neither is stored in the
      // binding.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.home__recommends_car_browse_all_btn;
      MaterialButton browseAllButton = ViewBindings.findChildViewById(rootView, id);
      if (browseAllButton == null) {
        break missingId;
      }

      id = R.id.home__recommends_car_browse_all_img;
      ImageView browseAllImg = ViewBindings.findChildViewById(rootView, id);
      if (browseAllImg == null) {
        break missingId;
      }

      // The root itself serves as the container; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.home__recommends_car_browse_all_txt;
      MaterialTextView browseAllText = ViewBindings.findChildViewById(rootView, id);
      if (browseAllText == null) {
        break missingId;
      }

      return new HomeRecommendsCarBrowseAllBinding((LinearLayout) rootView, browseAllButton,
          container, browseAllText);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
