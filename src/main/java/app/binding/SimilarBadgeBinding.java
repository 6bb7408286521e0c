/*
 * Binds a LinearLayout root to its single badge text view. bind requires tvBadgeSimilar beneath
 * the root and throws an exception naming that ID if it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SimilarBadgeBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView badgeText;

  public SimilarBadgeBinding(@NonNull LinearLayout root, @NonNull MaterialTextView badgeText) {
    this.root = root;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimilarBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvBadgeSimilar;
      MaterialTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root of another class throws ClassCastException
      // rather than the missing-view error.
      return new SimilarBadgeBinding((LinearLayout) rootView, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
