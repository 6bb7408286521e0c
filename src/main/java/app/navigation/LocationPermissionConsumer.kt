/*
 * Takes the location permission result as an RxJava consumer and updates the map address
 * fragment's state. In EDIT mode, it also restores the magnifier icon and resumes the
 * post-permission flow.
 */
package app.navigation

import androidx.core.content.ContextCompat
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment
import com.pttplc.EVme.R
import io.reactivex.rxjava3.functions.Consumer

class LocationPermissionConsumer(private val fragmentRef: MapAddressFragment)  : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        fragmentRef.mainState.requestPermission = false
        fragmentRef.hasLocationPermission = t!!
        fragmentRef.setLocationFabVisibility()
        fragmentRef.identityUtil.locationPermissionFlag = true
        // Any other mode, or a null mapAddressData, ends after the state updates above.
        if (fragmentRef.mapAddressData?.mode == "EDIT"){
            fragmentRef.binding.rightButton.setImageDrawable(ContextCompat.getDrawable(fragmentRef.nonNullContext, R.drawable.ic_magnifier))
            fragmentRef.handleWhenBackFromDialogPermission()
        }
    }
}
