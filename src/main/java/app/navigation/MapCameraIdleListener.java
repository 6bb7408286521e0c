/*
 * Reacts when the map camera stops moving by taking the point under the camera centre and pushing
 * it into one of two screens. For the map address screen it stores that point and its
 * reverse-geocoded address, then refreshes and expands the bottom sheet and shows the current
 * location button. For the update address screen it sets the current point, requests address
 * details and shows the drag card again.
 */
package app.navigation;

import app.binding.FragmentUpdateAddressBinding;

import android.view.View;

import com.garteren.android.base.common.application.BaseFragment;
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.reflect.KProperty;

import com.google.android.gms.maps.GoogleMap;

public final class MapCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    /**
     * Set only by the constructors. The map-first overload gives 0, and the fragment-first
     * overload gives 1.
     */
    public final int kind;
    public final BaseFragment fragment;
    public final GoogleMap map;

    @Override
    public final void onCameraIdle() {
        switch (this.kind) {
            case 0:
                MapAddressFragment mapAddressFragment = (MapAddressFragment) this.fragment;
                // The camera target is read once, so the stored point and the geocoded address
                // describe the same position.
                LatLng latLng = this.map.getCameraPosition().target;
                mapAddressFragment.getMapAddressViewModel().setLatlng(latLng);
                mapAddressFragment.getMapAddressViewModel().setFullAddress(mapAddressFragment.reverseGeocode(latLng));
                // The sheet content is refreshed only after both the point and the address have
                // been written to the view model.
                mapAddressFragment.updateBottomSheetContent();
                BottomSheetBehavior<View> unwrap = mapAddressFragment.bottomSheetBehavior;
                if (unwrap == null) {
                    unwrap = null;
                }
                // The sheet opens once the camera settles. The null branch changes nothing, so an
                // unset behaviour still fails on this call.
                unwrap.setState(BottomSheetBehavior.STATE_EXPANDED);
                mapAddressFragment.getBinding().currentLocationButton.setVisibility(View.VISIBLE);
                return;
            default:
                UpdateAddressFragment updateAddressFragment = (UpdateAddressFragment) this.fragment;
                // setValue updates the live data at once. Google Maps sends camera-idle events on
                // the main thread, which setValue requires.
                updateAddressFragment.getViewModel().getCurrentLatLngLiveData().setValue(this.map.getCameraPosition().target);
                updateAddressFragment.getViewModel().getAddressDetail(updateAddressFragment.getNonNullContext());
                FragmentUpdateAddressBinding binding = updateAddressFragment.binding;
                if (binding == null) {
                    binding = null;
                }
                // The drag card is shown again after the map stops.
                binding.dragCard.setVisibility(View.VISIBLE);
                return;
        }
    }

    public MapCameraIdleListener(UpdateAddressFragment updateAddressFragment, GoogleMap googleMap) {
        this.kind = 1;
        this.fragment = updateAddressFragment;
        this.map = googleMap;
    }

    public MapCameraIdleListener(GoogleMap googleMap, MapAddressFragment mapAddressFragment) {
        this.kind = 0;
        this.map = googleMap;
        this.fragment = mapAddressFragment;
    }
}
