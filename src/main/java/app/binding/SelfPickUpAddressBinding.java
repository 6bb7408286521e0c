/*
 * Builds the binding for a self pick-up address screen, either by inflating the layout through
 * inflate or by wrapping an existing view through bind. bind requires six children. It keeps the
 * location button, the info button, the toolbar and a nested AddressNoteBinding2 for the bottom
 * sheet. It throws a NullPointerException naming the first ID not found. inflate always inflates
 * without attaching, adds the view itself when asked, then hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pttplc.EVme.R;

/**
 * A binding for [R.layout.fragment_self_pick_up_address].
 */
public final class SelfPickUpAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FloatingActionButton currentLocationButton;

  @NonNull
  public final ImageView infoButton;

  /**
   * Holds a binding for the bottom-sheet child rather than the view itself; bind produces it with
   * AddressNoteBinding2.bind.
   */
  @NonNull
  public final AddressNoteBinding2 detailBottomSheet;

  @NonNull
  public final EvmeToolbar toolbar;

  public SelfPickUpAddressBinding(@NonNull CoordinatorLayout root,
      @NonNull FloatingActionButton currentLocationButton, @NonNull ImageView infoButton,
      @NonNull AddressNoteBinding2 detailBottomSheet, @NonNull EvmeToolbar toolbar) {
    this.root = root;
    this.currentLocationButton = currentLocationButton;
    this.infoButton = infoButton;
    this.detailBottomSheet = detailBottomSheet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelfPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent. bind
    // needs that root to cast it to CoordinatorLayout, and attaching happens through addView just
    // below.
    View root = inflater.inflate(R.layout.fragment_self_pick_up_address, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPickUpAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCurrentLocation;
      FloatingActionButton currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.btnInformationOther;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // centerOfScreen and sizeBoxMargin are required but not kept, so their absence still stops
      // bind.
      id = R.id.centerOfScreen;
      View centerOfScreen = ViewBindings.findChildViewById(rootView, id);
      if (centerOfScreen == null) {
        break missingId;
      }

      id = R.id.detailBottomSheet;
      View detailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside the bottom sheet
      // is therefore reported before sizeBoxMargin or the toolbar are checked.
      AddressNoteBinding2 detailBottomSheetBinding = AddressNoteBinding2.bind(detailBottomSheet);

      // The root cast happens midway through the checks. A wrong root type fails here only after
      // the first four lookups have passed.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sizeBoxMargin;
      View sizeBoxMargin = ViewBindings.findChildViewById(rootView, id);
      if (sizeBoxMargin == null) {
        break missingId;
      }

      id = R.id.toolbarSelfPickUpAddress;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SelfPickUpAddressBinding(root, currentLocationButton, infoButton,
          detailBottomSheetBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
