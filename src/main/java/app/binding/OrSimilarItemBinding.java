/*
 * Binds a single-text card item. bind casts the root to MaterialCardView and requires one child
 * text view, throwing with its resource name when that view is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class OrSimilarItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView orSimilarText;

  public OrSimilarItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView orSimilarText) {
    this.rootView = rootView;
    this.orSimilarText = orSimilarText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrSimilarItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // even if the text view exists.
    MaterialCardView rootSource = (MaterialCardView) rootView;

    MaterialTextView orSimilarText = ViewBindings.findChildViewById(rootView, R.id.orSimilarText);
    // With only one lookup, no labeled block is needed, and the id is named directly in the error.
    if (orSimilarText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.orSimilarText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OrSimilarItemBinding(rootSource, orSimilarText);
  }
}
