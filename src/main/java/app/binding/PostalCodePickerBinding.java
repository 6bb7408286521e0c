/*
 * Binds a postal-code picker layout whose root is a BaseFrameOverlayPattern. bind casts the root,
 * then finds the Epoxy recycler view and the toolbar beneath it. It stores all three so callers
 * use the fields instead of searching again.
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

public final class PostalCodePickerBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbarpostalCodePicker;

  /**
   * The root comes last here, after the two child views, so callers must pass the arguments in
   * parameter order.
   */
  public PostalCodePickerBinding(@NonNull EpoxyRecyclerView recyclerView,
      @NonNull EvmeToolbar toolbarpostalCodePicker, @NonNull BaseFrameOverlayPattern rootView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarpostalCodePicker = toolbarpostalCodePicker;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static PostalCodePickerBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each failed lookup breaks to the shared error path. The recycler is checked first, so it is
    // the one named when both views are missing.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before the missing-view check runs.
      BaseFrameOverlayPattern root = (BaseFrameOverlayPattern) rootView;
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbarpostalCodePicker;
      EvmeToolbar toolbarpostalCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarpostalCodePicker == null) {
        break missingId;
      }
      return new PostalCodePickerBinding(recyclerView, toolbarpostalCodePicker, root);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
