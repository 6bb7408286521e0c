/*
 * Binds a selected-car item whose root is a ConstraintLayout. It exposes a card, an add image,
 * badge, model, plate and title texts and a checkbox image. bind checks the contentContainer,
 * evCardView and imgEvAdd children, then the four text views and the checkbox, throwing a
 * NullPointerException naming the first id that is absent. contentContainer must exist but is not
 * kept. The root is stored twice, as rootView and as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SelectedCarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView evAddImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView badgeText;

    @NonNull
    public final MaterialTextView modelTitle;

    @NonNull
    public final MaterialTextView plateText;

    @NonNull
    public final MaterialTextView carTitle;

    @NonNull
    public final ImageView checkboxImage;

    public SelectedCarBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull ImageView evAddImage,
            @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView badgeText,
            @NonNull MaterialTextView modelTitle, @NonNull MaterialTextView plateText,
            @NonNull MaterialTextView carTitle, @NonNull ImageView checkboxImage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.evAddImage = evAddImage;
        this.contentLayout = contentLayout;
        this.badgeText = badgeText;
        this.modelTitle = modelTitle;
        this.plateText = plateText;
        this.carTitle = carTitle;
        this.checkboxImage = checkboxImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedCarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentContainer;
            // contentContainer must be present as a LinearLayout but is never stored. It is the
            // first check, so its absence is reported ahead of any other missing view.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.evCardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imgEvAdd;
            ImageView evAddImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (evAddImage == null) {
                break missingId;
            }

            // contentLayout is the root itself, not a child found by id, so a binding from bind
            // holds the same ConstraintLayout in rootView and contentLayout. The cast runs only
            // after the first three lookups succeed.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.selectedCarBadge;
            MaterialTextView badgeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.selectedCarModelTitle;
            MaterialTextView modelTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (modelTitle == null) {
                break missingId;
            }

            id = R.id.selectedCarPlateNumber;
            MaterialTextView plateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (plateText == null) {
                break missingId;
            }

            id = R.id.selectedCarTitle;
            MaterialTextView carTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (carTitle == null) {
                break missingId;
            }

            // The checkbox is the last check, so it is reported only when every earlier view is
            // present. For example, a layout lacking both selectedCarBadge and selectedCheckbox
            // reports the badge id.
            id = R.id.selectedCheckbox;
            ImageView checkboxImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkboxImage == null) {
                break missingId;
            }

            // contentLayout fills both the root and contentLayout parameters.
            return new SelectedCarBinding(contentLayout, cardView,
                    evAddImage, contentLayout, badgeText, modelTitle, plateText, carTitle,
                    checkboxImage);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
