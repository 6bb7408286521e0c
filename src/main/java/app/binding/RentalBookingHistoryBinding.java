/*
 * Binds a rental booking history row built on a ConstraintLayout and exposes only its two text
 * labels. bind requires four children in this order: a guideline, an icon and both labels. The
 * binding is built only when all four are found; the guideline and icon count toward that check
 * but get no field. The root is cast to ConstraintLayout after every child lookup has succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalBookingHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView rentalBookingHistoryLabel;

  @NonNull
  public final MaterialTextView rentalBookingHistorySubLabel;

  public RentalBookingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView rentalBookingHistoryLabel,
      @NonNull MaterialTextView rentalBookingHistorySubLabel) {
    this.rootView = rootView;
    this.rentalBookingHistoryLabel = rentalBookingHistoryLabel;
    this.rentalBookingHistorySubLabel = rentalBookingHistorySubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalBookingHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rentalBookingHistoryGuideline;
      // A Guideline is a view in the hierarchy, so it is found by id like any other child and its
      // absence fails the bind.
      Guideline rentalBookingHistoryGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingHistoryGuideline == null) {
        break missingId;
      }

      id = R.id.rentalBookingHistoryIcon;
      ImageView rentalBookingHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingHistoryIcon == null) {
        break missingId;
      }

      // The label fields keep the same names as their layout ids.
      id = R.id.rentalBookingHistoryLabel;
      MaterialTextView rentalBookingHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingHistoryLabel == null) {
        break missingId;
      }

      id = R.id.rentalBookingHistorySubLabel;
      MaterialTextView rentalBookingHistorySubLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingHistorySubLabel == null) {
        break missingId;
      }

      return new RentalBookingHistoryBinding((ConstraintLayout) rootView,
          rentalBookingHistoryLabel, rentalBookingHistorySubLabel);
    }
    // For example, a layout without the icon leaves id at R.id.rentalBookingHistoryIcon here, and
    // the labels are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
