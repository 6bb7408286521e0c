/*
 * Binds a services section: a LinearLayoutCompat root holding an included header and an
 * EpoxyRecyclerView list. bind resolves the include first and binds it into its own
 * HomeRecommendsHeaderBinding, then looks up the list. The first absent id is named in the thrown
 * exception.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pttplc.EVme.R;

public final class OurServicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final HomeRecommendsHeaderBinding footerHeader;

  /**
   * container and rootView refer to the same LinearLayoutCompat, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final EpoxyRecyclerView ourServicesList;

  public OurServicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeRecommendsHeaderBinding footerHeader, @NonNull LinearLayoutCompat container,
      @NonNull EpoxyRecyclerView ourServicesList) {
    this.rootView = rootView;
    this.footerHeader = footerHeader;
    this.container = container;
    this.ourServicesList = ourServicesList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OurServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerHeader;
      // The include is found by its own id, then bound separately; its inner ids are checked by
      // HomeRecommendsHeaderBinding.bind.
      View footerHeader = ViewBindings.findChildViewById(rootView, id);
      if (footerHeader == null) {
        break missingId;
      }
      // An exception from the nested bind propagates out as is. It is not turned into this
      // method's missing-view message for footerHeader.
      HomeRecommendsHeaderBinding binding_footerHeader = HomeRecommendsHeaderBinding.bind(footerHeader);

      // This cast runs before the list lookup, so a wrong root type fails with ClassCastException
      // even when rvOurServices is also missing.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvOurServices;
      EpoxyRecyclerView ourServicesList = ViewBindings.findChildViewById(rootView, id);
      if (ourServicesList == null) {
        break missingId;
      }

      return new OurServicesBinding((LinearLayoutCompat) rootView, binding_footerHeader,
          root, ourServicesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
