/*
 * Wraps a label-and-value row: a ConstraintLayout root holding a view with id lineSection and two
 * AppCompatTextViews for the label and the value. bind fetches each child by id and throws a
 * NullPointerException at the first missing one. Every view it looks up ends up in a field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

/**
 * Binding for the line section view.
 */
public final class LineSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so any widget with id lineSection satisfies bind.
     */
    @NonNull
    public final View lineSection;

    /**
     * Filled from textViewLabel.
     */
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Filled from textViewValue.
     */
    @NonNull
    public final AppCompatTextView valueView;

    public LineSectionBinding(
            @NonNull ConstraintLayout root,
            @NonNull View lineSection,
            @NonNull AppCompatTextView labelView,
            @NonNull AppCompatTextView valueView) {
        this.root = root;
        this.lineSection = lineSection;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LineSectionBinding bind(@NonNull View view) {
        View lineSection = ViewBindings.findChildViewById(view, R.id.lineSection);
        if (lineSection == null) {
            throw missingId(view, R.id.lineSection);
        }

        AppCompatTextView labelView = ViewBindings.findChildViewById(view,
                R.id.textViewLabel);
        if (labelView == null) {
            throw missingId(view, R.id.textViewLabel);
        }

        AppCompatTextView valueView = ViewBindings.findChildViewById(view,
                R.id.textViewValue);
        if (valueView == null) {
            throw missingId(view, R.id.textViewValue);
        }

        // The root cast happens only after all three lookups pass. A root of another type throws
        // ClassCastException here.
        return new LineSectionBinding((ConstraintLayout) view, lineSection, labelView, valueView);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
