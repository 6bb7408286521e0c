/*
 * Binds the phone country picker screen. bind casts the root to BaseFrameOverlayPattern, requires
 * a recycler view and a toolbar among its descendants, and builds the binding from the three.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class PhoneCountryPickerBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbarPhoneCountryPicker;

  /**
   * Here the root is the last constructor argument, unlike the field order, and bind passes the
   * arguments in this same order.
   */
  public PhoneCountryPickerBinding(@NonNull EpoxyRecyclerView recyclerView,
      @NonNull EvmeToolbar toolbarPhoneCountryPicker,
      @NonNull BaseFrameOverlayPattern rootView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarPhoneCountryPicker = toolbarPhoneCountryPicker;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCountryPickerBinding bind(@NonNull View rootView) {
    // Casting first means a wrong root type throws ClassCastException before any lookup, so
    // missing-view errors only arise for a correctly typed root.
    BaseFrameOverlayPattern rootView1 = (BaseFrameOverlayPattern) rootView;

    // id holds the view being looked up, so a missing one is named in the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarPhoneCountryPicker;
      EvmeToolbar toolbarPhoneCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPhoneCountryPicker == null) {
        break missingId;
      }

      return new PhoneCountryPickerBinding(recyclerView, toolbarPhoneCountryPicker, rootView1);
    }
    // id names the first absent view: recyclerView if both are missing, toolbarPhoneCountryPicker
    // if only the toolbar is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
