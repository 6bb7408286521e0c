/*
 * Binds the timeslot picker: a FrameLayout root with a toolbar, slot list and save button. bind,
 * the only factory here, resolves the three ids in order and throws naming the first one it cannot
 * find. Otherwise it builds the binding through the public constructor, which callers could also
 * use directly without any lookups.
 */
package com.garteren.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_timeslot_picker: the car-rental time slot picker's toolbar, slot list
 * and save button.
 */
public final class FragmentTimeslotPickerBinding implements ViewBinding {
  /**
   * The root is public and is also returned by getRoot; both refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialButton btnSave;

  public FragmentTimeslotPickerBinding(@NonNull FrameLayout rootView, @NonNull EvmeToolbar toolbar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeslotPickerBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup. If btnSaveTimeslot is missing after the toolbar and list were found,
    // the break leaves id there and the message names btnSaveTimeslot.
    missingId: {
      id = R.id.toolbarTimeslotPicker;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recyclerViewTimeslotPicker;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.btnSaveTimeslot;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      // The cast to FrameLayout runs after all three lookups succeed; any other root type throws
      // ClassCastException.
      return new FragmentTimeslotPickerBinding((FrameLayout) rootView, toolbar, recyclerView, btnSave);
    }
    // getResourceName turns the failed id into package:type/entry form and throws if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
