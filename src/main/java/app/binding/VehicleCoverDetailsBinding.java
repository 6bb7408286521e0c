/*
 * Binds a vehicle cover details screen under a ConstraintLayout root: a toolbar, a highlight text
 * and two Epoxy recycler views. bind checks six child ids in order. The logo image and the
 * separator line must exist but are not kept. The first id that is not found ends the lookups with
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VehicleCoverDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView checkListRecycler;

  @NonNull
  public final EpoxyRecyclerView detailsRecycler;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView highlightText;

  public VehicleCoverDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView checkListRecycler, @NonNull EpoxyRecyclerView detailsRecycler,
      @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView highlightText) {
    this.rootView = rootView;
    this.checkListRecycler = checkListRecycler;
    this.detailsRecycler = detailsRecycler;
    this.toolbar = toolbar;
    this.highlightText = highlightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCoverDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Presence-only check. evmeLogo is never stored, yet a layout without it fails bind.
      id = R.id.evmeLogo;
      ImageView evmeLogo = ViewBindings.findChildViewById(rootView, id);
      if (evmeLogo == null) {
        break missingId;
      }

      // The two recyclers have distinct ids: rvCoverCheckList feeds checkListRecycler and
      // rvCoverDetails feeds detailsRecycler. Swapping them would hand callers the wrong list.
      id = R.id.rvCoverCheckList;
      EpoxyRecyclerView checkListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkListRecycler == null) {
        break missingId;
      }

      id = R.id.rvCoverDetails;
      EpoxyRecyclerView detailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecycler == null) {
        break missingId;
      }

      // Like the logo, the separator only has to exist and is not passed to the constructor.
      id = R.id.sepLine;
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.toolbarVehicleCoverDetails;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProtectionHighlight;
      MaterialTextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It is reached only after all six lookups have
      // passed.
      return new VehicleCoverDetailsBinding((ConstraintLayout) rootView, checkListRecycler,
          detailsRecycler, toolbar, highlightText);
    }
    // Example: if only tvProtectionHighlight is absent, the five earlier lookups pass, id still
    // holds it, and the message ends in id/tvProtectionHighlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
