/*
 * Wraps a protection-information section that has a ConstraintLayout root and keeps only its title
 * text view. bind also requires an image view and a separator line to be present, but discards
 * them after the check.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ProtectionInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView tvProtectionTitle;

    /**
     * Stores the root and the title as given. No lookup or validation happens here.
     */
    public ProtectionInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView tvProtectionTitle) {
        this.rootLayout = rootLayout;
        this.tvProtectionTitle = tvProtectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProtectionInfoBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A failed lookup breaks out with id set to that view's id. Only success reaches the
        // return inside the block.
        missingId: {
            id = R.id.imageViewProtection;
            ImageView imageViewProtection = ViewBindings.findChildViewById(view, id);
            if (imageViewProtection == null) {
                break missingId;
            }

            id = R.id.lineSession1;
            View lineSession1 = ViewBindings.findChildViewById(view, id);
            if (lineSession1 == null) {
                break missingId;
            }

            id = R.id.tvProtectionTitle;
            MaterialTextView tvProtectionTitle = ViewBindings.findChildViewById(view, id);
            if (tvProtectionTitle == null) {
                break missingId;
            }

            // The root cast runs last. A root that is not a ConstraintLayout throws
            // ClassCastException, not the missing-view message.
            return new ProtectionInfoBinding((ConstraintLayout) view, tvProtectionTitle);
        }
        // For example, with lineSession1 absent, the message names the lineSession1 resource
        // entry.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
