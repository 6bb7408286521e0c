/*
 * Binds a location area row: bind checks eight child ids in a fixed order, keeps six of the found
 * views, casts the root to ConstraintLayout and passes it in as both root and contentLayout. The
 * first id that is missing ends the search and is named in a NullPointerException. The select
 * layout and the underline only have to exist and are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding class for a location area row.
 * <p>
 * Root layout is a {@link ConstraintLayout}; the row shows the address and
 * location area texts, the opening times, two icons and a select icon.
 */
public final class LocationAreaBinding implements ViewBinding {

    @NonNull
    public static LocationAreaBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so at the throw it holds the failing id; if
        // open_times_txt is missing, for example, the message ends with that resource's name from
        // getResourceName.
        int id = R.id.address_location_area_txt;
        MaterialTextView addressLocationAreaText = ViewBindings.findChildViewById(view, id);
        if (addressLocationAreaText != null) {
            id = R.id.imgv_airplane;
            ImageView airplaneIcon = ViewBindings.findChildViewById(view, id);
            if (airplaneIcon != null) {
                id = R.id.imgv_clock;
                ImageView clockIcon = ViewBindings.findChildViewById(view, id);
                if (clockIcon != null) {
                    id = R.id.layout_icon_select;
                    // Presence check only; the select layout is not kept.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // The cast comes after four lookups, so a missing address text, icon or
                        // select layout is reported before a root that is not a ConstraintLayout
                        // raises ClassCastException.
                        ConstraintLayout contentLayout = (ConstraintLayout) view;
                        id = R.id.location_area_txt;
                        MaterialTextView locationAreaText = ViewBindings.findChildViewById(view, id);
                        if (locationAreaText != null) {
                            id = R.id.open_times_txt;
                            MaterialTextView openTimesText = ViewBindings.findChildViewById(view, id);
                            if (openTimesText != null) {
                                id = R.id.select_imgv;
                                ImageView selectIcon = ViewBindings.findChildViewById(view, id);
                                if (selectIcon != null) {
                                    id = R.id.underline;
                                    // The underline must exist too, though no field holds it.
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        // contentLayout appears twice, filling both the root and
                                        // the contentLayout parameters with the same view.
                                        return new LocationAreaBinding(
                                                contentLayout,
                                                addressLocationAreaText,
                                                airplaneIcon,
                                                clockIcon,
                                                contentLayout,
                                                locationAreaText,
                                                openTimesText,
                                                selectIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView addressLocationAreaText;
    @NonNull
    public final ImageView airplaneIcon;
    @NonNull
    public final ImageView clockIcon;
    /**
     * Same view as root when built by bind; kept as a separate field.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView locationAreaText;
    @NonNull
    public final MaterialTextView openTimesText;
    @NonNull
    public final ImageView selectIcon;

    /**
     * The two ConstraintLayout parameters sit first and fifth; since the text views share one type
     * and the icons another, swapping two of them in a call still compiles but binds the wrong
     * views.
     */
    public LocationAreaBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView addressLocationAreaText,
            @NonNull ImageView airplaneIcon,
            @NonNull ImageView clockIcon,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialTextView locationAreaText,
            @NonNull MaterialTextView openTimesText,
            @NonNull ImageView selectIcon
    ) {
        this.root = rootView;
        this.addressLocationAreaText = addressLocationAreaText;
        this.airplaneIcon = airplaneIcon;
        this.clockIcon = clockIcon;
        this.contentLayout = contentLayout;
        this.locationAreaText = locationAreaText;
        this.openTimesText = openTimesText;
        this.selectIcon = selectIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed as rootView, which bind also stores as contentLayout.
        return root;
    }
}
