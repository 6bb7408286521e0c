/*
 * Binds the pickup location screen, whose root is a BaseFrameOverlayPattern, to its error toast,
 * OK button, toolbar and RecyclerView. bind looks up five children in order, including a
 * bottom-button container that it does not keep, and casts the root. If any lookup returns null,
 * it throws with the first missing view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseErrorToast;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class PickupLocationBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final BaseErrorToast errorToast;

  /**
   * Same object as rootView; both come from the single root passed to bind.
   */
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final EvmeToolbar pickupLocationToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public PickupLocationBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseErrorToast errorToast, @NonNull BaseFrameOverlayPattern root,
      @NonNull MaterialButton okButton, @NonNull EvmeToolbar pickupLocationToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorToast = errorToast;
    this.root = root;
    this.okButton = okButton;
    this.pickupLocationToolbar = pickupLocationToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with id base_error_toast becomes the errorToast field.
      id = R.id.base_error_toast;
      BaseErrorToast baseErrorToast = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorToast == null) {
        break missingId;
      }

      id = R.id.fixedBottomButtonsContainer;
      LinearLayout fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomButtonsContainer == null) {
        break missingId;
      }

      // The cast happens after two lookups succeed; a root of another type throws
      // ClassCastException here, and the later ids are not checked.
      BaseFrameOverlayPattern root = (BaseFrameOverlayPattern) rootView;

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.pickup_location_toolbar;
      EvmeToolbar pickupLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PickupLocationBinding((BaseFrameOverlayPattern) rootView, baseErrorToast, root,
          okBtn, pickupLocationToolbar, recyclerView);
    }
    // For example, if the RecyclerView is absent, all four earlier checks pass, id is
    // R.id.recyclerView, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
