/*
 * Camera-idle callback whose target and reaction depend on kind. For the two address fragments it
 * expands that fragment's bottom sheet, and for any other kind it forwards the event to a marker
 * cluster manager.
 */
package app.navigation;

import android.view.View;

import com.google.maps.android.clustering.ClusterManager;

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;
import com.garteren.android.car_rental.presentation.scene.selfPickUpAddress.SelfPickUpAddressFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.gms.maps.GoogleMap;

public final class CameraIdleExpander implements GoogleMap.OnCameraIdleListener {
    public final int kind;
    /**
     * Must be a MapAddressFragment for kind 0, a SelfPickUpAddressFragment for kind 1 and a
     * ClusterManager otherwise. A mismatch throws ClassCastException only when the camera next
     * goes idle, not at construction.
     */
    public final Object target;

    @Override
    public final void onCameraIdle() {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior<View> mapAddressBottomSheet = ((MapAddressFragment) this.target).bottomSheetBehavior;
                if (mapAddressBottomSheet == null) {
                    mapAddressBottomSheet = null;
                }
                // Expands the bottom sheet when the camera settles.
                mapAddressBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 1:
                BottomSheetBehavior<View> selfPickUpBottomSheet = ((SelfPickUpAddressFragment) this.target).bottomSheetBehavior;
                if (selfPickUpBottomSheet == null) {
                    selfPickUpBottomSheet = null;
                }
                selfPickUpBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            default:
                ((ClusterManager) this.target).onCameraIdle();
                return;
        }
    }

    /**
     * Takes the target first and the kind second.
     */
    public CameraIdleExpander(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
