/*
 * Binds one selectable car item layout: a card, an add icon, an edit button, three text views and
 * a checkbox image, all under a ConstraintLayout root. bind first requires a contentContainer
 * LinearLayout to exist, then collects the remaining views in order, casting the root partway
 * through. The first missing ID aborts with a NullPointerException naming it. Otherwise the
 * constructor stores the views and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemSelectEvSelectableCarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialCardView evCardView;

    /**
     * imgEvAdd and selectedCheckbox are plain ImageViews. selectedCheckbox is not a CheckBox
     * widget, so it has no checked state of its own.
     */
    @NonNull
    public final ImageView imgEvAdd;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up under R.id.selectedCarEditBtn.
     */
    @NonNull
    public final MaterialButton selectedCarEditButton;

    @NonNull
    public final MaterialTextView selectedCarModelTitle;

    @NonNull
    public final MaterialTextView selectedCarPlateNumber;

    @NonNull
    public final MaterialTextView selectedCarTitle;

    @NonNull
    public final ImageView selectedCheckbox;

    /**
     * Parameters follow the order bind uses, which differs from field declaration order. Three are
     * MaterialTextView, two ImageView and two ConstraintLayout, so swapped arguments of the same
     * type compile silently; keep bind's call in step with this order.
     */
    public ItemSelectEvSelectableCarBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialCardView evCardView,
        @NonNull ImageView imgEvAdd,
        @NonNull ConstraintLayout contentLayout,
        @NonNull MaterialButton selectedCarEditButton,
        @NonNull MaterialTextView selectedCarModelTitle,
        @NonNull MaterialTextView selectedCarPlateNumber,
        @NonNull MaterialTextView selectedCarTitle,
        @NonNull ImageView selectedCheckbox
    ) {
        this.root = root;
        this.evCardView = evCardView;
        this.imgEvAdd = imgEvAdd;
        this.contentLayout = contentLayout;
        this.selectedCarEditButton = selectedCarEditButton;
        this.selectedCarModelTitle = selectedCarModelTitle;
        this.selectedCarPlateNumber = selectedCarPlateNumber;
        this.selectedCarTitle = selectedCarTitle;
        this.selectedCheckbox = selectedCheckbox;
    }

    @NonNull
    public static ItemSelectEvSelectableCarBinding bind(@NonNull View view) {
        // contentContainer must be present and a LinearLayout, but it is only checked, not stored.
        // Casting null is allowed, so a missing view reaches the NullPointerException, while a
        // different type fails with ClassCastException.
        int id = R.id.contentContainer;
        if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.evCardView;
            MaterialCardView evCardView = (MaterialCardView) ViewBindings.findChildViewById(
                view,
                id
            );
            if (evCardView != null) {
                id = R.id.imgEvAdd;
                ImageView imgEvAdd = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgEvAdd != null) {
                    // The root is cast here, after three children were found. If the root is not a
                    // ConstraintLayout, the ClassCastException comes before selectedCarEditBtn is
                    // searched.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = R.id.selectedCarEditBtn;
                    MaterialButton selectedCarEditButton = (MaterialButton) ViewBindings.findChildViewById(
                        view,
                        id
                    );
                    if (selectedCarEditButton != null) {
                        id = R.id.selectedCarModelTitle;
                        MaterialTextView selectedCarModelTitle = (MaterialTextView) ViewBindings.findChildViewById(
                            view,
                            id
                        );
                        if (selectedCarModelTitle != null) {
                            id = R.id.selectedCarPlateNumber;
                            MaterialTextView selectedCarPlateNumber = (MaterialTextView) ViewBindings.findChildViewById(
                                view,
                                id
                            );
                            // Example: with everything up to selectedCarModelTitle present but no
                            // selectedCarPlateNumber, id is R.id.selectedCarPlateNumber when
                            // control falls through to the throw.
                            if (selectedCarPlateNumber != null) {
                                id = R.id.selectedCarTitle;
                                MaterialTextView selectedCarTitle = (MaterialTextView) ViewBindings.findChildViewById(
                                    view,
                                    id
                                );
                                if (selectedCarTitle != null) {
                                    id = R.id.selectedCheckbox;
                                    ImageView selectedCheckbox = (ImageView) ViewBindings.findChildViewById(
                                        view,
                                        id
                                    );
                                    if (selectedCheckbox != null) {
                                        // rootLayout fills both the root and the contentLayout
                                        // parameters, so those two fields refer to the same view.
                                        return new ItemSelectEvSelectableCarBinding(
                                            rootLayout,
                                            evCardView,
                                            imgEvAdd,
                                            rootLayout,
                                            selectedCarEditButton,
                                            selectedCarModelTitle,
                                            selectedCarPlateNumber,
                                            selectedCarTitle,
                                            selectedCheckbox
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of id, which is the last ID assigned and so the
        // one whose lookup failed.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
