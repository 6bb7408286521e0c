/*
 * Binds a cancellation-policy list item. The ConstraintLayout root also serves as the container
 * field. The one text child is found by id, and a missing one is reported by resource name through
 * NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ListItemTransportCancellationPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView cancellationPolicyText;

  public ListItemTransportCancellationPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView cancellationPolicyText) {
    this.rootView = rootView;
    this.container = container;
    this.cancellationPolicyText = cancellationPolicyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransportCancellationPolicyBinding bind(@NonNull View rootView) {
    int id;

    // container is the root itself cast, so container and rootView always hold the same object.
    // This cast runs before any lookup, so a root of another type throws ClassCastException first.
    ConstraintLayout container = (ConstraintLayout) rootView;

    id = R.id.textViewCancellationPolicy;
    MaterialTextView cancellationPolicyText = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labeled block; the failure is raised in place, using the
    // same message format as the other bindings.
    if (cancellationPolicyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemTransportCancellationPolicyBinding((ConstraintLayout) rootView, container,
        cancellationPolicyText);
  }
}
