/*
 * Binds a search result row whose ConstraintLayout root also serves as the searchLayout field,
 * exposing that layout and the name text. bind checks for the search icon, casts the root, then
 * finds the name text, failing with the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final MaterialTextView nameText;

  public SearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchLayout, @NonNull MaterialTextView nameText) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgvSearch;
      // The icon must exist, but it is not stored.
      ImageView imgvSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgvSearch == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the icon is found but before tvName is checked.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same view goes in as both rootView and searchLayout.
      return new SearchItemBinding(searchLayout, searchLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
