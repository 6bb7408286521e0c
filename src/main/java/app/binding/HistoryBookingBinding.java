/*
 * Wraps a layout whose FrameLayout root holds a history RecyclerView. inflate builds the view tree
 * from fragment_history_booking and hands it to bind, which looks up the list and throws naming
 * its ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class HistoryBookingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView historyList;

    public HistoryBookingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView historyList) {
        this.rootView = rootView;
        this.historyList = historyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToRoot false so that the returned view is the layout root that
     * bind needs, not the parent; when attachToParent is true the root is added to parent by hand,
     * so parent must be non-null in that case.
     */
    @NonNull
    public static HistoryBookingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryBookingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.historyRecyclerView;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            // The root cast follows the lookup; a root that is not a FrameLayout throws
            // ClassCastException.
            return new HistoryBookingBinding((FrameLayout) rootView, historyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
