/*
 * Binds a recent-search row. bind checks for a history icon, a close button and a text view in
 * that order. It then returns a holder whose root and layout fields are the same ConstraintLayout
 * instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView recentText;

  @NonNull
  public final ConstraintLayout layout;

  public RecentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView recentCloseBtn,
      @NonNull MaterialTextView recentTxt, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.closeButton = recentCloseBtn;
    this.recentText = recentTxt;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The history icon only has to exist; it is not stored in the holder.
      id = R.id.imgvHistory;
      ImageView imgvHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgvHistory == null) {
        break missingId;
      }

      id = R.id.map_search__recent_close_btn;
      ImageView recentCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentCloseBtn == null) {
        break missingId;
      }

      id = R.id.map_search__recent_txt;
      MaterialTextView recentTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentTxt == null) {
        break missingId;
      }

      // This one cast object is passed twice, so rootView and layout always refer to the same
      // view, and the cast runs only after all three lookups succeed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new RecentSearchBinding(layout, recentCloseBtn, recentTxt,
          layout);
    }
    // id names the lookup that failed, e.g. R.id.map_search__recent_txt when only the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
