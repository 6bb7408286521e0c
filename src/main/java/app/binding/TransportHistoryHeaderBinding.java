/*
 * Turns an already inflated ride-history header view into typed references. bind looks up the
 * three text views under the given root and hands them, with the root cast to LinearLayout, to the
 * private constructor. Callers then read the views through the public final fields and the root
 * through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** Binding of item_transport_history_header: ride id, status and last update of a past ride. */
public final class TransportHistoryHeaderBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final MaterialTextView rideIdText;
    @NonNull public final MaterialTextView statusText;
    @NonNull public final MaterialTextView updateDateTimeText;

    private TransportHistoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView rideIdText,
            @NonNull MaterialTextView statusText, @NonNull MaterialTextView updateDateTimeText) {
        this.rootView = rootView;
        this.rideIdText = rideIdText;
        this.statusText = statusText;
        this.updateDateTimeText = updateDateTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportHistoryHeaderBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so leaving the labeled block on the first null
        // lookup lets the exception name exactly that missing view; later lookups are skipped.
        int id;
        missingId: {
            id = R.id.rideIdText;
            MaterialTextView rideIdText = ViewBindings.findChildViewById(view, id);
            if (rideIdText == null) break missingId;
            id = R.id.statusText;
            MaterialTextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) break missingId;
            id = R.id.updateDateTimeText;
            MaterialTextView updateDateTimeText = ViewBindings.findChildViewById(view, id);
            if (updateDateTimeText == null) break missingId;
            // The cast throws ClassCastException if the view passed in is not a LinearLayout, even
            // when all three children were found.
            return new TransportHistoryHeaderBinding((LinearLayout) view, rideIdText, statusText, updateDateTimeText);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
