/*
 * Binds a location filter row whose root is a LinearLayout, checking three required children by id
 * and storing them with the root. The root is exposed twice, as rootLayout and as pattern, and
 * both point to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CarListFilterLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialTextView areaText;
    @NonNull
    public final ImageView radioButton;
    @NonNull
    public final LinearLayout pattern;
    @NonNull
    public final View underLine;

    public CarListFilterLocationBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout pattern, @NonNull MaterialTextView areaText, @NonNull ImageView radioButton, @NonNull View underLine) {
        this.rootLayout = rootLayout;
        this.areaText = areaText;
        this.radioButton = radioButton;
        this.pattern = pattern;
        this.underLine = underLine;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CarListFilterLocationBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-id message.
        LinearLayout pattern = (LinearLayout) rootView;
        
        int id;
        // id is set ahead of each lookup so that a break leaves it naming the first child not
        // found; checks run in the order area text, radio button, underline.
        missingId: {
            id = R.id.car_list_filter_location_area_txt;
            MaterialTextView carListFilterLocationAreaTxt = ViewBindings.findChildViewById(rootView, id);
            if (carListFilterLocationAreaTxt == null) {
                break missingId;
            }

            id = R.id.radioBtnLocation;
            ImageView radioBtnLocation = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnLocation == null) {
                break missingId;
            }

            id = R.id.underLine;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            return new CarListFilterLocationBinding((LinearLayout) rootView, pattern,
                    carListFilterLocationAreaTxt, radioBtnLocation, underLine);
        }
        // Converts the failing id to its resource name. For example, a missing underLine yields a
        // message ending in that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
