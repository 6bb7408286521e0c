/*
 * Hands a picked address to the fragment as the destination, then removes the saved address entry.
 */
package app.transport.ui

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportDestinationAddressHandler(
    private val fragment: TransportFragment,
    private val savedStateHandle: SavedStateHandle
) : (AddressResponse) -> Unit {

    override fun invoke(response: AddressResponse) {
        fragment.handleDestinationLocation(response)
        // Removal runs after the fragment has the address, so later reads of this handle under
        // that key no longer find it.
        savedStateHandle.remove<AddressResponse>("MAP_ADDRESS_PICK_UP")
    }
}
