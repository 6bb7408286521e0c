/*
 * Wraps an inflated cancellation-detail layout and keeps typed references to its ConstraintLayout
 * root and title text view. The static bind method looks up each required child by id and stops at
 * the first one that is absent. When every child is found, it builds the binding from the cast
 * root and the title.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CancellationDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvCancellationDetailTitle;

    /**
     * Stores the views as given; only bind checks that they exist.
     */
    public CancellationDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tvCancellationDetailTitle) {
        this.rootView = rootView;
        this.tvCancellationDetailTitle = tvCancellationDetailTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancellationDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The icon must be present for bind to succeed, but no field keeps it.
            id = R.id.ivCancellationDetailIcon;
            AppCompatImageView ivCancellationDetailIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCancellationDetailIcon == null) {
                break missingId;
            }

            id = R.id.tvCancellationDetailTitle;
            MaterialTextView tvCancellationDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationDetailTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
            // reached only after both lookups pass.
            return new CancellationDetailBinding((ConstraintLayout) rootView, tvCancellationDetailTitle);
        }
        // Example: with only the title absent, id still holds R.id.tvCancellationDetailTitle, and
        // the resource name ends in id/tvCancellationDetailTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
