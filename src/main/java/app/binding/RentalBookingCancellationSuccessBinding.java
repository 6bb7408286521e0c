/*
 * Holds references to the views of a rental booking cancellation success screen: an overlay-frame
 * root, a toolbar, a title, a description and an OK button. bind walks six child IDs in a fixed
 * order and throws on the first one not found. It then casts the root and passes the four kept
 * children to the constructor. The container and icon lookups only enforce that those views exist;
 * neither view is stored in a field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalBookingCancellationSuccessBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialTextView rentalBookingCancellationSuccessDescription;

  @NonNull
  public final MaterialButton rentalBookingCancellationSuccessOkBtn;

  @NonNull
  public final MaterialTextView rentalBookingCancellationSuccessTitle;

  @NonNull
  public final EvmeToolbar rentalBookingCancellationSuccessToolbar;

  /**
   * Takes the root separately from its children. The container and icon found during bind have no
   * parameter here.
   */
  public RentalBookingCancellationSuccessBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull MaterialTextView rentalBookingCancellationSuccessDescription,
      @NonNull MaterialButton rentalBookingCancellationSuccessOkBtn,
      @NonNull MaterialTextView rentalBookingCancellationSuccessTitle,
      @NonNull EvmeToolbar rentalBookingCancellationSuccessToolbar) {
    this.rootView = rootView;
    this.rentalBookingCancellationSuccessDescription = rentalBookingCancellationSuccessDescription;
    this.rentalBookingCancellationSuccessOkBtn = rentalBookingCancellationSuccessOkBtn;
    this.rentalBookingCancellationSuccessTitle = rentalBookingCancellationSuccessTitle;
    this.rentalBookingCancellationSuccessToolbar = rentalBookingCancellationSuccessToolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalBookingCancellationSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The container is looked up first, so when both it and later views are missing, the message
      // names the container.
      id = R.id.rental_booking_cancellation_success__container;
      ConstraintLayout rentalBookingCancellationSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingCancellationSuccessContainer == null) {
        break missingId;
      }

      id = R.id.rental_booking_cancellation_success__description;
      MaterialTextView rentalBookingCancellationSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingCancellationSuccessDescription == null) {
        break missingId;
      }

      // Like the container, the icon only has to be present; the local is discarded after the null
      // check.
      id = R.id.rental_booking_cancellation_success__icon;
      AppCompatImageView rentalBookingCancellationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingCancellationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.rental_booking_cancellation_success__ok_btn;
      MaterialButton rentalBookingCancellationSuccessOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingCancellationSuccessOkBtn == null) {
        break missingId;
      }

      id = R.id.rental_booking_cancellation_success__title;
      MaterialTextView rentalBookingCancellationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingCancellationSuccessTitle == null) {
        break missingId;
      }

      id = R.id.rental_booking_cancellation_success__toolbar;
      EvmeToolbar rentalBookingCancellationSuccessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingCancellationSuccessToolbar == null) {
        break missingId;
      }

      // Casting happens last, so a root of the wrong type raises ClassCastException instead of the
      // missing-view error, and only after all six IDs were found.
      return new RentalBookingCancellationSuccessBinding((BaseFrameOverlayPattern) rootView,
          rentalBookingCancellationSuccessDescription, rentalBookingCancellationSuccessOkBtn,
          rentalBookingCancellationSuccessTitle, rentalBookingCancellationSuccessToolbar);
    }
    // getResourceName gives the qualified name, a string of the form
    // package:id/rental_booking_cancellation_success__toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
