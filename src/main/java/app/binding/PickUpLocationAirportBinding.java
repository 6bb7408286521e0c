/*
 * Binds a pick-up point list item whose root is a MaterialCardView holding a radio button and
 * three text views. bind checks the children by id in a fixed order, and at the first missing one
 * it leaves the labeled block and throws a NullPointerException naming that id. The constructor is
 * private, so bind is the only way to build an instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** Binding of item_pickup_location_airport: one pick-up point (name, address, opening hours). */
public final class PickUpLocationAirportBinding implements ViewBinding {
    @NonNull public final MaterialCardView rootView;
    @NonNull public final MaterialRadioButton selectRadio;
    @NonNull public final MaterialTextView airportNameText;
    @NonNull public final MaterialTextView addressText;
    @NonNull public final MaterialTextView operatingTimeText;

    private PickUpLocationAirportBinding(@NonNull MaterialCardView rootView, @NonNull MaterialRadioButton selectRadio,
            @NonNull MaterialTextView airportNameText, @NonNull MaterialTextView addressText,
            @NonNull MaterialTextView operatingTimeText) {
        this.rootView = rootView;
        this.selectRadio = selectRadio;
        this.airportNameText = airportNameText;
        this.addressText = addressText;
        this.operatingTimeText = operatingTimeText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PickUpLocationAirportBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // If several children are missing, only the first in this order is reported:
            // selectRadio, then the name, address and time texts.
            id = R.id.selectRadio;
            MaterialRadioButton selectRadio = ViewBindings.findChildViewById(view, id);
            if (selectRadio == null) break missingId;
            id = R.id.airportNameText;
            MaterialTextView airportNameText = ViewBindings.findChildViewById(view, id);
            if (airportNameText == null) break missingId;
            id = R.id.addressText;
            MaterialTextView addressText = ViewBindings.findChildViewById(view, id);
            if (addressText == null) break missingId;
            id = R.id.operatingTimeText;
            MaterialTextView operatingTimeText = ViewBindings.findChildViewById(view, id);
            if (operatingTimeText == null) break missingId;
            // The root is cast only after all four lookups succeed, so a missing child is reported
            // before a wrong root type; a root that is not a MaterialCardView throws
            // ClassCastException here.
            return new PickUpLocationAirportBinding((MaterialCardView) view, selectRadio, airportNameText,
                    addressText, operatingTimeText);
        }
        // id still holds the id of the lookup that returned null, so the message names that view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
