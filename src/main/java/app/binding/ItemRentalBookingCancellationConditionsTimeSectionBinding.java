/*
 * Binds one card from a rental booking's cancellation-conditions time section: an icon, a title
 * and a value text inside a MaterialCardView root. bind requires the three children in that order
 * and throws a NullPointerException naming the first one that is absent. The root is stored twice,
 * as rootView and as cardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemRentalBookingCancellationConditionsTimeSectionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView valueText;

    public ItemRentalBookingCancellationConditionsTimeSectionBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView iconImage, @NonNull MaterialCardView cardView,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView valueText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentalBookingCancellationConditionsTimeSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is checked first, so a layout missing both the icon and the title reports
            // the icon id.
            id = R.id.ivNavigationSectionIcon;
            AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The card is the root itself, not a child found by id. The cast runs only after the
            // icon is found, and a non-card root then fails with ClassCastException.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.tvTitle;
            MaterialTextView titleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvValue;
            MaterialTextView valueText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // cardView fills both the root and card parameters, so getRoot and the cardView field
            // return the same view.
            return new ItemRentalBookingCancellationConditionsTimeSectionBinding(cardView, iconImage,
                    cardView, titleText, valueText);
        }
        // id still names the view whose lookup failed, because each lookup assigns it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
