/*
 * Binds a header row whose root is a ConstraintLayout holding one MaterialTextView. bind finds
 * that text view below the root and throws NullPointerException naming its id if it is absent.
 * Otherwise it wraps the root and the text view in an instance with public final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemRentalBookingCancellationConfirmHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView headerText;

  public ItemRentalBookingCancellationConfirmHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single lookup must succeed before the root is cast. A missing header text is therefore
   * reported even when the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemRentalBookingCancellationConfirmHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rental_booking_cancellation_confirm__header_text;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ItemRentalBookingCancellationConfirmHeaderBinding((ConstraintLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
