/*
 * Takes a (latitude, longitude) pair, stores it as the view model's current LatLng, then moves the
 * map camera to that point at the fragment's default zoom.
 */
package app.injection.updateaddress

import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment
import com.google.android.gms.maps.model.LatLng

class LocationPairLambda(private val fragment: UpdateAddressFragment) : Function1<Pair<Double, Double>, Unit> {
    override fun invoke(it: Pair<Double, Double>) {
        val (first, second) = it
        fragment.viewModel.currentLatLngLiveData.value = LatLng(first, second)
        fragment.moveMapCamera(LatLng(first, second), fragment.defaultZoom)
    }
}
