/*
 * Gives typed access to the check icon, separator line and text of a choice row, filled in by bind
 * from the row's root view. bind looks up the three children in order and fails with a
 * NullPointerException naming the first id it cannot find.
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

public final class ChoiceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialTextView choiceText;

    /**
     * Parameter order differs from field order: separator comes first and the root comes third, so
     * positional calls must follow this signature.
     */
    public ChoiceItemBinding(@NonNull View separator, @NonNull ImageView checkedIcon,
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull MaterialTextView choiceText) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        // When the instance comes from bind, container and rootView are the same ConstraintLayout
        // object.
        this.container = container;
        this.separator = separator;
        this.choiceText = choiceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivChecked;
            ImageView checkedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkedIcon == null) {
                break missingId;
            }

            // The cast comes before the separator and text lookups, so a root of the wrong type
            // throws ClassCastException even if later children are present.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.sepLine;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvChoice;
            MaterialTextView choiceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (choiceText == null) {
                break missingId;
            }

            return new ChoiceItemBinding(separator, checkedIcon, constraintLayout, constraintLayout, choiceText);
        }
        // Reached only by a break; id then holds ivChecked, sepLine or tvChoice, whichever lookup
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(missingId));
    }
}
