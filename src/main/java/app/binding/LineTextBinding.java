/*
 * Binds a single-line text row rooted at a ConstraintLayout, requiring an arrow image, a divider
 * line and a text view by id. Only the text view is kept, together with the root, which is stored
 * as both rootLayout and pattern.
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

public final class LineTextBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pattern;
    @NonNull
    public final MaterialTextView tvText;

    public LineTextBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                            @NonNull androidx.constraintlayout.widget.ConstraintLayout pattern,
                            @NonNull MaterialTextView tvText) {
        this.rootLayout = rootLayout;
        this.pattern = pattern;
        this.tvText = tvText;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LineTextBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, getResourceName below
        // reports exactly the child that was missing.
        missingId: {
            // Presence-checked only; neither the arrow nor the line reaches the constructor.
            id = R.id.imgvArrow;
            ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgvArrow == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast between the line and text lookups, so a wrong root type surfaces as
            // ClassCastException only after the first two children are found.
            ConstraintLayout pattern = (ConstraintLayout) rootView;

            id = R.id.tvText;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new LineTextBinding((ConstraintLayout) rootView, pattern, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
