/*
 * Gives typed references to a root ConstraintLayout and its detail recycler view. bind requires
 * both cardView2 and detailRecyclerView but keeps only the recycler view, throwing with the first
 * missing id's name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pttplc.EVme.R;

public final class PackageDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView detailRecyclerView;

  public PackageDetailListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView detailRecyclerView) {
    this.rootLayout = rootLayout;
    this.detailRecyclerView = detailRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PackageDetailListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // if both ids are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The card must exist but is not stored in the binding.
      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      return new PackageDetailListBinding(root, detailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
