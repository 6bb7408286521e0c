/*
 * Binds an inflated choose-your-EV layout whose root must be a ConstraintLayout: bind looks up
 * three children in turn, keeps the card container and the text view, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding class for the choose-your-EV layout.
 */
public final class ChooseEvBinding implements ViewBinding {

    @NonNull
    public static ChooseEvBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so when a lookup fails the exception names that
        // one view; findChildViewById searches the given view's children, not the view itself.
        int id = R.id.container;
        MaterialCardView container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = com.pttplc.EVme.R.id.talnotor__choose_your_ev_btn;
            // The button only has to exist; it is not stored in the binding.
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = com.pttplc.EVme.R.id.talnotor__choose_your_ev_txt;
                MaterialTextView chooseEvText = ViewBindings.findChildViewById(view, id);
                if (chooseEvText != null) {
                    // This cast throws ClassCastException if the root view is not a
                    // ConstraintLayout, even when all three children were found.
                    return new ChooseEvBinding((ConstraintLayout) view, container, chooseEvText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final MaterialTextView chooseEvText;

    public ChooseEvBinding(@NonNull ConstraintLayout root,
                           @NonNull MaterialCardView container,
                           @NonNull MaterialTextView chooseEvText) {
        this.root = root;
        this.container = container;
        this.chooseEvText = chooseEvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
