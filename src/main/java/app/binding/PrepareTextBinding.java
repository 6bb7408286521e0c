/*
 * Binds a layout whose ConstraintLayout root holds one required title text view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PrepareTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView titleText;

  public PrepareTextBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrepareTextBinding bind(@NonNull View view) {
    // A missing required child is reported by its resource name.
    int id;
    // The cast comes after the lookup. A missing title is therefore reported before a wrong root
    // type would surface as ClassCastException.
    missingId: {
      id = R.id.prepare_text_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      return new PrepareTextBinding((ConstraintLayout) view, titleText);
    }
    // Reached only when the title was absent, so id always holds prepare_text_title here.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
