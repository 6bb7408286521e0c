/*
 * Holds direct references to a day cell's views so callers skip repeated lookups. bind searches
 * the given root for the container and the day label, throws if either is absent, and wraps them
 * with the root, which must be a FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class DayItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final View dayContainer;
    @NonNull
    public final MaterialTextView textDay;

    public DayItemBinding(@NonNull FrameLayout root, @NonNull View dayContainer, @NonNull MaterialTextView textDay) {
        this.root = root;
        this.dayContainer = dayContainer;
        this.textDay = textDay;
    }

    @NonNull
    public static DayItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // naming the view that was missing.
        missingId: {
            id = R.id.dayContainer;
            View dayContainer = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer == null) {
                break missingId;
            }

            id = R.id.textDay;
            MaterialTextView textDay = ViewBindings.findChildViewById(rootView, id);
            if (textDay == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new DayItemBinding((FrameLayout) rootView, dayContainer, textDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
