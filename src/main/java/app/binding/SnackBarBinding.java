/*
 * Wraps a ConstraintLayout root and its single snack bar child so callers can reach the snack bar
 * directly. bind does one lookup and builds the holder, or throws NullPointerException carrying
 * the resource name of the missing child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseSnackBar;
import com.pttplc.EVme.R;

public final class SnackBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseSnackBar snackBar;

  public SnackBarBinding(@NonNull ConstraintLayout rootView, @NonNull BaseSnackBar snackBar) {
    this.rootView = rootView;
    this.snackBar = snackBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.baseSnackBar;
      // findChildViewById is generic, so a view with this ID that is not a BaseSnackBar fails with
      // ClassCastException at this assignment, not with the missing-view error.
      BaseSnackBar snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      // The root is cast only after the child is found.
      return new SnackBarBinding((ConstraintLayout) rootView, snackBar);
    }
    // With one lookup, id here is always R.id.baseSnackBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
