/*
 * Gives the vehicle confirmation screen typed access to eight child views found under a
 * LinearLayout root. bind looks them up by ID in a fixed order. It aborts with a
 * NullPointerException naming the first one that is absent; otherwise it casts the root and passes
 * everything to the constructor. The root field and the constructor are both public here, so a
 * caller may also build an instance directly from views it already holds, with no lookup or check
 * done.
 */
package com.garteren.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_vehicle_confirmation: the booking confirmation's toolbar, summary list, banner, total and its amount, policy check box, booking button and loading group.
 */
public final class FragmentVehicleConfirmationBinding implements ViewBinding {
  /**
   * The view the whole binding hangs from; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EvmeToolbar vehicleConfirmationToolbar;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final FrameLayout groupLoading;

  @NonNull
  public final MaterialTextView tvBannerMessage;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView netTotalText;

  @NonNull
  public final MaterialCheckBox cbPolicy;

  @NonNull
  public final MaterialButton tfBooking;

  public FragmentVehicleConfirmationBinding(@NonNull LinearLayout rootView, @NonNull EvmeToolbar vehicleConfirmationToolbar, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull FrameLayout groupLoading, @NonNull MaterialTextView tvBannerMessage, @NonNull MaterialTextView tvTotal, @NonNull MaterialTextView netTotalText, @NonNull MaterialCheckBox cbPolicy, @NonNull MaterialButton tfBooking) {
    this.rootView = rootView;
    this.vehicleConfirmationToolbar = vehicleConfirmationToolbar;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.groupLoading = groupLoading;
    this.tvBannerMessage = tvBannerMessage;
    this.tvTotal = tvTotal;
    this.netTotalText = netTotalText;
    this.cbPolicy = cbPolicy;
    this.tfBooking = tfBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleConfirmationBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report which ID was being sought.
    int id;
    missingId: {
      id = R.id.vehicleConfirmationToolbar;
      // findChildViewById returns null when no descendant has the ID. The result is assigned
      // through a generic return type, so a view of another class carrying this ID would fail here
      // with ClassCastException instead.
      EvmeToolbar vehicleConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleConfirmationToolbar == null) {
        break missingId;
      }
      // The ID name differs from the field name epoxyRecyclerView, so renaming either one must
      // keep this mapping in step.
      id = R.id.epoxyRecyclerViewVehicleConfirmation;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }
      id = R.id.groupLoading;
      FrameLayout groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }
      id = R.id.tvBannerMessage;
      MaterialTextView tvBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }
      id = R.id.tvTotal;
      MaterialTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }
      id = R.id.netTotalText;
      MaterialTextView netTotalText = ViewBindings.findChildViewById(rootView, id);
      if (netTotalText == null) {
        break missingId;
      }
      id = R.id.cbPolicy;
      MaterialCheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }
      id = R.id.tfBooking;
      MaterialButton tfBooking = ViewBindings.findChildViewById(rootView, id);
      if (tfBooking == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentVehicleConfirmationBinding((LinearLayout) rootView, vehicleConfirmationToolbar, epoxyRecyclerView, groupLoading, tvBannerMessage, tvTotal, netTotalText, cbPolicy, tfBooking);
    }
    // Resolves the numeric ID left in id to its resource name. If cbPolicy were the first missing
    // view, the first six lookups would have passed and the name would be that of R.id.cbPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
