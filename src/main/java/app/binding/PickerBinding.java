/*
 * Binds a picker screen: a ConstraintLayout root holding an EpoxyRecyclerView list and a toolbar.
 * bind looks up the list and then the toolbar, and builds the holder only when both exist.
 * Otherwise it throws NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public final class PickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView pickerList;

  @NonNull
  public final EvmeToolbar toolbar;

  public PickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView pickerList, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.pickerList = pickerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The list is checked before the toolbar, so a layout lacking both reports pickerRcv.
      id = R.id.pickerRcv;
      EpoxyRecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new PickerBinding((ConstraintLayout) rootView, pickerList, toolbar);
    }
    // id is R.id.pickerRcv or R.id.toolbar, depending on which lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
