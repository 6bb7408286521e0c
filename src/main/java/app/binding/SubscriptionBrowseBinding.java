/*
 * Binds a browse section whose root is a LinearLayoutCompat holding an Epoxy list of add-ons and a
 * title text. bind looks up the list first and then the title, and throws NullPointerException
 * with the missing view's resource name. A constructed binding therefore always carries both
 * children and the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SubscriptionBrowseBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found under the ID erv_browse_addon.
   */
  @NonNull
  public final EpoxyRecyclerView addonRecycler;

  /**
   * Found under the ID evme_club__my_subscription_browse_title_txt.
   */
  @NonNull
  public final MaterialTextView subscriptionTitle;

  public SubscriptionBrowseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EpoxyRecyclerView addonRecycler, @NonNull MaterialTextView subscriptionTitle) {
    this.rootView = rootView;
    this.addonRecycler = addonRecycler;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBrowseBinding bind(@NonNull View rootView) {
    EpoxyRecyclerView addonRecycler = ViewBindings
        .findChildViewById(rootView, R.id.erv_browse_addon);
    if (addonRecycler == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.erv_browse_addon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialTextView subscriptionTitle = ViewBindings
        .findChildViewById(rootView, R.id.evme_club__my_subscription_browse_title_txt);
    if (subscriptionTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.evme_club__my_subscription_browse_title_txt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast is unchecked; a root of another type raises ClassCastException once both
    // children have been found.
    return new SubscriptionBrowseBinding((LinearLayoutCompat) rootView, addonRecycler,
        subscriptionTitle);
  }
}
