/*
 * Bundles a map cluster item with its charging-station state and the bottom sheet behaviour that
 * displays it.
 */
package app.teldazo

import android.view.View
import com.garteren.android.charging_station.data.model.ChargingStationClusterItem
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Generated equals, hashCode and copy include all three properties, the behaviour reference among
 * them.
 */
data class ShareChargingStationState(
    val clusterItem: ChargingStationClusterItem,
    val chargingStationState: ChargingStationState,
    val bottomSheetBehavior: BottomSheetBehavior<View>
)
