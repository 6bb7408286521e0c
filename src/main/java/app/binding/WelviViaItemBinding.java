/*
 * View binding for a list item whose root is a FrameLayout. bind searches for seven children by ID
 * in order and throws a NullPointerException naming the first one absent. Only the operator image
 * and the date, price and station-name texts are kept. The content container, card view and arrow
 * are checked for presence only.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class WelviViaItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * ImageView found under imgCpo.
     */
    @NonNull
    public final ImageView cpoImage;

    @NonNull
    public final MaterialTextView chargingDateText;

    @NonNull
    public final MaterialTextView chargingPriceText;

    /**
     * Found under tvChargingStationName.
     */
    @NonNull
    public final MaterialTextView stationNameText;

    /**
     * The three MaterialTextView parameters share a type and are expected in the order date,
     * price, station name. Swapping them would compile but would bind the wrong text views.
     */
    public WelviViaItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cpoImage,
            @NonNull MaterialTextView chargingDateText, @NonNull MaterialTextView chargingPriceText,
            @NonNull MaterialTextView stationNameText) {
        this.rootView = rootView;
        this.cpoImage = cpoImage;
        this.chargingDateText = chargingDateText;
        this.chargingPriceText = chargingPriceText;
        this.stationNameText = stationNameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelviViaItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id on the ID that was not
        // found.
        missingId: {
            // The content container, card view and arrow below are only checked for presence.
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.evCardView;
            MaterialCardView evCardView = ViewBindings.findChildViewById(rootView, id);
            if (evCardView == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            // The operator image is the first child here that is kept.
            id = R.id.imgCpo;
            ImageView imgCpo = ViewBindings.findChildViewById(rootView, id);
            if (imgCpo == null) {
                break missingId;
            }

            id = R.id.tvChargingDate;
            MaterialTextView tvChargingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingDate == null) {
                break missingId;
            }

            id = R.id.tvChargingPrice;
            MaterialTextView tvChargingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingPrice == null) {
                break missingId;
            }

            id = R.id.tvChargingStationName;
            MaterialTextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingStationName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout without a check, so a different root type throws
            // ClassCastException after all lookups succeed.
            return new WelviViaItemBinding((FrameLayout) rootView, imgCpo, tvChargingDate,
                    tvChargingPrice, tvChargingStationName);
        }
        // Reached only through a break, with id naming the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
