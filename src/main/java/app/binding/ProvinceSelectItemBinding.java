/*
 * Holds the views of one province choice in a selectable list: a card root, a separator line, a
 * checkmark image and the province name text. bind finds each child by id and, when one is
 * missing, throws with the name of the first missing one. A LinearLayoutCompat sub-container must
 * also be present, but it is not stored.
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

public final class ProvinceSelectItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final View provinceLineSeparator;
    @NonNull
    public final ImageView provinceSelectCheckmark;
    @NonNull
    public final MaterialCardView provinceItemContainer;
    @NonNull
    public final MaterialTextView selectProvinceText;

    /**
     * The parameter order differs from the field order: the separator and checkmark come before
     * the root card. Two MaterialCardView parameters sit side by side, so swapping them would
     * still compile.
     */
    public ProvinceSelectItemBinding(@NonNull View provinceLineSeparator,
            @NonNull ImageView provinceSelectCheckmark, @NonNull MaterialCardView rootCard,
            @NonNull MaterialCardView provinceItemContainer,
            @NonNull MaterialTextView selectProvinceText) {
        this.rootCard = rootCard;
        this.provinceLineSeparator = provinceLineSeparator;
        this.provinceSelectCheckmark = provinceSelectCheckmark;
        this.provinceItemContainer = provinceItemContainer;
        this.selectProvinceText = selectProvinceText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ProvinceSelectItemBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Breaking out of this labeled block jumps to the throw, with id holding the id whose
        // lookup returned null.
        missingId: {
            id = R.id.provinceLineSeparator;
            View provinceLineSeparator = ViewBindings.findChildViewById(view, id);
            if (provinceLineSeparator == null) {
                break missingId;
            }

            id = R.id.provinceSelectPickerCheckmark;
            ImageView provinceSelectPickerCheckmark = ViewBindings.findChildViewById(view, id);
            if (provinceSelectPickerCheckmark == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups. A root that is not a MaterialCardView
            // therefore throws ClassCastException even when a later child is the one that is
            // missing.
            MaterialCardView provinceSelectPickerItem = (MaterialCardView) view;

            // Checked for presence only; this LinearLayoutCompat is not passed on to the binding.
            id = R.id.provinceSelectPickerItemSubContainer;
            LinearLayoutCompat provinceSelectPickerItemSubContainer = ViewBindings.findChildViewById(view, id);
            if (provinceSelectPickerItemSubContainer == null) {
                break missingId;
            }

            id = R.id.select_province__txt;
            MaterialTextView selectProvinceText = ViewBindings.findChildViewById(view, id);
            if (selectProvinceText == null) {
                break missingId;
            }

            // The root card serves both as root and as the item container.
            return new ProvinceSelectItemBinding(provinceLineSeparator, provinceSelectPickerCheckmark,
                    provinceSelectPickerItem, provinceSelectPickerItem, selectProvinceText);
        }
        // For example, if the select_province__txt view is absent, id still holds that id and the
        // message ends with its resource entry name.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
