/*
 * Binds the province picker screen, whose root is a BaseFrameOverlayPattern, to fields for its
 * Epoxy recycler view and toolbar; bind casts the root, then finds the two children, and throws a
 * NullPointerException naming whichever id is missing first.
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

public final class ProvincePickerBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * The parameter order differs from the field order, with root last, so callers must follow this
   * signature and not the field list.
   */
  public ProvincePickerBinding(@NonNull EpoxyRecyclerView recyclerView,
      @NonNull EvmeToolbar toolbar, @NonNull BaseFrameOverlayPattern root) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return root;
  }

  @NonNull
  public static ProvincePickerBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with its id, which names the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      BaseFrameOverlayPattern root = (BaseFrameOverlayPattern) rootView;

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarProvincePicker;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProvincePickerBinding(recyclerView, toolbar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
