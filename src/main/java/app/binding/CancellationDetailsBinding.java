/*
 * Binds a layout with a ride-ID line, a title and a nested ride-info section to typed fields, so
 * callers read views through fields instead of searching by ID. The static bind method looks up
 * six children under the given root in a fixed order. It stops at the first missing one and throws
 * with its resource name; otherwise it passes four of them, with the root, to the constructor, and
 * getRoot returns that same root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CancellationDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built in bind by DriverRideInfoBinding.bind from
   * the child with this ID; the nested layout's views are reached through it.
   */
  @NonNull
  public final DriverRideInfoBinding cancellationRideDetail;

  @NonNull
  public final MaterialTextView textViewCancellationDetailTitle;

  @NonNull
  public final MaterialTextView textViewCancellationRideId;

  @NonNull
  public final MaterialTextView textViewCancellationRideIdTitle;

  public CancellationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DriverRideInfoBinding cancellationRideDetail,
      @NonNull MaterialTextView textViewCancellationDetailTitle,
      @NonNull MaterialTextView textViewCancellationRideId,
      @NonNull MaterialTextView textViewCancellationRideIdTitle) {
    this.rootView = rootView;
    this.cancellationRideDetail = cancellationRideDetail;
    this.textViewCancellationDetailTitle = textViewCancellationDetailTitle;
    this.textViewCancellationRideId = textViewCancellationRideId;
    this.textViewCancellationRideIdTitle = textViewCancellationRideIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the view that was missing.
    missingId: {
      id = R.id.cancellationRideDetail;
      View cancellationRideDetail = ViewBindings.findChildViewById(rootView, id);
      if (cancellationRideDetail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is called even when a later
      // sibling turns out to be missing and bind throws.
      DriverRideInfoBinding binding_cancellationRideDetail = DriverRideInfoBinding.bind(cancellationRideDetail);

      // Checked only for presence: neither this container nor the dash line below is stored, yet a
      // layout lacking either still makes bind throw.
      id = R.id.cancellationRideDetailContainer;
      ConstraintLayout cancellationRideDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancellationRideDetailContainer == null) {
        break missingId;
      }

      id = R.id.cancellationRideIdLineDash;
      View cancellationRideIdLineDash = ViewBindings.findChildViewById(rootView, id);
      if (cancellationRideIdLineDash == null) {
        break missingId;
      }

      id = R.id.textViewCancellationDetailTitle;
      MaterialTextView textViewCancellationDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancellationDetailTitle == null) {
        break missingId;
      }

      id = R.id.textViewCancellationRideId;
      MaterialTextView textViewCancellationRideId = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancellationRideId == null) {
        break missingId;
      }

      id = R.id.textViewCancellationRideIdTitle;
      MaterialTextView textViewCancellationRideIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancellationRideIdTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all six children were found.
      return new CancellationDetailsBinding((ConstraintLayout) rootView,
          binding_cancellationRideDetail, textViewCancellationDetailTitle,
          textViewCancellationRideId, textViewCancellationRideIdTitle);
    }
    // If several views are missing, only the first in lookup order is named: with both title views
    // absent, the message cites textViewCancellationDetailTitle in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
