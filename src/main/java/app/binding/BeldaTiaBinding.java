/*
 * Binds a layout with a ConstraintLayout root to five required child views: the accept button, the
 * step text, the toolbar, the confirm-button container and the vehicle image list. bind looks them
 * up in that order and throws on the first one that is absent, naming its resource. If all are
 * found, it builds an instance whose fields simply hold the found views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BeldaTiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialTextView stepText;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final ConstraintLayout confirmButtonLayout;

  @NonNull
  public final EpoxyRecyclerView vehicleImageList;

  /**
   * Stores the views as given without checking them; bind is the path that ensures they were
   * found.
   */
  public BeldaTiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialTextView stepText,
      @NonNull EvmeToolbar toolbar, @NonNull ConstraintLayout confirmButtonLayout,
      @NonNull EpoxyRecyclerView vehicleImageList) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.stepText = stepText;
    this.toolbar = toolbar;
    this.confirmButtonLayout = confirmButtonLayout;
    this.vehicleImageList = vehicleImageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, so if several views are absent the error names the earliest one;
   * for example, a missing step text is reported even when the toolbar is missing too.
   */
  @NonNull
  public static BeldaTiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.car_inspection__accept_btn;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.car_inspection__step_txt;
      MaterialTextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.beldaTiaToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layoutConfirmButton;
      ConstraintLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.rvVehicleImage;
      EpoxyRecyclerView vehicleImageList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, and only after all five lookups have succeeded.
      return new BeldaTiaBinding((ConstraintLayout) rootView, acceptButton, stepText, toolbar,
          confirmButtonLayout, vehicleImageList);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
