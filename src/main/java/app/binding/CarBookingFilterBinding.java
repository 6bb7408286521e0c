/*
 * Binds an already inflated car booking filter screen, whose root must be a ConstraintLayout, to
 * typed references for its reset link, save button, Epoxy list and toolbar. bind looks each id up
 * among the root's descendants in a fixed order. It either returns a fully populated binding or
 * throws on the first absent id, so a constructed binding never holds a null view. Only bind is
 * offered, so callers inflate the layout themselves.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class CarBookingFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseHyperLink resetLink;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  public CarBookingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseHyperLink resetLink, @NonNull MaterialButton saveButton,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.resetLink = resetLink;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBookingFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      BaseHyperLink resetLink = ViewBindings.findChildViewById(rootView, R.id.btnReset);
      if (resetLink == null) {
        id = R.id.btnReset;
        break missingId;
      }

      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, R.id.car_booking_filter__save_btn);
      if (saveButton == null) {
        id = R.id.car_booking_filter__save_btn;
        break missingId;
      }

      // The bottom button container is looked up only to require that it exists; the binding does
      // not keep it.
      LinearLayout fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, R.id.fixedBottomButtonsContainer);
      if (fixedBottomButtonsContainer == null) {
        id = R.id.fixedBottomButtonsContainer;
        break missingId;
      }

      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast assumes the passed view is the layout root; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CarBookingFilterBinding((ConstraintLayout) rootView, resetLink, saveButton,
          recyclerView, toolbar);
    }
    // Only the first gap is reported: if both btnReset and the save button are missing, the
    // message names btnReset because it is checked first, with getResourceName giving the id's
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
