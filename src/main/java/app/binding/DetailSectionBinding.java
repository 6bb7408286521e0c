/*
 * Wraps a section view that holds a title text and a body text, and exposes both as typed fields.
 * bind finds the two texts below the given root and passes them to the constructor; if either is
 * absent, it throws with that id's resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for a detail section with a title.
 */
public final class DetailSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView detailSectionText;

    @NonNull
    public final MaterialTextView detailSectionTitleText;

    public DetailSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tvDetailSection,
            @NonNull MaterialTextView tvDetailSectionTitle) {
        this.root = rootView;
        this.detailSectionText = tvDetailSection;
        this.detailSectionTitleText = tvDetailSectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up the body text before the title, so if both are missing the message names
     * tvDetailSection. The root must be a ConstraintLayout, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static DetailSectionBinding bind(@NonNull View rootView) {
        // Each step records the id it looks up, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tvDetailSection;
            MaterialTextView tvDetailSection = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSection == null) {
                break missingId;
            }

            id = R.id.tvDetailSectionTitle;
            MaterialTextView tvDetailSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSectionTitle == null) {
                break missingId;
            }

            return new DetailSectionBinding((ConstraintLayout) rootView, tvDetailSection, tvDetailSectionTitle);
        }
        // Reached only through a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
