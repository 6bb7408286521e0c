/*
 * Map-ready callback that points the camera at a stored position and zoom level once the GoogleMap
 * is available. The variant chosen at construction decides how: variants 1 and 3 call moveCamera,
 * which jumps at once, while 0, 2 and any other value call animateCamera, which moves smoothly.
 * All three fields are final, so one instance always applies the same target.
 */
package app.injection.updateaddress;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

public final class MapCameraCallback implements OnMapReadyCallback {
    // Selects which camera action runs once the map is ready
    public final int variant;
    public final LatLng latLng;
    public final float zoom;

    /**
     * Note the argument order: position, zoom, then variant, which differs from the order the
     * fields are declared in.
     */
    public MapCameraCallback(LatLng latLng, float zoom, int variant) {
        this.variant = variant;
        this.latLng = latLng;
        this.zoom = zoom;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Example: variant 3 jumps straight to the target, while variant 5 falls through to
        // default and animates.
        switch (this.variant) {
            case 0:
                LatLng latLng = this.latLng;
                float f = this.zoom;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, f));
                return;
            case 1:
                LatLng latLng2 = this.latLng;
                float f2 = this.zoom;
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng2, f2));
                return;
            case 2:
                LatLng latLng3 = this.latLng;
                float f3 = this.zoom;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng3, f3));
                return;
            case 3:
                LatLng latLng4 = this.latLng;
                float f4 = this.zoom;
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng4, f4));
                return;
            default:
                LatLng latLng5 = this.latLng;
                float f5 = this.zoom;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng5, f5));
                return;
        }
    }
}
