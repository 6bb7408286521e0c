/*
 * Binds a view-more header rooted at a ConstraintLayout, with a MaterialButton and a title text as
 * public final fields. bind fails on the first absent child with a NullPointerException naming its
 * id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ViewMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton viewMoreButton;

  @NonNull
  public final MaterialTextView titleText;

  public ViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton viewMoreButton, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.viewMoreButton = viewMoreButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonViewMore;
      MaterialButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing buttonViewMore is reported first,
      // but a wrong root type raises ClassCastException before titleText is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView2 is the same object as rootView, only typed as ConstraintLayout for the
      // constructor.
      return new ViewMoreBinding(rootView2, viewMoreButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
