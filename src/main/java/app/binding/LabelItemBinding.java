/*
 * Binds a card holding an empty-state icon and text. bind casts the root to a card, requires both
 * children, and keeps the card twice (as root and cardView) plus the text. The icon is checked for
 * presence but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class LabelItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialTextView emptyText;

    @NonNull
    public static LabelItemBinding bind(@NonNull View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        int id = R.id.rentalActiveBookingEmptyIcon;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.rentalActiveBookingEmptyText;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                return new LabelItemBinding(materialCardView, materialCardView, materialTextView);
            }
        }
        // Reached when either lookup returns null; id then holds the ID that failed, checked icon
        // first and text second.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * The first argument becomes root and the second cardView; bind passes the same card for both.
     */
    public LabelItemBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull MaterialTextView materialTextView) {
        this.root = materialCardView;
        this.cardView = materialCardView2;
        this.emptyText = materialTextView;
    }
}
