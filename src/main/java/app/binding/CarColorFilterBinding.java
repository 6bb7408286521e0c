/*
 * Binds a section rooted in a LinearLayoutCompat. bind finds a title text, a value text and an
 * EpoxyRecyclerView, then builds the binding from them. The lookups run in a fixed order, and the
 * first missing view ends the search with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CarColorFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView colorTitle;

    @NonNull
    public final MaterialTextView colorValue;

    @NonNull
    public final EpoxyRecyclerView colorList;

    public CarColorFilterBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull MaterialTextView colorTitle, @NonNull MaterialTextView colorValue,
        @NonNull EpoxyRecyclerView colorList) {
        this.rootView = rootView;
        this.colorTitle = colorTitle;
        this.colorValue = colorValue;
        this.colorList = colorList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CarColorFilterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.car_booking_filter__color_title_txt;
            MaterialTextView colorTitle = ViewBindings.findChildViewById(rootView, id);
            if (colorTitle == null) {
                break missingId;
            }

            id = R.id.car_booking_filter__modelcolors_color_txt;
            MaterialTextView colorValue = ViewBindings.findChildViewById(rootView, id);
            if (colorValue == null) {
                break missingId;
            }

            // The cast sits between lookups: a missing title or value is reported before a wrong
            // root type, but rvCarColors is only checked after the cast has succeeded.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.rvCarColors;
            EpoxyRecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
            if (colorList == null) {
                break missingId;
            }

            return new CarColorFilterBinding(root, colorTitle, colorValue, colorList);
        }
        // getResourceName turns the stored id into the full resource name, so when the list is
        // absent the message names the rvCarColors view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
