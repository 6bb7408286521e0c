/*
 * Applies an address picked on the map as the pick-up delivery address, then removes the stored
 * map result under the MAP_ADDRESS_PICK_UP key.
 */
package app.rental.vehicledetail

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class PickUpAddressHandler(
    private val fragment: VehicleDetailFragment,
    private val savedStateHandle: SavedStateHandle
) : Function1<AddressResponse, Unit> {
    override fun invoke(address: AddressResponse) {
        // When getLatLng returns null, the view model is left unchanged but the key is still
        // removed; a null full address or remark becomes an empty string.
        fragment.toolUtil.getLatLng(address.latitude, address.longitude)?.let {
            fragment.viewModel.setDeliverPickUpAddress(
                fullAddress = address.fullAddress ?: "",
                note = address.addressRemark ?: "",
                latlng = it
            )
        }
        savedStateHandle.remove<AddressResponse>("MAP_ADDRESS_PICK_UP")
    }
}
