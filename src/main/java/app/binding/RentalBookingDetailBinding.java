/*
 * Holds typed references for the rental booking detail screen: the root overlay, its Epoxy list,
 * the action button and the toolbar. inflate builds the layout unattached, optionally adds it to a
 * parent, and then hands the root to bind. bind checks five ids in order and throws naming the
 * first one that is missing. getRoot returns the overlay root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class RentalBookingDetailBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  /**
   * bind fills this with the same object as rootView, so both fields point at the root overlay.
   */
  @NonNull
  public final BaseFrameOverlayPattern rentalBookingDetailContainer;

  @NonNull
  public final EpoxyRecyclerView rentalBookingDetailRecyclerView;

  @NonNull
  public final MaterialButton rentalTalnoTorDetailActionBtn;

  @NonNull
  public final EvmeToolbar toolbarRentalBookingDetails;

  public RentalBookingDetailBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseFrameOverlayPattern rentalBookingDetailContainer,
      @NonNull EpoxyRecyclerView rentalBookingDetailRecyclerView,
      @NonNull MaterialButton rentalTalnoTorDetailActionBtn,
      @NonNull EvmeToolbar toolbarRentalBookingDetails) {
    this.rootView = rootView;
    this.rentalBookingDetailContainer = rentalBookingDetailContainer;
    this.rentalBookingDetailRecyclerView = rentalBookingDetailRecyclerView;
    this.rentalTalnoTorDetailActionBtn = rentalTalnoTorDetailActionBtn;
    this.toolbarRentalBookingDetails = toolbarRentalBookingDetails;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params, while leaving the
    // attach decision to the flag below.
    View root = inflater.inflate(R.layout.fragment_rental_booking_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalBookingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This container must exist for bind to succeed, but no field keeps it.
      id = R.id.rentalBookingDetailBottomButtonContainer;
      LinearLayoutCompat rentalBookingDetailBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingDetailBottomButtonContainer == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout only to confirm it exists. The field of the same name is
      // filled from the root.
      id = R.id.rentalBookingDetailContainer;
      ConstraintLayout rentalBookingDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingDetailContainer == null) {
        break missingId;
      }

      // The root must be a BaseFrameOverlayPattern. Any other type throws ClassCastException here,
      // after the first two lookups have passed.
      BaseFrameOverlayPattern rootView1 = (BaseFrameOverlayPattern) rootView;

      id = R.id.rentalBookingDetailRecyclerView;
      EpoxyRecyclerView rentalBookingDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingDetailRecyclerView == null) {
        break missingId;
      }

      // The field name and the resource id name differ. Only the id has to match the layout.
      id = R.id.rental_my_evme_detail__action_btn;
      MaterialButton rentalTalnoTorDetailActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailActionBtn == null) {
        break missingId;
      }

      id = R.id.toolbarRentalBookingDetails;
      EvmeToolbar toolbarRentalBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRentalBookingDetails == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, container, list, button, toolbar. The root
      // is passed for both of the first two.
      return new RentalBookingDetailBinding(rootView1,
          rootView1, rentalBookingDetailRecyclerView,
          rentalTalnoTorDetailActionBtn, toolbarRentalBookingDetails);
    }
    // id holds the last id tried before a lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
