/*
 * Wraps the snack-bar layout so callers get its root ConstraintLayout and its info text view as
 * typed fields. inflate builds the layout and passes it to bind, which casts the root, checks the
 * icon child and then the text child, and either builds the binding or throws with the name of the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BaseSnackBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView infoText;

  public BaseSnackBarBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView infoText) {
    this.root = root;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseSnackBarBinding bind(@NonNull View rootView) {
    // Casting first makes a root of any other type fail with ClassCastException before a single
    // child lookup runs.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.priroTecInfoIcon;
      // The icon must exist for bind to succeed, even though only the text view is kept in a
      // field.
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.priroTecInfoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new BaseSnackBarBinding(root, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BaseSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout itself while still letting parent supply its
    // layout params; attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_base_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
