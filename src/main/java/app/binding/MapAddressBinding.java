/*
 * Binds a map address-picking screen, whose root is a CoordinatorLayout, to typed fields. bind
 * checks ten IDs in a fixed order, stops at the first absent one and throws a NullPointerException
 * naming it. It builds a nested AddressDetailBinding for the bottom sheet. It then passes that
 * binding, six child views and the root to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class MapAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * A nested binding rather than a view: its fields belong to the included bottom sheet layout,
   * and AddressDetailBinding.bind resolved them.
   */
  @NonNull
  public final AddressDetailBinding bottomSheetAddress;

  @NonNull
  public final FloatingActionButton currentLocationButton;

  @NonNull
  public final CardView dragCard;

  @NonNull
  public final ImageView markerEditMode;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final EvmeToolbar mapAddressToolbar;

  @NonNull
  public final MaterialTextView dragInformationText;

  /**
   * Assigns each argument as given with no null checks, so code that calls this directly instead
   * of bind must supply every view itself.
   */
  public MapAddressBinding(@NonNull CoordinatorLayout root,
      @NonNull AddressDetailBinding bottomSheetAddress,
      @NonNull FloatingActionButton currentLocationButton, @NonNull CardView dragCard,
      @NonNull ImageView markerEditMode, @NonNull ImageView rightButton,
      @NonNull EvmeToolbar mapAddressToolbar, @NonNull MaterialTextView dragInformationText) {
    this.root = root;
    this.bottomSheetAddress = bottomSheetAddress;
    this.currentLocationButton = currentLocationButton;
    this.dragCard = dragCard;
    this.markerEditMode = markerEditMode;
    this.rightButton = rightButton;
    this.mapAddressToolbar = mapAddressToolbar;
    this.dragInformationText = dragInformationText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheetAddress;
      // The bottom sheet is looked up first, so its nested bind runs before any other ID in this
      // layout is checked.
      View bottomSheetAddress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddress == null) {
        break missingId;
      }
      AddressDetailBinding binding_bottomSheetAddress = AddressDetailBinding.bind(bottomSheetAddress);

      id = R.id.buttonCurrentLocation;
      FloatingActionButton currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.centerOfScreen;
      // centerOfScreen, ivCenterMarker and sizeBoxMargin are looked up only for presence. None
      // reaches the constructor, but a missing one still aborts the bind.
      View centerOfScreen = ViewBindings.findChildViewById(rootView, id);
      if (centerOfScreen == null) {
        break missingId;
      }

      id = R.id.cvDrag;
      CardView dragCard = ViewBindings.findChildViewById(rootView, id);
      if (dragCard == null) {
        break missingId;
      }

      id = R.id.ivCenterMarker;
      AppCompatImageView ivCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarker == null) {
        break missingId;
      }

      id = R.id.marker_edit_mode;
      ImageView markerEditMode = ViewBindings.findChildViewById(rootView, id);
      if (markerEditMode == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.sizeBoxMargin;
      View sizeBoxMargin = ViewBindings.findChildViewById(rootView, id);
      if (sizeBoxMargin == null) {
        break missingId;
      }

      id = R.id.toolbarMapAddress;
      EvmeToolbar mapAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapAddressToolbar == null) {
        break missingId;
      }

      id = R.id.tvDragInformation;
      MaterialTextView dragInformationText = ViewBindings.findChildViewById(rootView, id);
      if (dragInformationText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // CoordinatorLayout, or a ClassCastException follows.
      return new MapAddressBinding((CoordinatorLayout) rootView, binding_bottomSheetAddress,
          currentLocationButton, dragCard, markerEditMode, rightButton, mapAddressToolbar,
          dragInformationText);
    }
    // Reports the ID left in id by the failed lookup. For example, if cvDrag is absent, the three
    // earlier lookups succeeded, so id holds R.id.cvDrag and the message ends in :id/cvDrag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
