/*
 * Gives typed access to the inspection layout's toolbar, photo list, two text views, button
 * container and accept button. inflate creates the tree detached, adds it to parent if asked, then
 * calls bind. bind looks up the six children in a fixed order and either builds the binding or
 * throws, naming the first id it did not find. Several field names differ from their ids (toolbar
 * is looked up as beldaTiaToolbar, vehicleImageList as rvVehicleImage), so the mapping between
 * them exists only in bind.
 */
package com.garteren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_car_inspection: the vehicle inspection photos of a delivery: toolbar, photo grid, photo count, pick-up step and the accept button.
 */
public final class FragmentBeldaTiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView vehicleImageList;

  @NonNull
  public final MaterialTextView imageCount;

  @NonNull
  public final MaterialTextView stepText;

  @NonNull
  public final ConstraintLayout confirmButtonLayout;

  @NonNull
  public final MaterialButton acceptButton;

  private FragmentBeldaTiaBinding(@NonNull ConstraintLayout rootView, @NonNull EvmeToolbar toolbar, @NonNull EpoxyRecyclerView vehicleImageList, @NonNull MaterialTextView imageCount, @NonNull MaterialTextView stepText, @NonNull ConstraintLayout confirmButtonLayout, @NonNull MaterialButton acceptButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vehicleImageList = vehicleImageList;
    this.imageCount = imageCount;
    this.stepText = stepText;
    this.confirmButtonLayout = confirmButtonLayout;
    this.acceptButton = acceptButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false. When the caller asks to attach, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_car_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldaTiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If beldaTiaToolbar and rvVehicleImage are present but
    // car_inspection__image_count_txt is absent, id stays at that id, the message names it, and
    // the later three views are never searched.
    missingId: {
      id = R.id.beldaTiaToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rvVehicleImage;
      EpoxyRecyclerView vehicleImageList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageList == null) {
        break missingId;
      }
      id = R.id.car_inspection__image_count_txt;
      MaterialTextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }
      id = R.id.car_inspection__step_txt;
      MaterialTextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }
      id = R.id.layoutConfirmButton;
      ConstraintLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }
      id = R.id.car_inspection__accept_btn;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }
      // Arguments must follow the constructor's order. imageCount and stepText are both
      // MaterialTextView, so swapping them would still compile but bind each field to the other
      // view.
      return new FragmentBeldaTiaBinding((ConstraintLayout) rootView, toolbar, vehicleImageList, imageCount, stepText, confirmButtonLayout, acceptButton);
    }
    // getResourceName turns the int id into a package:type/entry string for the message; it throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
