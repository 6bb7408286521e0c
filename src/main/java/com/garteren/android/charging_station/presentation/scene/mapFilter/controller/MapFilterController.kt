/*
 * Turns a map filter state into the rows of the filter screen. The list starts with a your-EV row,
 * then a DC heading with its quick-charge connector rows, then an AC heading with the remaining
 * connectors, and ends with save and reset controls. Rows never change the state here. Each row
 * model gets one of the controller's relays and pushes toggle, save or reset signals into it for
 * the owner to subscribe to. The list is rebuilt only when new state arrives through setData, so
 * the owner must feed back an updated state for new selections to appear.
 */
package com.garteren.android.charging_station.presentation.scene.mapFilter.controller

import android.content.Context
import chargertype.ChargerType
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterState
import com.pttplc.EVme.R
import app.map.filter.BottomControlsModel
import app.map.filter.ChargerItemModel
import app.map.filter.ChargingTypeModel
import app.map.filter.YourEVModel
import com.jakewharton.rxrelay3.PublishRelay

class MapFilterController(context: Context) : TypedEpoxyController<MapFilterState>() {

    /**
     * Each relay is created lazily on first access and then reused, so subscribers keep receiving
     * from the same relay across rebuilds.
     */
    val toggleChargerFilterRelay by lazy { PublishRelay.create<Pair<ChargerType, Boolean>>() }
    val toggleYourEVFilterRelay by lazy { PublishRelay.create<Boolean>() }
    val saveFiltersRelay by lazy { PublishRelay.create<Unit>() }
    val resetFiltersRelay by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: MapFilterState?) {
        // Null data builds no models, which leaves the list empty.
        data?.let { state ->

            val activeSubscription = state.mapFilterData.activeSubscription
            add(YourEVModel().apply {
                id("YOUR_EV")
                yourEV(state.yourEV)
                // With a subscription, the line is the car's brand name and model name joined by a
                // space. Without one, the no-car text is shown.
                yourEVCar(if (activeSubscription != null) "${activeSubscription.carModel?.brand?.name} ${activeSubscription.carModel?.name}" else state.yourEVNoCar)
                yourEVDescription(state.yourEVDescription)
                toggleYourEVFilter(this@MapFilterController.toggleYourEVFilterRelay)
                // Without an active subscription the row is still shown, only disabled.
                enabled(activeSubscription != null)
                // The row is selected only when the YOUR_EV entry is explicitly true, so a missing
                // entry counts as unselected.
                selected(state.mapFilterData.connectorFilters[ChargerType.YOUR_EV] == true)
            })

            add(ChargingTypeModel().apply {
                id("DC_CHARGING_TYPE")
                chargingType(state.dcChargingType)
                chargeSpeed(state.dcQuickCharge)
                estimatedTime(state.dcEstimatedTime)
                icon(R.drawable.ic_quick_charger)
                showTopLineSeparator(false)
            })

            // Quick (DC) connectors, without the YOUR_EV entry
            val dcChargerTypes = state.mapFilterData.connectorFilters.filter { it.key.isQuickCharge() }.filter { it.key != ChargerType.YOUR_EV }.keys
            dcChargerTypes.forEachIndexed { index, connectorType ->
                add(ChargerItemModel().apply {
                    // The id comes from the connector type, so Epoxy can match the same row across
                    // rebuilds.
                    id("CONNECTOR_TYPE_${connectorType.type}")
                    chargerType(connectorType)
                    chargerTypeText(state.getChargerTypeText(connectorType))
                    chargerIcon(connectorType.chargerIconDark)
                    toggleChargerFilterRelay(this@MapFilterController.toggleChargerFilterRelay)
                    state.mapFilterData.connectorFilters[connectorType]?.let { selected(it) }
                    // Every row but the last gets a separator. For example, with 3 connectors,
                    // indices 0 and 1 draw one and index 2 does not.
                    showLineSeparator(index < dcChargerTypes.size - 1)
                })
            }

            add(ChargingTypeModel().apply {
                id("AC_CHARGING_TYPE")
                chargingType(state.acChargingType)
                chargeSpeed(state.acNormalCharge)
                estimatedTime(state.acEstimatedTime)
                icon(R.drawable.ic_normal_charger)
                // Unlike the DC heading, this one draws a top line to set it apart from the DC
                // rows above.
                showTopLineSeparator(true)
            })

            // Normal (AC) connectors, without the YOUR_EV entry
            val acChargerTypes = state.mapFilterData.connectorFilters.filter { !it.key.isQuickCharge() }.filter { it.key != ChargerType.YOUR_EV }.keys
            acChargerTypes.forEachIndexed { index, connectorType ->
                add(ChargerItemModel().apply {
                    id("CONNECTOR_TYPE_${connectorType.type}")
                    chargerType(connectorType)
                    chargerTypeText(state.getChargerTypeText(connectorType))
                    chargerIcon(connectorType.chargerIconDark)
                    toggleChargerFilterRelay(this@MapFilterController.toggleChargerFilterRelay)
                    state.mapFilterData.connectorFilters[connectorType]?.let { selected(it) }
                    showLineSeparator(index < acChargerTypes.size - 1)
                })
            }

            add(BottomControlsModel().apply {
                id("BOTTOM_CONTROLS")
                saveButtonText(state.filterSaveButton)
                resetButtonText(state.filterResetButton)
                saveFilters(this@MapFilterController.saveFiltersRelay)
                // Reset is enabled only when isDefaultFilter reports that the filters differ from
                // the defaults.
                resetButtonEnabled(!state.mapFilterData.isDefaultFilter)
                resetFilters(this@MapFilterController.resetFiltersRelay)
            })
        }
    }
}
