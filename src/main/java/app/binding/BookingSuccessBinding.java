/*
 * Binds the booking-success screen layout, whose root is a custom overlay frame. bind walks nine
 * id lookups in a fixed order, stops at the first absent child and throws with that id's resource
 * name. Otherwise it hands seven of the found views plus the root to the constructor. The returned
 * object exposes the two buttons, message container, image, toolbar and two text views as final
 * fields, so callers set text and click handlers through it after binding once.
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

public final class BookingSuccessBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final MaterialButton homeButton;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ImageView clapImage;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The constructor itself checks nothing and stores each argument as given. bind is the path that
   * verifies every view exists before calling it.
   */
  public BookingSuccessBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull MaterialButton detailsButton, @NonNull MaterialButton homeButton,
      @NonNull LinearLayout messageContainer, @NonNull ImageView clapImage,
      @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView messageText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.homeButton = homeButton;
    this.messageContainer = messageContainer;
    this.clapImage = clapImage;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // Order matters for the error message. If both btnHome and imgvClap are missing, the exception
    // names btnHome, because its check runs first and breaks out of the block.
    missingId: {
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, R.id.btnDetails);
      if (detailsButton == null) {
        id = R.id.btnDetails;
        break missingId;
      }

      MaterialButton homeButton = ViewBindings.findChildViewById(rootView, R.id.btnHome);
      if (homeButton == null) {
        id = R.id.btnHome;
        break missingId;
      }

      // This container and the bottom-buttons container below are looked up only to require their
      // presence. Neither is passed to the constructor, so a layout without either still fails
      // bind even though no field exposes it.
      ConstraintLayout carBookingSuccessContainer = ViewBindings.findChildViewById(rootView, R.id.carBookingSuccessContainer);
      if (carBookingSuccessContainer == null) {
        id = R.id.carBookingSuccessContainer;
        break missingId;
      }

      // Field names differ from layout ids here: messageContainer comes from
      // crBookingSuccessMessageContainer. Searching the layout for a field name will not find it.
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, R.id.crBookingSuccessMessageContainer);
      if (messageContainer == null) {
        id = R.id.crBookingSuccessMessageContainer;
        break missingId;
      }

      LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, R.id.fixedBottomButtonsContainer);
      if (fixedBottomButtonsContainer == null) {
        id = R.id.fixedBottomButtonsContainer;
        break missingId;
      }

      ImageView clapImage = ViewBindings.findChildViewById(rootView, R.id.imgvClap);
      if (clapImage == null) {
        id = R.id.imgvClap;
        break missingId;
      }

      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbarBookingSuccess);
      if (toolbar == null) {
        id = R.id.toolbarBookingSuccess;
        break missingId;
      }

      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, R.id.tvBookingSuccessMessage);
      if (messageText == null) {
        id = R.id.tvBookingSuccessMessage;
        break missingId;
      }

      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvBookingSuccessTitle);
      if (titleText == null) {
        id = R.id.tvBookingSuccessTitle;
        break missingId;
      }

      // All nine lookups have succeeded by this point. The root cast still requires the inflated
      // root to be the overlay frame type, or it throws ClassCastException.
      return new BookingSuccessBinding((BaseFrameOverlayPattern) rootView, detailsButton,
          homeButton, messageContainer, clapImage, toolbar, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
