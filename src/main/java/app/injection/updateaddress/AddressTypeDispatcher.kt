/*
 * Routes a callback that carries no data to one of two fragment actions, chosen by the address
 * type in the navigation arguments.
 */
package app.injection.updateaddress

import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment

class AddressTypeDispatcher(private val fragment: UpdateAddressFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Only UPDATE_HOME_ADDRESS calls updateAddress; every other type goes to pickNewAddress.
        when (fragment.getNavArgs().addressType) {
            PickAddressType.UPDATE_HOME_ADDRESS -> fragment.updateAddress()
            else -> fragment.pickNewAddress()
        }
    }
}
