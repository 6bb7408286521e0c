/*
 * Binds the update-address layout. inflate creates the view tree unattached and passes its root to
 * bind, which looks up nine ids in a fixed order and fails on the first absent one with its
 * resource name in the message. Five found views become fields directly, and the sheet under
 * detailBottomSheet becomes a nested EditAddressBinding. The other three ids are only checked and
 * then dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class FragmentUpdateAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView dragCard;

  @NonNull
  public final EditAddressBinding bottomSheet;

  @NonNull
  public final FloatingActionButton currentLocationButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView dragInformationText;

  /**
   * Stores the given references without checks; bind is the path that verifies each is present.
   */
  public FragmentUpdateAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView dragCard, @NonNull EditAddressBinding bottomSheet,
      @NonNull FloatingActionButton currentLocationButton, @NonNull ImageView searchButton,
      @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView dragInformationText) {
    this.rootView = rootView;
    this.dragCard = dragCard;
    this.bottomSheet = bottomSheet;
    this.currentLocationButton = currentLocationButton;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.dragInformationText = dragInformationText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching afterwards requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when several ids are absent this is the one reported; the view itself is
      // not kept.
      id = R.id.centerOfScreen;
      View centerOfScreen = ViewBindings.findChildViewById(rootView, id);
      if (centerOfScreen == null) {
        break missingId;
      }

      id = R.id.cvDrag;
      CardView dragCard = ViewBindings.findChildViewById(rootView, id);
      if (dragCard == null) {
        break missingId;
      }

      // The sheet is looked up as a plain View, then bound with EditAddressBinding so callers
      // reach its children through that nested binding.
      id = R.id.detailBottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      EditAddressBinding binding_bottomSheet = EditAddressBinding.bind(bottomSheet);

      id = R.id.edit_profile__address_current_location_btn;
      FloatingActionButton currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.edit_profile__address_search_btn;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Required but discarded, like sizeBoxMargin below.
      id = R.id.imCenterMarker;
      ImageView imCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (imCenterMarker == null) {
        break missingId;
      }

      id = R.id.sizeBoxMargin;
      View sizeBoxMargin = ViewBindings.findChildViewById(rootView, id);
      if (sizeBoxMargin == null) {
        break missingId;
      }

      id = R.id.toolbarMapFragment;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDragInformation;
      MaterialTextView dragInformationText = ViewBindings.findChildViewById(rootView, id);
      if (dragInformationText == null) {
        break missingId;
      }

      // The constructor receives the nested sheet binding rather than the sheet View, and the root
      // is cast to CoordinatorLayout.
      return new FragmentUpdateAddressBinding((CoordinatorLayout) rootView, dragCard,
          binding_bottomSheet, currentLocationButton, searchButton, toolbar,
          dragInformationText);
    }
    // Reached only by a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
