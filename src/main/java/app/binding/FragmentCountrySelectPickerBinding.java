/*
 * Builds the country picker's view binding, either by inflating the layout or by finding the list
 * and toolbar inside an existing root, and keeps them as final fields. Inflate always goes through
 * bind, so both paths check the same views. Bind fails with the resource name of the first
 * required view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_country_select_picker: the toolbar and the country list.
 */
public final class FragmentCountrySelectPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  private FragmentCountrySelectPickerBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only on request; passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_country_select_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectPickerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the first missing one,
    // the list before the toolbar.
    int id = R.id.recyclerView;
    EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null) {
      id = R.id.toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The root must be a FrameLayout, or this cast throws ClassCastException once both lookups
        // succeed.
        return new FragmentCountrySelectPickerBinding((FrameLayout) rootView, recyclerView, toolbar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
