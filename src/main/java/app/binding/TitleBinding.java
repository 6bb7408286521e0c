/*
 * Binds a title layout rooted at a ConstraintLayout with one required text view, found by
 * R.id.title_tv.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView titleTv;

    public TitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView titleTv) {
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        // With a single lookup no labelled block is needed; the id is repeated directly in the
        // error path.
        MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
        if (titleTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens only after the title was found, so a root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new TitleBinding((ConstraintLayout) rootView, titleTv);
    }
}
