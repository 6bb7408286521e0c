/*
 * Holds typed references to a car card's root, its view-all button and its description text; bind
 * builds them from an inflated card view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemCarCardBinding implements ViewBinding {
    @NonNull
    public final Button btnViewAll;
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialTextView tvDescription;

    public ItemCarCardBinding(@NonNull MaterialCardView materialCardView, @NonNull Button button, @NonNull MaterialTextView materialTextView) {
        this.rootView = materialCardView;
        this.btnViewAll = button;
        this.tvDescription = materialTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCarCardBinding bind(@NonNull View view) {
        // i tracks the id of the first missing view so that the exception can name it. It starts
        // as the button id for the case where the button lookup fails.
        int i = R.id.btnViewAll;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnViewAll);
        if (button != null) {
            // The car image must be present, but it is not kept as a field.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imCarImage);
            if (imageView != null) {
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                if (materialTextView != null) {
                    return new ItemCarCardBinding((MaterialCardView) view, button, materialTextView);
                }
                i = R.id.tvDescription;
            } else {
                i = R.id.imCarImage;
            }
        }
        // Reached only when a lookup returned null. Views are checked in the order button, image,
        // description, so only the first missing one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
