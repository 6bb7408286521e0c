/*
 * Holds a sub-district picker's Epoxy recycler list and toolbar under an overlay-frame root. bind
 * finds the list, casts the root, then finds the toolbar, throwing on the first missing child. It
 * then hands all three views to the constructor.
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

public final class SubDistrictPickerBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbarSubDistrictPicker;

  /**
   * Unlike the other bindings, this constructor takes the root last, so callers must pass it
   * third.
   */
  public SubDistrictPickerBinding(@NonNull EpoxyRecyclerView recyclerView,
      @NonNull EvmeToolbar toolbarSubDistrictPicker, @NonNull BaseFrameOverlayPattern rootView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarSubDistrictPicker = toolbarSubDistrictPicker;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDistrictPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of the wrong type fails with ClassCastException only after the list was found. If
      // the list is missing, the missing-view error is thrown instead.
      BaseFrameOverlayPattern baseFrameOverlayPattern = (BaseFrameOverlayPattern) rootView;

      id = R.id.toolbarSubDistrictPicker;
      EvmeToolbar toolbarSubDistrictPicker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubDistrictPicker == null) {
        break missingId;
      }

      return new SubDistrictPickerBinding(recyclerView, toolbarSubDistrictPicker,
          baseFrameOverlayPattern);
    }
    // id still holds R.id.toolbarSubDistrictPicker when only the toolbar lookup fails, so the
    // message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
