/*
 * Binds one row of a district picker whose root is a MaterialCardView, exposing a separator line,
 * a checkmark image, the district text and the card itself. bind casts the root to
 * MaterialCardView partway through its lookups and passes that same object twice. After bind,
 * rootView and districtSelectPickerItemContainer therefore refer to one view. An inner
 * LinearLayoutCompat must be present but is not kept.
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

public final class DistrictPickerItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final View districtLineSeparator;

    @NonNull
    public final ImageView districtSelectPickerCheckmark;

    /**
     * After bind this is the same card as rootView, not a child found by id.
     */
    @NonNull
    public final MaterialCardView districtSelectPickerItemContainer;

    @NonNull
    public final MaterialTextView select_district_txt;

    /**
     * rootView is the third parameter, not the first. The two MaterialCardView parameters sit next
     * to each other, so a swap would still compile.
     */
    public DistrictPickerItemBinding(@NonNull View districtLineSeparator,
            @NonNull ImageView districtSelectPickerCheckmark, @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView districtSelectPickerItemContainer,
            @NonNull MaterialTextView selectDistrictTxt) {
        this.rootView = rootView;
        this.districtLineSeparator = districtLineSeparator;
        this.districtSelectPickerCheckmark = districtSelectPickerCheckmark;
        this.districtSelectPickerItemContainer = districtSelectPickerItemContainer;
        this.select_district_txt = selectDistrictTxt;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DistrictPickerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.districtLineSeparator;
            View districtLineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (districtLineSeparator == null) {
                break missingId;
            }

            id = R.id.districtSelectPickerCheckmark;
            ImageView districtSelectPickerCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (districtSelectPickerCheckmark == null) {
                break missingId;
            }

            // The cast comes after the separator and checkmark lookups. A missing separator is
            // therefore reported before a wrong root type would be, and a wrong root type throws
            // ClassCastException rather than the missing-view error.
            MaterialCardView districtSelectPickerItemContainer = (MaterialCardView) rootView;

            // Required for bind to succeed, but dropped before the constructor call.
            id = R.id.districtSelectPickerItemSubContainer;
            LinearLayoutCompat districtSelectPickerItemSubContainer = ViewBindings.findChildViewById(rootView, id);
            if (districtSelectPickerItemSubContainer == null) {
                break missingId;
            }

            id = R.id.select_district__txt;
            MaterialTextView selectDistrictTxt = ViewBindings.findChildViewById(rootView, id);
            if (selectDistrictTxt == null) {
                break missingId;
            }

            // The root is cast again here and passed alongside the container, which was cast from
            // the same view above.
            return new DistrictPickerItemBinding(districtLineSeparator, districtSelectPickerCheckmark,
                    (MaterialCardView) rootView, districtSelectPickerItemContainer, selectDistrictTxt);
        }
        // The id names the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
