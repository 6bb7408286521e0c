/*
 * Binds a layout with a ConstraintLayout root to the single MapView it contains. bind throws a
 * NullPointerException naming my_location_map when that view is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.pttplc.EVme.R;

public final class MyLocationMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MapView map;

    public MyLocationMapBinding(@NonNull ConstraintLayout rootView, @NonNull MapView map) {
        this.rootView = rootView;
        this.map = map;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLocationMapBinding bind(@NonNull View rootView) {
        // The map is searched for among the children of rootView, so a root that is itself the map
        // view does not match.
        int id = R.id.my_location_map;
        MapView map = ViewBindings.findChildViewById(rootView, id);
        if (map == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the map is found; a root that is not a ConstraintLayout
        // throws ClassCastException here.
        return new MyLocationMapBinding((ConstraintLayout) rootView, map);
    }
}
