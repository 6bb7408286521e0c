/*
 * Looks up the scroll view, the notification list and the toolbar under the given root in that
 * order, and wraps them with the root cast to FrameLayout only when all three exist; otherwise it
 * throws with the resource name of the first view not found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

/**
 * View binding for the notification inbox screen (fragment_inbox_notification): the toolbar and
 * the notification list inside its scroll view.
 */
public final class FragmentInboxNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  public FragmentInboxNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxNotificationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it still holds the ID that was
    // not found.
    int id = R.id.inbox_notification__scroll_view;
    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
    if (nestedScrollView != null) {
      id = R.id.inbox_notification__list;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.inbox_notification__toolbar;
        EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          // The root is cast only after all three lookups pass; a root that is not a FrameLayout
          // throws ClassCastException here.
          return new FragmentInboxNotificationBinding((FrameLayout) rootView, nestedScrollView,
              recyclerView, toolbar);
        }
      }
    }
    // Reached only when a lookup returned null; for example, a missing list leaves id at
    // inbox_notification__list, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
