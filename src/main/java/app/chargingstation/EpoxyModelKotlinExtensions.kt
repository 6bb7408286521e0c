package app.chargingstation

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builders for the station detail's Epoxy models, as the Epoxy processor writes them: each
 * one creates the model, lets the block set its attributes and adds it to the controller.
 */
inline fun ModelCollector.stationInformation(modelInitializer: StationInformationModel.() -> Unit) {
    add(StationInformationModel().apply { modelInitializer() })
}

inline fun ModelCollector.stationChargingLine(modelInitializer: StationChargingLineModel.() -> Unit) {
    add(StationChargingLineModel().apply { modelInitializer() })
}

inline fun ModelCollector.headerStationChargeType(modelInitializer: HeaderStationChargeTypeModel.() -> Unit) {
    add(HeaderStationChargeTypeModel().apply { modelInitializer() })
}

inline fun ModelCollector.stationChargeType(modelInitializer: StationChargeTypeModel.() -> Unit) {
    add(StationChargeTypeModel().apply { modelInitializer() })
}

inline fun ModelCollector.stationNavigation(modelInitializer: StationNavigateModel.() -> Unit) {
    add(StationNavigateModel().apply { modelInitializer() })
}
