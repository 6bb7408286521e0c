/*
 * Wraps a cancellation-policy row whose root is a LinearLayoutCompat and gives typed access to its
 * label and value text views. The static bind method checks four child ids in a fixed order and
 * stops at the first one that is absent. If all four exist, it builds the binding from the root
 * and the two text views it keeps. getRoot then returns that root to the caller that places it in
 * a view hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every field is a public final reference set once by the constructor. A binding made through bind
 * never holds null, because bind throws before it constructs anything if a lookup fails.
 */
public final class CancellationPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MaterialTextView policyLabel;

  @NonNull
  public final MaterialTextView policyValue;

  public CancellationPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull MaterialTextView policyLabel,
      @NonNull MaterialTextView policyValue) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.policyLabel = policyLabel;
    this.policyValue = policyValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException, not the missing-view exception.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.confirmationBookingCancellationPolicyLabel;
      MaterialTextView policyLabel = ViewBindings.findChildViewById(rootView, id);
      if (policyLabel == null) {
        break missingId;
      }

      // The arrow and the sub-container are looked up only so that their absence makes binding
      // fail; no field keeps either of them.
      id = R.id.confirmationBookingCancellationPolicyRightArrow;
      ImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.confirmationBookingCancellationPolicySubContainer;
      LinearLayoutCompat policySubContainer = ViewBindings.findChildViewById(rootView, id);
      if (policySubContainer == null) {
        break missingId;
      }

      id = R.id.confirmationBookingCancellationPolicyValue;
      MaterialTextView policyValue = ViewBindings.findChildViewById(rootView, id);
      if (policyValue == null) {
        break missingId;
      }

      return new CancellationPolicyBinding((LinearLayoutCompat) rootView, rootLayout, policyLabel,
          policyValue);
    }
    // Each break leaves id at the lookup that failed. For example, if the label is found but the
    // arrow is not, getResourceName turns the arrow id into its package-qualified
    // "package:id/confirmationBookingCancellationPolicyRightArrow" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
