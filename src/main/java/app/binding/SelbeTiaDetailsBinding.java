/*
 * Binds a details screen rooted in a ConstraintLayout to its Epoxy recycler view and toolbar. bind
 * finds recyclerView, then toolbarSelbeTiaDetails, under the root and throws a
 * NullPointerException naming the first missing id; it casts the root only after both are found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public final class SelbeTiaDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  public SelbeTiaDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EvmeToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelbeTiaDetailsBinding bind(@NonNull View root) {
    // A lookup that finds nothing breaks out with its id, which names the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarSelbeTiaDetails;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the cast follows the lookups, a root of another type throws ClassCastException
      // only when both children are present.
      return new SelbeTiaDetailsBinding((ConstraintLayout) root, recyclerView, toolbar);
    }
    // If only the toolbar is absent, id holds R.id.toolbarSelbeTiaDetails and the message ends in
    // package:id/toolbarSelbeTiaDetails.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
