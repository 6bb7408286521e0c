/*
 * Gives typed access to a booking-success screen whose root is a BaseFrameOverlayPattern, exposing
 * the toolbar, the title and message texts and the details button. bind checks eight child ids in
 * a fixed order and builds the binding only when all are present. The first missing id ends the
 * search and is reported by its resource name in a NullPointerException. Two containers, the
 * button bar and an image are required by that check but not kept as fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BookingSuccessBinding2 implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final BaseFrameOverlayPattern baseFrameOverlayPattern;

  @NonNull
  public final EvmeToolbar toolbarBookingSuccess;

  @NonNull
  public final MaterialTextView tvBookingSuccessMessage;

  @NonNull
  public final MaterialTextView tvBookingSuccessTitle;

  /**
   * Parameter order differs from field order: the toolbar comes first, then the root. bind passes
   * the same root object for both rootView and baseFrameOverlayPattern.
   */
  public BookingSuccessBinding2(@NonNull EvmeToolbar toolbarBookingSuccess,
      @NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseFrameOverlayPattern baseFrameOverlayPattern,
      @NonNull MaterialButton btnDetails,
      @NonNull MaterialTextView tvBookingSuccessMessage,
      @NonNull MaterialTextView tvBookingSuccessTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.baseFrameOverlayPattern = baseFrameOverlayPattern;
    this.toolbarBookingSuccess = toolbarBookingSuccess;
    this.tvBookingSuccessMessage = tvBookingSuccessMessage;
    this.tvBookingSuccessTitle = tvBookingSuccessTitle;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSuccessBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      // Presence check only: a layout lacking this container makes bind throw, though the binding
      // keeps no field for it.
      id = R.id.crBookingSuccessMessageContainer;
      LinearLayout crBookingSuccessMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (crBookingSuccessMessageContainer == null) {
        break missingId;
      }

      id = R.id.fixedBottomButtonsContainer;
      LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.imgvClap;
      ImageView imgvClap = ViewBindings.findChildViewById(rootView, id);
      if (imgvClap == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups and without a check, so a root of another
      // type throws ClassCastException even if the later ids exist.
      BaseFrameOverlayPattern baseFrameOverlayPattern = (BaseFrameOverlayPattern) rootView;

      id = R.id.toolbarBookingSuccess;
      EvmeToolbar toolbarBookingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookingSuccess == null) {
        break missingId;
      }

      id = R.id.transportBookingSuccessContainer;
      ConstraintLayout transportBookingSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (transportBookingSuccessContainer == null) {
        break missingId;
      }

      id = R.id.tvBookingSuccessMessage;
      MaterialTextView tvBookingSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tvBookingSuccessTitle;
      MaterialTextView tvBookingSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSuccessTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; any other way out of the labeled block
      // leaves id holding the missing one.
      return new BookingSuccessBinding2(toolbarBookingSuccess, baseFrameOverlayPattern,
          baseFrameOverlayPattern, btnDetails, tvBookingSuccessMessage, tvBookingSuccessTitle);
    }
    // Example: if btnDetails is found but the message container is not, id still holds
    // R.id.crBookingSuccessMessageContainer, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
