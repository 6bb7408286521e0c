/*
 * Binds a LinearLayoutCompat root that must contain a child with id dotted_line; the child is
 * checked but only the root is kept.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class DottedLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DottedLineBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DottedLineBinding bind(@NonNull View rootView) {
    // The child is not stored. The check makes a root without it fail at bind time, with the id's
    // resource name in the message.
    if (ViewBindings.findChildViewById(rootView, R.id.dotted_line) == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dotted_line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is some other view type.
    return new DottedLineBinding((LinearLayoutCompat) rootView);
  }
}
