/*
 * An Rx consumer for a location-permission result that updates shared fields on the fragment: it
 * clears the pending request, stores the grant, refreshes progress visibility and sets the
 * identity permission flag.
 */
package app.pickup.address

import com.garteren.android.car_rental.presentation.scene.selfPickUpAddress.SelfPickUpAddressFragment
import io.reactivex.rxjava3.functions.Consumer

class LocationPermissionConsumer(val fragment: SelfPickUpAddressFragment) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        fragment.mainState.requestPermission = false
        fragment.isLocationGranted = t
        fragment.updateProgressVisibility()
        fragment.identityUtil.locationPermissionFlag = true
    }


}
