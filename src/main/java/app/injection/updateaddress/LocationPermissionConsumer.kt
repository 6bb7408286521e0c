/*
 * Handles a location permission result: it clears the pending-request flag and records the granted
 * state, then refreshes progress visibility, calls requestLocationIfMissing and sets the identity
 * util's permission flag.
 */
package app.injection.updateaddress

import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment
import io.reactivex.rxjava3.functions.Consumer

class LocationPermissionConsumer<T : Any>(val fragment: UpdateAddressFragment) : Consumer<T> {
    override fun accept(t: T) {
        fragment.mainState.requestPermission = false
        // Each emitted value must be a Boolean; the cast throws ClassCastException for any other
        // type.
        fragment.hasLocationPermission = (t as Boolean)
        fragment.updateProgressVisibility()
        fragment.requestLocationIfMissing()
        fragment.identityUtil.locationPermissionFlag = true
    }
}
