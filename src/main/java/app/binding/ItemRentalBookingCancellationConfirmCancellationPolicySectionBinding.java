/*
 * Holds typed references for a view tree rooted at a ConstraintLayout that shows cancellation
 * policy text. bind checks each required child by ID and either builds the binding or throws an
 * exception naming the first absent child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRentalBookingCancellationConfirmCancellationPolicySectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cancellationPolicy
   */
  @NonNull
  public final MaterialTextView cancellationPolicyText;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  public ItemRentalBookingCancellationConfirmCancellationPolicySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cancellationPolicyText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.cancellationPolicyText = cancellationPolicyText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalBookingCancellationConfirmCancellationPolicySectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the exception at the end names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.rental_booking_cancellation_confirm__cancellationPolicy;
      MaterialTextView cancellationPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyText == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      // The icon must be present for bind to succeed, but it is not passed to the constructor.
      id = R.id.rental_booking_cancellation_confirm__icon;
      AppCompatImageView cancellationPolicyImg = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyImg == null) {
        break missingId;
      }

      return new ItemRentalBookingCancellationConfirmCancellationPolicySectionBinding((ConstraintLayout) rootView,
          cancellationPolicyText, container);
    }
    // Only reached after a break out of the labelled block, with id still set to the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
