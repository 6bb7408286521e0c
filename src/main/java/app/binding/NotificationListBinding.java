/*
 * Binds a notification list screen whose root is a BaseFrameOverlayPattern, exposing a nested
 * scroll view, an Epoxy recycler view and a toolbar. bind checks four child ids in a fixed order:
 * scroll view, page container, recycler, then toolbar. It leaves at the first missing one and
 * names it in a NullPointerException. When all four are found, the root, cast to its overlay type,
 * becomes the binding's root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class NotificationListBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull
    public final NestedScrollView nestedScrollViewNotificationList;

    @NonNull
    public final EpoxyRecyclerView recyclerViewNotificationList;

    @NonNull
    public final EvmeToolbar toolbarNotificationList;

    /**
     * No view is checked here, so callers that skip bind must pass existing views themselves.
     */
    public NotificationListBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull NestedScrollView nestedScrollViewNotificationList,
            @NonNull EpoxyRecyclerView recyclerViewNotificationList,
            @NonNull EvmeToolbar toolbarNotificationList) {
        this.rootView = rootView;
        this.nestedScrollViewNotificationList = nestedScrollViewNotificationList;
        this.recyclerViewNotificationList = recyclerViewNotificationList;
        this.toolbarNotificationList = toolbarNotificationList;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.nestedScrollViewNotificationList;
            NestedScrollView nestedScrollViewNotificationList = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewNotificationList == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A root of another type therefore still fails
            // with the scroll view's NullPointerException if that view is missing, and otherwise
            // with ClassCastException here.
            BaseFrameOverlayPattern plBaseEvmeContentOverlay = (BaseFrameOverlayPattern) rootView;

            // The page container must exist for bind to succeed, yet the binding keeps no field
            // for it.
            id = R.id.notificationListPageContainer;
            ConstraintLayout notificationListPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationListPageContainer == null) {
                break missingId;
            }

            id = R.id.recyclerViewNotificationList;
            EpoxyRecyclerView recyclerViewNotificationList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNotificationList == null) {
                break missingId;
            }

            // This is the last check, so reaching the return means all four ids resolved.
            id = R.id.toolbarNotificationList;
            EvmeToolbar toolbarNotificationList = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNotificationList == null) {
                break missingId;
            }

            return new NotificationListBinding(plBaseEvmeContentOverlay, nestedScrollViewNotificationList,
                    recyclerViewNotificationList, toolbarNotificationList);
        }
        // Example: with the recycler absent, id holds R.id.recyclerViewNotificationList and the
        // message ends with id/recyclerViewNotificationList; the toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
