/*
 * Draws a route on a Google Map once the map is ready: a green polyline through the given points
 * and markers at origin and destination. After the map finishes loading, the camera is fitted to
 * the supplied bounds.
 */
package app.transport;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.pttplc.EVme.R;

import java.util.List;

public final class RouteMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {

    public final Context context;
    public final LatLngBounds bounds;
    public final LatLng destination;
    public final LatLng origin;
    /**
     * Raw list handed to PolylineOptions.addAll, so its elements must be LatLng values.
     */
    public final List polylinePoints;
    public final TransportMapViewModelBase mapModel;

    public RouteMapReadyCallback(TransportMapViewModelBase mapModel, Context context, List polylinePoints, LatLng origin, LatLng destination, LatLngBounds bounds) {
        this.mapModel = mapModel;
        this.context = context;
        this.polylinePoints = polylinePoints;
        this.origin = origin;
        this.destination = destination;
        this.bounds = bounds;
    }

    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // A null map leaves everything undrawn, and no camera move is scheduled.
        if(googleMap != null) {
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            PolylineOptions lineOption = new PolylineOptions();
            lineOption.color(androidx.core.content.ContextCompat.getColor(this.context, R.color.green_400)).width(10.0F);
            lineOption.addAll(this.polylinePoints);
            googleMap.addPolyline(lineOption);
            googleMap.addMarker((new MarkerOptions()).position(this.origin));
            googleMap.addMarker((new MarkerOptions()).position(this.destination));
            // Padding in pixels as left, top, right, bottom: the fitted bounds sit inside an area
            // inset 20 at each side, 200 at the top and 100 at the bottom.
            googleMap.setPadding(20, 200, 20, 100);
            // The extra padding is 0 because the map padding above already insets the fit; a
            // bounds update needs the map laid out, so it is only applied in the loaded callback.
            com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(this.bounds, 0);
            // fit the route into view once the map has finished loading
            googleMap.setOnMapLoadedCallback(() -> {
                googleMap.moveCamera(cameraUpdate);
                googleMap.animateCamera(cameraUpdate);
            });
        }

    }
}
