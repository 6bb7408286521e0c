/*
 * Binds a screen whose root is a BaseFrameOverlayPattern to its rental RecyclerView and its
 * toolbar. bind needs two child IDs, stores the root twice, and throws an exception naming the
 * first missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class GalvaTraBinding2 implements ViewBinding {

  @NonNull
  public final BaseFrameOverlayPattern root;

  /**
   * The same object as root: bind passes rootView for both fields.
   */
  @NonNull
  public final BaseFrameOverlayPattern pattern;

  @NonNull
  public final RecyclerView rentalRecycler;

  @NonNull
  public final EvmeToolbar toolbar;

  public GalvaTraBinding2(@NonNull BaseFrameOverlayPattern root,
      @NonNull BaseFrameOverlayPattern pattern, @NonNull RecyclerView rentalRecycler,
      @NonNull EvmeToolbar toolbar) {
    this.root = root;
    this.pattern = pattern;
    this.rentalRecycler = rentalRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return root;
  }

  @NonNull
  public static GalvaTraBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
      // before a missing child could be reported.
      BaseFrameOverlayPattern view = (BaseFrameOverlayPattern) rootView;

      id = R.id.package_rental_rec;
      RecyclerView rentalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rentalRecycler == null) {
        break missingId;
      }

      id = R.id.package_rental_toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GalvaTraBinding2((BaseFrameOverlayPattern) rootView, view, rentalRecycler,
          toolbar);
    }
    // id names the failed lookup: package_rental_rec if the list is absent, otherwise
    // package_rental_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
