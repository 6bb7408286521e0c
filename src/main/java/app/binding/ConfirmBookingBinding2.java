/*
 * Binds a booking-confirmation layout rooted at a LinearLayoutCompat that shows a package row and
 * pick-up and return date rows. bind checks twelve child ids in order and stops at the first
 * missing one, throwing a NullPointerException with that id's resource name. Nine of the found
 * children plus the root are kept. The outer date container, the return-date container and the
 * dotted line only have to exist.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ConfirmBookingBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView detailsLabel;

  @NonNull
  public final MaterialTextView packageLabel;

  @NonNull
  public final MaterialTextView packageValue;

  @NonNull
  public final LinearLayoutCompat pickUpDateContainer;

  @NonNull
  public final MaterialTextView pickUpDateLabel;

  @NonNull
  public final MaterialTextView pickUpDateValue;

  @NonNull
  public final MaterialTextView returnDateLabel;

  @NonNull
  public final MaterialTextView returnDateValue;

  /**
   * Held as a plain View; bind only requires that a view with this id exists, not any particular
   * subclass.
   */
  @NonNull
  public final View spaceBetweenDates;

  public ConfirmBookingBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView detailsLabel, @NonNull MaterialTextView packageLabel,
      @NonNull MaterialTextView packageValue,
      @NonNull LinearLayoutCompat pickUpDateContainer,
      @NonNull MaterialTextView pickUpDateLabel, @NonNull MaterialTextView pickUpDateValue,
      @NonNull MaterialTextView returnDateLabel, @NonNull MaterialTextView returnDateValue,
      @NonNull View spaceBetweenDates) {
    this.rootView = rootView;
    this.detailsLabel = detailsLabel;
    this.packageLabel = packageLabel;
    this.packageValue = packageValue;
    this.pickUpDateContainer = pickUpDateContainer;
    this.pickUpDateLabel = pickUpDateLabel;
    this.pickUpDateValue = pickUpDateValue;
    this.returnDateLabel = returnDateLabel;
    this.returnDateValue = returnDateValue;
    this.spaceBetweenDates = spaceBetweenDates;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBookingBinding2 bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that returned null, which the code after the block
    // turns into the error message.
    missingId: {
      // Checked for presence only. This container is never passed to the constructor, yet a layout
      // without it still fails bind.
      id = R.id.confirmBookingDateContainer;
      LinearLayoutCompat confirmBookingDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingDateContainer == null) {
        break missingId;
      }

      // The root itself becomes rootView. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat, and it runs before the remaining lookups.
      LinearLayoutCompat confirmBookingDates = (LinearLayoutCompat) rootView;

      id = R.id.confirmBookingDetailsLabel;
      MaterialTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingPackageLabel;
      MaterialTextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingPackageValue;
      MaterialTextView packageValue = ViewBindings.findChildViewById(rootView, id);
      if (packageValue == null) {
        break missingId;
      }

      id = R.id.confirmBookingPickUpDateContainer;
      LinearLayoutCompat pickUpDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDateContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingPickUpDateLabel;
      MaterialTextView pickUpDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDateLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingPickUpDateValue;
      MaterialTextView pickUpDateValue = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDateValue == null) {
        break missingId;
      }

      // Like the outer date container, this return-date container and the dotted line further down
      // are required but not kept.
      id = R.id.confirmBookingReturnDateContainer;
      LinearLayoutCompat confirmBookingReturnDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingReturnDateContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingReturnDateLabel;
      MaterialTextView returnDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnDateLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingReturnDateValue;
      MaterialTextView returnDateValue = ViewBindings.findChildViewById(rootView, id);
      if (returnDateValue == null) {
        break missingId;
      }

      // dotted_line is the same id that DottedLineBinding requires inside its own root.
      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.spaceBetweenDates;
      View spaceBetweenDates = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenDates == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first is the root cast above, and
      // the rest are children found in this block.
      return new ConfirmBookingBinding2(confirmBookingDates, detailsLabel, packageLabel,
          packageValue, pickUpDateContainer, pickUpDateLabel, pickUpDateValue, returnDateLabel,
          returnDateValue, spaceBetweenDates);
    }
    // Example: if only confirmBookingReturnDateLabel is absent, the earlier lookups pass and id
    // still holds that id when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
