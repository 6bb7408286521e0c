/*
 * Holds the views of a location filter block under a ConstraintLayout root: a toggle row with an
 * icon and a title, and an Epoxy recycler list of service areas. bind resolves five ids in order
 * and throws a NullPointerException naming the first missing one. It returns a binding that holds
 * four of the children plus the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Binding for the car list filter location view.
 */
public final class LayoutToggleLocationServiceAreaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from car_list_filter_location_icon_toggle.
     */
    @NonNull
    public final ImageView locationIconToggle;

    /**
     * Filled from car_list_filter_location_title.
     */
    @NonNull
    public final MaterialTextView locationTitle;

    /**
     * Filled from recyclerViewLocationServiceArea. Because the lookup is typed as
     * EpoxyRecyclerView, a plain RecyclerView with that id fails the generic cast with
     * ClassCastException.
     */
    @NonNull
    public final EpoxyRecyclerView serviceAreaList;

    /**
     * Filled from toggle_location, a LinearLayout distinct from the root.
     */
    @NonNull
    public final LinearLayout toggleLocation;

    public LayoutToggleLocationServiceAreaBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView locationIconToggle,
            @NonNull MaterialTextView locationTitle,
            @NonNull EpoxyRecyclerView serviceAreaList,
            @NonNull LinearLayout toggleLocation) {
        this.root = root;
        this.locationIconToggle = locationIconToggle;
        this.locationTitle = locationTitle;
        this.serviceAreaList = serviceAreaList;
        this.toggleLocation = toggleLocation;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutToggleLocationServiceAreaBinding bind(@NonNull View view) {
        ImageView locationIconToggle = ViewBindings.findChildViewById(view,
                R.id.car_list_filter_location_icon_toggle);
        if (locationIconToggle == null) {
            throw missingId(view, R.id.car_list_filter_location_icon_toggle);
        }

        MaterialTextView locationTitle = ViewBindings.findChildViewById(view,
                R.id.car_list_filter_location_title);
        if (locationTitle == null) {
            throw missingId(view, R.id.car_list_filter_location_title);
        }

        EpoxyRecyclerView serviceAreaList = ViewBindings.findChildViewById(view,
                R.id.recyclerViewLocationServiceArea);
        if (serviceAreaList == null) {
            throw missingId(view, R.id.recyclerViewLocationServiceArea);
        }

        LinearLayout toggleLocation = ViewBindings.findChildViewById(view,
                R.id.toggle_location);
        if (toggleLocation == null) {
            throw missingId(view, R.id.toggle_location);
        }

        // underline is fetched as a plain View and checked only for presence. bind fails without
        // it, but the binding has no field for it.
        View underline = ViewBindings.findChildViewById(view, R.id.underline);
        if (underline == null) {
            throw missingId(view, R.id.underline);
        }

        // The root cast is the last step, after all five lookups, so a root that is not a
        // ConstraintLayout surfaces as ClassCastException only in a layout that has every id.
        return new LayoutToggleLocationServiceAreaBinding((ConstraintLayout) view, locationIconToggle,
                locationTitle, serviceAreaList, toggleLocation);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
