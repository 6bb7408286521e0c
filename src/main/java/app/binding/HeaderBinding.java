/*
 * View binding for a header layout whose root is a ConstraintLayout holding a single text view.
 * bind looks up the tvHeader child and wraps it with the root. If the child is absent, it throws a
 * NullPointerException that names the missing resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView headerText;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID that
        // failed, so the code after the block can report exactly which view was absent.
        missingId: {
            id = R.id.tvHeader;
            MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a root of any other type
            // throws ClassCastException.
            return new HeaderBinding((ConstraintLayout) rootView, tvHeader);
        }
        // getResourceName gives the full package:type/entry name of the ID, which is more readable
        // in the exception message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
