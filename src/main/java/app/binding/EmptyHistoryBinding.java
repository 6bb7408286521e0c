/*
 * Wraps an empty-history layout whose root is a ConstraintLayout and exposes its two text labels
 * as fields. bind checks four children in a fixed order: guideline, image, label, then sub-label.
 * It stops at the first missing one with a NullPointerException. Only when all four are found does
 * it cast the root and build the instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class EmptyHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView emptyHistoryLabel;

    @NonNull
    public final MaterialTextView emptyHistorySubLabel;

    public EmptyHistoryBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialTextView emptyHistoryLabel,
            @NonNull MaterialTextView emptyHistorySubLabel) {
        this.root = root;
        this.emptyHistoryLabel = emptyHistoryLabel;
        this.emptyHistorySubLabel = emptyHistorySubLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyHistoryBinding bind(@NonNull View rootView) {
        // The guideline and the image are required for bind to pass, but neither is kept in a
        // field.
        Guideline guideline9 = ViewBindings.findChildViewById(rootView,
                R.id.guideline9);
        if (guideline9 == null) {
            throw missingId(rootView, R.id.guideline9);
        }

        ImageView imageView3 = ViewBindings.findChildViewById(rootView,
                R.id.imageView3);
        if (imageView3 == null) {
            throw missingId(rootView, R.id.imageView3);
        }

        MaterialTextView emptyHistoryLabel = ViewBindings.findChildViewById(rootView,
                R.id.talnotor__empty_history_label);
        if (emptyHistoryLabel == null) {
            throw missingId(rootView, R.id.talnotor__empty_history_label);
        }

        MaterialTextView emptyHistorySubLabel = ViewBindings.findChildViewById(rootView,
                R.id.talnotor__empty_history_sub_label);
        if (emptyHistorySubLabel == null) {
            throw missingId(rootView, R.id.talnotor__empty_history_sub_label);
        }

        // The cast comes last, so a root of another type fails with ClassCastException only after
        // every child lookup has passed.
        return new EmptyHistoryBinding((ConstraintLayout) rootView, emptyHistoryLabel,
                emptyHistorySubLabel);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
