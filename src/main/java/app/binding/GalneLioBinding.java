/*
 * Holds typed views for the fragment_rental_booking_more_detail layout, whose root is a
 * BaseFrameOverlayPattern. inflate builds the layout and hands it to bind. bind checks for a
 * container, an EpoxyRecyclerView and a toolbar by id and constructs the binding once all three
 * are present. The first absent view ends the lookup with a NullPointerException that names its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class GalneLioBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  /**
   * bind passes one reference for both parameters, so this field is the same object as rootView.
   */
  @NonNull
  public final BaseFrameOverlayPattern pattern;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * The parameter order differs from the field order: the root and the pattern come last.
   */
  public GalneLioBinding(@NonNull EpoxyRecyclerView recyclerView,
      @NonNull EvmeToolbar toolbar, @NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseFrameOverlayPattern pattern) {
    this.rootView = rootView;
    this.pattern = pattern;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static GalneLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rental_booking_more_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalneLioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only its presence is checked. A missing container fails the bind even though the
      // constructor does not take it.
      id = R.id.galneLioContainer;
      ConstraintLayout galneLioContainer = ViewBindings.findChildViewById(rootView, id);
      if (galneLioContainer == null) {
        break missingId;
      }

      // The root view is also the overlay pattern view.
      BaseFrameOverlayPattern pattern = (BaseFrameOverlayPattern) rootView;

      id = R.id.galneLioRecyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarGalneLio;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The single pattern reference fills both the rootView and the pattern parameters.
      return new GalneLioBinding(recyclerView, toolbar, pattern, pattern);
    }
    // id holds whichever of the three ids was not found. For example, with the recycler view
    // absent it equals R.id.galneLioRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
