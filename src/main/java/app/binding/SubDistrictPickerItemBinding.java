/*
 * Binds one sub-district picker row under a MaterialCardView root: a text view, a separator line
 * and a checkmark image. bind checks three children, casts the root, then checks an inner sub
 * container, and stops at the first missing view with its resource name. The card root is stored
 * twice, as rootView and as the item container, while the sub container is required but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SubDistrictPickerItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView secSelectSubDistrictTxt;

    @NonNull
    public final View subDistrictLineSeparator;

    @NonNull
    public final ImageView subDistrictSelectPickerCheckmark;

    @NonNull
    public final MaterialCardView subDistrictSelectPickerItemContainer;

    /**
     * The parameter order here differs from the field order: separator, checkmark, root,
     * container, text. Callers must follow this order; the two MaterialCardView arguments share a
     * type, so swapping them would go unnoticed.
     */
    public SubDistrictPickerItemBinding(
        @NonNull View subDistrictLineSeparator,
        @NonNull ImageView subDistrictSelectPickerCheckmark,
        @NonNull MaterialCardView rootView,
        @NonNull MaterialCardView subDistrictSelectPickerItemContainer,
        @NonNull MaterialTextView secSelectSubDistrictTxt
    ) {
        this.rootView = rootView;
        this.secSelectSubDistrictTxt = secSelectSubDistrictTxt;
        this.subDistrictLineSeparator = subDistrictLineSeparator;
        this.subDistrictSelectPickerCheckmark = subDistrictSelectPickerCheckmark;
        this.subDistrictSelectPickerItemContainer = subDistrictSelectPickerItemContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubDistrictPickerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The text is checked first, then the separator, then the checkmark. For example, if
            // the separator and the checkmark are both missing, only the separator's id is
            // reported.
            MaterialTextView secSelectSubDistrictTxt = ViewBindings.findChildViewById(rootView, R.id.select_sub_district__txt);
            if (secSelectSubDistrictTxt == null) {
                id = R.id.select_sub_district__txt;
                break missingId;
            }
            View subDistrictLineSeparator = ViewBindings.findChildViewById(rootView, R.id.subDistrictLineSeparator);
            if (subDistrictLineSeparator == null) {
                id = R.id.subDistrictLineSeparator;
                break missingId;
            }
            ImageView subDistrictSelectPickerCheckmark = ViewBindings.findChildViewById(rootView, R.id.subDistrictSelectPickerCheckmark);
            if (subDistrictSelectPickerCheckmark == null) {
                id = R.id.subDistrictSelectPickerCheckmark;
                break missingId;
            }
            // The card root doubles as the item container
            MaterialCardView subDistrictSelectPickerItemContainer = (MaterialCardView) rootView;
            // This lookup runs after the cast above. A root that is not a card therefore throws
            // ClassCastException before the sub container is checked, but only once the first
            // three lookups have passed.
            LinearLayoutCompat subDistrictSelectPickerItemSubContainer = ViewBindings.findChildViewById(rootView, R.id.subDistrictSelectPickerItemSubContainer);
            if (subDistrictSelectPickerItemSubContainer == null) {
                id = R.id.subDistrictSelectPickerItemSubContainer;
                break missingId;
            }
            // The same card view fills both the root and the container parameters, so getRoot and
            // the container field return one object.
            return new SubDistrictPickerItemBinding(subDistrictLineSeparator, subDistrictSelectPickerCheckmark,
                    subDistrictSelectPickerItemContainer, subDistrictSelectPickerItemContainer, secSelectSubDistrictTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
