/*
 * Wraps an inflated layout rooted in a ConstraintLayout. bind requires an image view and two text
 * views to be present, and exposes only the two text views alongside the root. A missing child
 * stops the lookups at that point and raises a NullPointerException naming that child's resource.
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

public final class CannotFindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView content;

    @NonNull
    public final MaterialTextView title;

    public CannotFindBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView content, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CannotFindBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.imgvCannotFind;
            // The image is looked up only to confirm it exists and is not kept in a field.
            ImageView imgvCannotFind = ViewBindings.findChildViewById(rootView, id);
            if (imgvCannotFind == null) {
                break missingId;
            }

            id = R.id.tvContent;
            MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all three lookups, so a missing child is reported before
            // a wrong root type could raise ClassCastException.
            return new CannotFindBinding((ConstraintLayout) rootView, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
