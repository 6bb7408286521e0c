/*
 * Binds a rental section header under a ConstraintLayout root, with a title and a subtitle text
 * view. bind looks up the subtitle first, then the title, and throws a NullPointerException naming
 * the first id it could not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView subTitleText;

  @NonNull
  public final MaterialTextView titleText;

  public RentalSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView subTitleText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is checked before the title, so when both are missing the message names
      // tvRentalSectionSubTitle.
      id = R.id.tvRentalSectionSubTitle;
      MaterialTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvRentalSectionTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException once
      // both lookups have passed.
      return new RentalSectionBinding((ConstraintLayout) rootView, subTitleText, titleText);
    }
    // Resolves the numeric id to its resource name so the message identifies which text view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
