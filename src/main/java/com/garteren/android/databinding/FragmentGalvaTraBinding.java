/*
 * Gives typed access to the package-rental layout's toolbar, overlay pattern and list. Only bind
 * is provided, so callers supply an inflated root. bind looks up the three children in order and
 * either returns a binding or throws naming the first missing id. The constructor and rootView are
 * public, so an instance can also be built directly from views the caller already holds, skipping
 * bind's checks.
 */
package com.garteren.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_package_rental: the package-rental menu's toolbar, background pattern and menu list.
 */
public final class FragmentGalvaTraBinding implements ViewBinding {
  /**
   * The root is public and is also returned by getRoot; both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final BaseFrameOverlayPattern pattern;

  @NonNull
  public final EpoxyRecyclerView rentalRecycler;

  public FragmentGalvaTraBinding(@NonNull LinearLayout rootView, @NonNull EvmeToolbar toolbar, @NonNull BaseFrameOverlayPattern pattern, @NonNull EpoxyRecyclerView rentalRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pattern = pattern;
    this.rentalRecycler = rentalRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalvaTraBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. With toolbarGalvaTra and patternGalvaTra present but
    // rentalRecycler absent, the break leaves id at rentalRecycler and the message names it.
    missingId: {
      id = R.id.toolbarGalvaTra;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.patternGalvaTra;
      BaseFrameOverlayPattern pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }
      id = R.id.rentalRecycler;
      EpoxyRecyclerView rentalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rentalRecycler == null) {
        break missingId;
      }
      // The LinearLayout cast happens only after all three children have been found.
      return new FragmentGalvaTraBinding((LinearLayout) rootView, toolbar, pattern, rentalRecycler);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
