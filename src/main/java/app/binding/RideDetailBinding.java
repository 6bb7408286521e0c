/*
 * Binds a ride-detail layout rooted at a ConstraintLayout, exposing its booking text, map-link
 * container, QR image and text, link button, and a nested DriverRideInfoBinding for an included
 * ride-info view. bind looks up ten children by id in order and throws a NullPointerException
 * naming the first absent one. Four of those children are checked but not kept. The root view is
 * stored twice, as root and as container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RideDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView bookingDetailText;

  @NonNull
  public final LinearLayout mapLinkContainer;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final MaterialTextView linkToMapButton;

  /**
   * Binding of the child with id onGoingRideDetail, built by that type's own bind on that child
   * view.
   */
  @NonNull
  public final DriverRideInfoBinding rideDetail;

  /**
   * Same object as root, since bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView qrCodeDetail;

  public RideDetailBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView bookingDetailText, @NonNull LinearLayout mapLinkContainer,
      @NonNull AppCompatImageView qrCodeImage, @NonNull MaterialTextView linkToMapButton,
      @NonNull DriverRideInfoBinding rideDetail, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView qrCodeDetail) {
    this.root = root;
    this.bookingDetailText = bookingDetailText;
    this.mapLinkContainer = mapLinkContainer;
    this.qrCodeImage = qrCodeImage;
    this.linkToMapButton = linkToMapButton;
    this.rideDetail = rideDetail;
    this.container = container;
    this.qrCodeDetail = qrCodeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RideDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.booking_detail_txt;
      MaterialTextView bookingDetailText = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailText == null) {
        break missingId;
      }

      id = R.id.containerGoogleMapLink;
      LinearLayout mapLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapLinkContainer == null) {
        break missingId;
      }

      // Checked only so bind fails on a layout without it; like distanceLineDash, qrCodeContainer
      // and rideDetailContainer, the reference is dropped afterwards.
      id = R.id.containerQrCode;
      CardView containerQrCode = ViewBindings.findChildViewById(rootView, id);
      if (containerQrCode == null) {
        break missingId;
      }

      id = R.id.distanceLineDash;
      View distanceLineDash = ViewBindings.findChildViewById(rootView, id);
      if (distanceLineDash == null) {
        break missingId;
      }

      id = R.id.imageviewQrCode;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.link_to_map_btn;
      MaterialTextView linkToMapButton = ViewBindings.findChildViewById(rootView, id);
      if (linkToMapButton == null) {
        break missingId;
      }

      id = R.id.onGoingRideDetail;
      View onGoingRideDetail = ViewBindings.findChildViewById(rootView, id);
      if (onGoingRideDetail == null) {
        break missingId;
      }
      // The nested bind runs as soon as the child is found, before the last three lookups; if it
      // throws, that exception comes from DriverRideInfoBinding.bind rather than from the message
      // below.
      DriverRideInfoBinding rideDetail = DriverRideInfoBinding.bind(onGoingRideDetail);

      // Casting here, ahead of the last lookups, means a root that is not a ConstraintLayout fails
      // with ClassCastException even if later children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.qrCodeContainer;
      ConstraintLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.rideDetailContainer;
      ConstraintLayout rideDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailContainer == null) {
        break missingId;
      }

      id = R.id.textViewQrCodeDetail;
      MaterialTextView qrCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDetail == null) {
        break missingId;
      }

      return new RideDetailBinding((ConstraintLayout) rootView, bookingDetailText, mapLinkContainer,
          qrCodeImage, linkToMapButton, rideDetail, container, qrCodeDetail);
    }
    // E.g. if qrCodeContainer is absent, id holds R.id.qrCodeContainer, the nested binding has
    // already been built and is discarded, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
