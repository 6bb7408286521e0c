/*
 * Builds the Epoxy rows for a vehicle detail screen from a VehicleDetailState: an optional
 * service-type section, then an optional protection list. Rows are handed the controller's
 * PublishRelays by reference and push their click and selection events into them, so subscribers
 * observe one relay per event across every rebuild. In TypedEpoxyController, calling setData with
 * a new state triggers buildModels.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.controller

import app.rental.vehicle.ServiceTypeModel
import app.rental.vehicle.VehicleDeliverByEvmeEpoxyModel
import app.rental.vehicle.VehicleProtectionItemEpoxyModel
import app.rental.vehicle.VehicleProtectionTitleEpoxyModel
import app.rental.vehicle.VehicleSelfPickUpModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxrelay3.PublishRelay

class VehicleDetailController : TypedEpoxyController<VehicleDetailState>() {

    /**
     * Each relay is created lazily on first access, whether by a subscriber or by buildModels, and
     * that same instance is then reused by every later build.
     */
    val onClickSelfPickUpAddress by lazy { PublishRelay.create<LatLng>()!! }
    val onClickSelfReturnAddress by lazy { PublishRelay.create<LatLng>()!! }
    val onClickDeliverPickUpAddress by lazy { PublishRelay.create<Unit>()!! }
    val onClickDeliverReturnAddress by lazy { PublishRelay.create<Unit>()!! }
    val onClickDeliverPickUpTime by lazy { PublishRelay.create<VehicleTimeSlotResponse>()!! }
    val onClickDeliverReturnTime by lazy { PublishRelay.create<VehicleTimeSlotResponse>()!! }
    val onClickDeliverByEvme by lazy { PublishRelay.create<Unit>()!! }
    val onClickSelfPickUp by lazy { PublishRelay.create<Unit>()!! }
    val onClickProtectionDetail by lazy { PublishRelay.create<VehicleProtectionModel>()!! }
    val onClickIsSameLocation by lazy { PublishRelay.create<Boolean>()!! }
    val onSelectProtection by lazy { PublishRelay.create<String>()!! }

    /**
     * A null state builds no models, which leaves the list empty.
     */
    override fun buildModels(data: VehicleDetailState?) {
        data?.let {
            if (it.isShowServiceOptionSection) {
                ServiceTypeModel()
                    .id("VEHICLE_SERVICE_TYPE")
                    .selectedSelfPickUpServiceType(it.isSelfPickUpServiceType)
                    .lsStringState(it.lsVehicleStringState)
                    .isEnableDeliverServiceType(it.isEnableDeliverServiceType)
                    .isEnableSelfPickUpServiceType(it.isEnableSelfPickUpServiceType)
                    .onClickDeliverByEvme(onClickDeliverByEvme)
                    .onClickSelfPickUp(onClickSelfPickUp)
                    .addTo(this)

                // The self pick-up row needs both flags. If self pick-up is selected but not
                // enabled, the deliver row is built instead.
                if (it.isSelfPickUpServiceType && it.isEnableSelfPickUpServiceType) {
                    VehicleSelfPickUpModel()
                        .id("VEHICLE_SELF_PICK_UP")
                        .serviceTypeModel(it.vehicleServiceTypeModel)
                        .lsStringState(it.lsVehicleStringState)
                        .onClickSelfPickUpAddress(onClickSelfPickUpAddress)
                        .onClickSelfReturnAddress(onClickSelfReturnAddress)
                        .addTo(this)
                } else {
                    // Only one of the two service rows is built per pass, so the same set of
                    // relays is never bound to both.
                    VehicleDeliverByEvmeEpoxyModel()
                        .id("VEHICLE_DELIVER_BY_EVME")
                        .serviceTypeModel(it.vehicleServiceTypeModel)
                        .lsStringState(it.lsVehicleStringState)
                        .onClickDeliverPickUpAddress(onClickDeliverPickUpAddress)
                        .onClickDeliverReturnAddress(onClickDeliverReturnAddress)
                        .onClickDeliverPickUpTime(onClickDeliverPickUpTime)
                        .onClickDeliverReturnTime(onClickDeliverReturnTime)
                        .onClickIsSameLocation(onClickIsSameLocation)
                        .addTo(this)
                }
            }

            // The title and the items are built only when the list is non-null and has at least
            // one entry, so no title appears without items.
            if (!it.vehicleProtectionModelList.isNullOrEmpty()) {
                VehicleProtectionTitleEpoxyModel()
                    .id("VEHICLE_PROTECTION")
                    .lsStringState(it.lsVehicleStringState)
                    .addTo(this)

                // Each item's Epoxy id comes from protectionModel.id, so diffing tracks items by
                // that id rather than by position. isLastItem is true only at the final index; for
                // three items, that is index 2.
                it.vehicleProtectionModelList.forEachIndexed { index, protectionModel ->
                    VehicleProtectionItemEpoxyModel()
                        .id(protectionModel.id)
                        .protection(protectionModel)
                        .lsStringState(it.lsVehicleStringState)
                        .onProtectionSelected(onSelectProtection)
                        .onProtectionArrowClicked(onClickProtectionDetail)
                        .isLastItem(index == it.vehicleProtectionModelList.size - 1)
                        .addTo(this)
                }
            }
        }
    }
}
