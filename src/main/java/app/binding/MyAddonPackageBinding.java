/*
 * Binds the card that shows one add-on package: its banner and arrow images and its name, status,
 * expiry and end-date texts. bind finds the six children under the given card root in order, stops
 * at the first missing one and reports its resource name in a NullPointerException. On success the
 * root card is cast once and stored in two fields.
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

public final class MyAddonPackageBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final MaterialTextView expiredText;

    @NonNull
    public final MaterialTextView packageNameText;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final MaterialTextView endDateText;

    /**
     * Holds the same MaterialCardView as rootView when the instance comes from bind, so both refer
     * to the outer card.
     */
    @NonNull
    public final MaterialCardView packageCard;

    /**
     * No checks run here; a direct caller must supply the non-null views itself and may pass
     * different cards for rootView and packageCard.
     */
    public MyAddonPackageBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView arrowImage, @NonNull ImageView bannerImage,
            @NonNull MaterialTextView expiredText, @NonNull MaterialTextView packageNameText,
            @NonNull MaterialTextView statusText, @NonNull MaterialTextView endDateText,
            @NonNull MaterialCardView packageCard) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.bannerImage = bannerImage;
        this.expiredText = expiredText;
        this.packageNameText = packageNameText;
        this.statusText = statusText;
        this.endDateText = endDateText;
        this.packageCard = packageCard;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAddonPackageBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when the labelled block is left by a break it still
        // names the child that failed.
        int id;
        missingId: {
            id = R.id.evme_club__my_subscription_myaddon_package_arrow_img;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.evme_club__my_subscription_myaddon_package_banner_img;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.evme_club__my_subscription_myaddon_package_expired_txt;
            MaterialTextView expiredText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (expiredText == null) {
                break missingId;
            }

            id = R.id.evme_club__my_subscription_myaddon_package_name_txt;
            MaterialTextView packageNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (packageNameText == null) {
                break missingId;
            }

            id = R.id.evme_club__my_subscription_myaddon_package_status_txt;
            MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Checked last among the children: if it and an earlier view are both absent, the
            // earlier id is the one reported.
            id = R.id.evme_club__myaddon__end_date_text;
            MaterialTextView endDateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a missing child is reported before a root of
            // the wrong type can raise ClassCastException.
            MaterialCardView cardView = (MaterialCardView) rootView;

            return new MyAddonPackageBinding(cardView, arrowImage, bannerImage, expiredText, packageNameText, statusText, endDateText, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing end date text yields a message ending in the package-qualified
        // name of the evme_club__myaddon__end_date_text id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
