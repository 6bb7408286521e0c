/*
 * Holds direct references to the views of a card layout rooted in a LinearLayoutCompat: a title, a
 * number and a points value with their labels, and a delete image. bind looks up each required
 * child by id in a set order and, on the first one missing, throws a NullPointerException naming
 * that id's resource. Only when every lookup succeeds does it build the binding. Several ids are
 * checked for presence alone and are not kept as fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BlueCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView cardNumber;

    @NonNull
    public final MaterialTextView cardNumberLabel;

    @NonNull
    public final MaterialTextView cardPointLabel;

    @NonNull
    public final MaterialTextView cardPoints;

    @NonNull
    public final MaterialTextView cardTitle;

    @NonNull
    public final ImageView imageDelete;

    /**
     * The parameter order differs from the field order, with imageDelete second and the two labels
     * last; bind passes its views in this order.
     */
    public BlueCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imageDelete,
            @NonNull MaterialTextView cardNumber, @NonNull MaterialTextView cardPoints,
            @NonNull MaterialTextView cardTitle, @NonNull MaterialTextView cardNumberLabel,
            @NonNull MaterialTextView cardPointLabel) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.cardNumberLabel = cardNumberLabel;
        this.cardPointLabel = cardPointLabel;
        this.cardPoints = cardPoints;
        this.cardTitle = cardTitle;
        this.imageDelete = imageDelete;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BlueCardBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break out of the labelled
        // block it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this block, and the only way to leave it without
        // reaching the throw below is the return at its end.
        missingId: {
            id = R.id.blueCardNumberContainer;
            // The two containers, the line view and the card image are looked up only to confirm
            // the layout has them; their references are then dropped.
            LinearLayout blueCardNumberContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (blueCardNumberContainer == null) {
                break missingId;
            }

            id = R.id.blueCardPointContainer;
            LinearLayout blueCardPointContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (blueCardPointContainer == null) {
                break missingId;
            }

            id = R.id.line;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.my_profile__blue_card_delete_btn;
            ImageView imageDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.my_profile__blue_card_img;
            ImageView myProfileBlueCardImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (myProfileBlueCardImg == null) {
                break missingId;
            }

            // cardNumber, cardPoints and cardTitle are filled from the three my_profile__blue_card
            // text ids, and the two labels come from the tvBlueCard ids further down.
            id = R.id.my_profile__blue_card_number_txt;
            MaterialTextView cardNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.my_profile__blue_card_points_txt;
            MaterialTextView cardPoints = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardPoints == null) {
                break missingId;
            }

            id = R.id.my_profile__blue_card_title_txt;
            MaterialTextView cardTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // A root of any type other than LinearLayoutCompat throws ClassCastException here,
            // before the two label lookups run.
            LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

            id = R.id.tvBlueCardNumberLabel;
            MaterialTextView cardNumberLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvBlueCardPointLabel;
            MaterialTextView cardPointLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardPointLabel == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, not the field order.
            return new BlueCardBinding(rootView_, imageDelete, cardNumber, cardPoints,
                    cardTitle, cardNumberLabel, cardPointLabel);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
