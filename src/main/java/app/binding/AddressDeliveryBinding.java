/*
 * Binds a card layout whose root is itself a material card and that must contain one service-type
 * text view. bind casts the passed view to the card, and if the text child is missing it fails
 * fast with that ID's resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class AddressDeliveryBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialTextView serviceTypeText;

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static AddressDeliveryBinding bind(@NonNull View view) {
        // The root view is the card itself, so the same object fills both root and cardView; a
        // root that is not a card throws ClassCastException here.
        MaterialCardView cardView = (MaterialCardView)view;
        MaterialTextView serviceTypeText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.tvServiceType);
        if (serviceTypeText == null) {
            String name = view.getResources().getResourceName(R.id.tvServiceType);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {
            return new AddressDeliveryBinding(cardView, cardView, serviceTypeText);
        }
    }

    public AddressDeliveryBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView cardView, @NonNull MaterialTextView serviceTypeText) {
        this.root = root;
        this.cardView = cardView;
        this.serviceTypeText = serviceTypeText;
    }
}
