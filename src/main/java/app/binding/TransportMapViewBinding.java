/*
 * Turns an inflated view whose root is a FrameLayout into a typed binding: bind finds the MapView
 * child by ID, and the private constructor stores it with the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.pttplc.EVme.R;

/** Binding of item_transport_map_view: the route map. */
public final class TransportMapViewBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final MapView mapView;

    private TransportMapViewBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportMapViewBinding bind(@NonNull View view) {
        MapView mapView = ViewBindings.findChildViewById(view, R.id.mapView);
        // A missing map view fails here with an exception naming the resource, not later on first
        // use.
        if (mapView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.mapView)));
        }
        return new TransportMapViewBinding((FrameLayout) view, mapView);
    }
}
