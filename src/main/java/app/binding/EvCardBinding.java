/*
 * Binds an already inflated card layout with a ConstraintLayout root to typed fields for its add
 * image, badge, edit button and three text views. bind looks up eight child ids in a fixed order
 * and stops at the first one that is absent. In that case it throws a NullPointerException that
 * names the missing id; otherwise it builds the binding from the views it found.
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

public final class EvCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgEvAdd;

    @NonNull
    public final MaterialTextView selectedCarBadge;

    @NonNull
    public final MaterialButton selectedCarEditBtn;

    @NonNull
    public final MaterialTextView selectedCarModelTitle;

    @NonNull
    public final MaterialTextView selectedCarPlateNumber;

    @NonNull
    public final MaterialTextView selectedCarTitle;

    /**
     * The root and all six views are stored exactly as given. The constructor performs no checks,
     * so presence is verified only in bind.
     */
    public EvCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEvAdd,
                          @NonNull MaterialTextView selectedCarBadge,
                          @NonNull MaterialButton selectedCarEditBtn,
                          @NonNull MaterialTextView selectedCarModelTitle,
                          @NonNull MaterialTextView selectedCarPlateNumber,
                          @NonNull MaterialTextView selectedCarTitle) {
        this.rootView = rootView;
        this.imgEvAdd = imgEvAdd;
        this.selectedCarBadge = selectedCarBadge;
        this.selectedCarEditBtn = selectedCarEditBtn;
        this.selectedCarModelTitle = selectedCarModelTitle;
        this.selectedCarPlateNumber = selectedCarPlateNumber;
        this.selectedCarTitle = selectedCarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single throw below. Because id is
        // set before each lookup, after a break it still names the view that was missing.
        missingId: {
            id = R.id.contentContainer;
            // contentContainer and evCardView must exist for bind to succeed, but neither is
            // passed to the constructor or kept in a field.
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.evCardView;
            MaterialCardView evCardView = ViewBindings.findChildViewById(rootView, id);
            if (evCardView == null) {
                break missingId;
            }

            id = R.id.imgEvAdd;
            ImageView imgEvAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgEvAdd == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are absent the exception
            // reports the earliest one. For example, with both selectedCarBadge and
            // selectedCarTitle missing, it names selectedCarBadge.
            id = R.id.selectedCarBadge;
            MaterialTextView selectedCarBadge = ViewBindings.findChildViewById(rootView, id);
            if (selectedCarBadge == null) {
                break missingId;
            }

            id = R.id.selectedCarEditBtn;
            MaterialButton selectedCarEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectedCarEditBtn == null) {
                break missingId;
            }

            id = R.id.selectedCarModelTitle;
            MaterialTextView selectedCarModelTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedCarModelTitle == null) {
                break missingId;
            }

            id = R.id.selectedCarPlateNumber;
            MaterialTextView selectedCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (selectedCarPlateNumber == null) {
                break missingId;
            }

            id = R.id.selectedCarTitle;
            MaterialTextView selectedCarTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedCarTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eight lookups pass; a root of
            // any other type then throws ClassCastException.
            return new EvCardBinding((ConstraintLayout) rootView, imgEvAdd, selectedCarBadge,
                    selectedCarEditBtn, selectedCarModelTitle, selectedCarPlateNumber,
                    selectedCarTitle);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
