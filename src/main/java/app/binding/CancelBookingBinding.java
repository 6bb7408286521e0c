/*
 * Holds the cancel-booking layout's root and its single button, built by bind from an inflated
 * view. bind throws NullPointerException with the ID's resource name when the button is absent, so
 * a returned instance always has both fields set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class CancelBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBookingButton;

  public CancelBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBookingButton) {
    this.rootView = rootView;
    this.cancelBookingButton = cancelBookingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelBookingBinding bind(@NonNull View rootView) {
    MaterialButton cancelBookingButton = ViewBindings
        .findChildViewById(rootView, R.id.cancel_booking_btn);
    if (cancelBookingButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.cancel_booking_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root that is not a ConstraintLayout fails with
    // ClassCastException.
    return new CancelBookingBinding((ConstraintLayout) rootView, cancelBookingButton);
  }
}
