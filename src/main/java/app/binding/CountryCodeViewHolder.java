/*
 * Binds one country-code list row. bind finds five required children under a linear layout root,
 * in this order: flag, inner container, selected check mark, separator and country name. It wraps
 * them with the root. Lookups share one id variable, so the exception on failure names the first
 * missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CountryCodeViewHolder implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat countryContainer;

    @NonNull
    public final MaterialTextView countryName;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static CountryCodeViewHolder bind(@NonNull View view) {
        // id tracks the current lookup and is read only on the failure path, after the nested
        // checks.
        int id = R.id.ivCountryFlag;
        ImageView flagIcon = ViewBindings.findChildViewById(view, id);
        if (flagIcon != null) {
            id = R.id.phoneCountryContainer;
            LinearLayoutCompat countryContainer = ViewBindings.findChildViewById(view, id);
            if (countryContainer != null) {
                id = R.id.phoneCountrySelectedCheckMark;
                ImageView checkMark = ViewBindings.findChildViewById(view, id);
                if (checkMark != null) {
                    // The root cast sits inside the chain, after three children are found, so a
                    // root that is not a linear layout fails with ClassCastException before the
                    // separator and name are looked up.
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    id = R.id.phoneCountrylineItemSeparator;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                        id = R.id.tvCountryName;
                        MaterialTextView countryName = ViewBindings.findChildViewById(view, id);
                        if (countryName != null) {
                            return new CountryCodeViewHolder(root, flagIcon, countryContainer, checkMark, separator, countryName);
                        }
                    }
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * After the root, views arrive in lookup order. The two ImageView parameters (flag, check
     * mark) and the two LinearLayoutCompat ones can be swapped without a compile error.
     */
    public CountryCodeViewHolder(@NonNull LinearLayoutCompat root, @NonNull ImageView flagIcon, @NonNull LinearLayoutCompat countryContainer, @NonNull ImageView checkMark, @NonNull View separator, @NonNull MaterialTextView countryName) {
        this.root = root;
        this.flagIcon = flagIcon;
        this.countryContainer = countryContainer;
        this.checkMark = checkMark;
        this.separator = separator;
        this.countryName = countryName;
    }
}
