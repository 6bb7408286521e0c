/*
 * Once the map is ready, animates its camera to the coordinates captured at construction at a
 * fixed zoom of 15, moving gradually rather than jumping.
 */
package app.navigation;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class LatLngMapReadyListener implements OnMapReadyCallback {
    public final LatLng latLng;

    public LatLngMapReadyListener(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.latLng, 15.0f));
    }
}
