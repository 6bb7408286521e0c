/*
 * Connects the charging-map screen layout to typed view references. inflate builds the layout from
 * its resource and hands the root to bind. bind looks up each required child by id and either
 * returns a binding holding them or throws naming the first one absent. Six views are kept as
 * fields, with the bottom sheet kept as its own nested binding, while one more id is only checked
 * for presence. getRoot returns the same root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pttplc.EVme.R;

public final class FragmentChargingMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton favoriteButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final PackageDetailListBinding detailBottomSheet;

  public FragmentChargingMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton favoriteButton, @NonNull ImageView filterButton,
      @NonNull EvmeToolbar toolbar, @NonNull FloatingActionButton myLocationButton,
      @NonNull ImageView searchButton, @NonNull PackageDetailListBinding detailBottomSheet) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.filterButton = filterButton;
    this.toolbar = toolbar;
    this.myLocationButton = myLocationButton;
    this.searchButton = searchButton;
    this.detailBottomSheet = detailBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingMapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, so bind gets the view it expects; attaching is then done by hand, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_charging_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break out of this block leaves id naming
    // the failed view; reaching the return means every check passed.
    missingId: {
      id = R.id.charging__favorite_btn;
      FloatingActionButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.charging__filter_btn;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.chargingMapToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.charging__mylo_btn;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.charging__search_btn;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.detailBottomSheet;
      View detailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomSheet == null) {
        break missingId;
      }
      // Only the nested binding for the included sheet is kept, not its raw View.
      PackageDetailListBinding binding_detailBottomSheet = PackageDetailListBinding.bind(detailBottomSheet);

      // This view is never stored, yet its absence still makes bind throw.
      id = R.id.sizeBoxMargin;
      View sizeBoxMargin = ViewBindings.findChildViewById(rootView, id);
      if (sizeBoxMargin == null) {
        break missingId;
      }

      return new FragmentChargingMapBinding((CoordinatorLayout) rootView, favoriteButton,
          filterButton, toolbar, myLocationButton, searchButton, binding_detailBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
