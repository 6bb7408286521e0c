/*
 * Turns a VehicleFeatureDetailModelState into the rows of an Epoxy list for one vehicle. The list
 * has an overview header with type, seat and model-year rows, then an optional free-text
 * description. After that come a performance header with five rows and a charging header with
 * three rows. Row titles and values come from data.model, while header texts and unit words come
 * from data.lvStringState. Callers pass a new state through setData, which runs buildModels again
 * and recreates every row; the fixed ids let Epoxy match old and new rows and redraw only the ones
 * whose content changed.
 */
package com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.controller

import app.detailrow.VehicleFeatureDetailDescriptionEpoxyModel
import app.detailrow.VehicleFeatureDetailHeaderEpoxyModel
import app.detailrow.VehicleFeatureDetailItemEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.model.VehicleFeatureDetailModelState
import com.pttplc.EVme.R

class VehicleFeatureDetailController : TypedEpoxyController<VehicleFeatureDetailModelState>() {

    /**
     * Each row gets its own key here. Epoxy ids must not repeat within one build, so a new row
     * needs a new key. Keeping a key the same keeps that row's identity across rebuilds.
     */
    companion object {
        private const val KEY_VEHICLE_FEATURE_DETAILS_OVERVIEW = "VEHICLE_FEATURE_DETAILS_OVERVIEW"
        private const val KEY_VEHICLE_FEATURE_ITEM_TYPE = "VEHICLE_FEATURE_ITEM_TYPE"
        private const val KEY_VEHICLE_FEATURE_ITEM_SEAT = "VEHICLE_FEATURE_ITEM_SEAT"
        private const val KEY_VEHICLE_FEATURE_ITEM_MODEL_YEAR = "VEHICLE_FEATURE_ITEM_MODEL_YEAR"

        private const val KEY_VEHICLE_FEATURE_DETAILS_CATEGORY_PERFORMANCE =
            "VEHICLE_FEATURE_DETAILS_CATEGORY_PERFORMANCE"
        private const val KEY_VEHICLE_FEATURE_ITEM_ACCELERATION = "VEHICLE_FEATURE_ITEM_ACCELERATION"
        private const val KEY_VEHICLE_FEATURE_ITEM_TOP_SPEED = "VEHICLE_FEATURE_ITEM_TOP_SPEED"
        private const val KEY_VEHICLE_FEATURE_ITEM_RANGE = "VEHICLE_FEATURE_ITEM_RANGE"
        private const val KEY_VEHICLE_FEATURE_ITEM_BATTERY_CAPACITY =  "VEHICLE_FEATURE_ITEM_BATTERY_CAPACITY"
        private const val KEY_VEHICLE_FEATURE_ITEM_HORSEPOWER = "VEHICLE_FEATURE_ITEM_HORSEPOWER"

        private const val KEY_VEHICLE_FEATURE_DETAILS_CATEGORY_CHARGING =
            "VEHICLE_FEATURE_DETAILS_CATEGORY_CHARGING"
        private const val KEY_VEHICLE_FEATURE_ITEM_CHARGE_TYPE = "VEHICLE_FEATURE_ITEM_CHARGE_TYPE"
        private const val KEY_VEHICLE_FEATURE_ITEM_SLOW_CHARGE_TIME = "VEHICLE_FEATURE_ITEM_SLOW_CHARGE_TIME"
        /**
         * Despite the SLOW in its name, this key is used by the quick-charge row, not the
         * slow-charge row.
         */
        private const val KEY_VEHICLE_FEATURE_ITEM_SLOW_QUICK_CHARGE_TIME = "VEHICLE_FEATURE_ITEM_SLOW_QUICK_CHARGE_TIME"
    }

    /**
     * Epoxy calls this with the state last given to setData.
     */
    override fun buildModels(data: VehicleFeatureDetailModelState?) {
        // For a null state no model is added, so the list shows no rows at all.
        if (data != null) {
            val vfdHeaderOverview = VehicleFeatureDetailHeaderEpoxyModel()
            vfdHeaderOverview
                .applyId(KEY_VEHICLE_FEATURE_DETAILS_OVERVIEW)
                .label(data.lvStringState.textVehicleFeatureDetailOverview)
            // Rows appear in the order they are added, so the sequence of add calls in this method
            // is the on-screen layout.
            add(vfdHeaderOverview)

            val vfdItemType = VehicleFeatureDetailItemEpoxyModel()
            vfdItemType
                .applyId(KEY_VEHICLE_FEATURE_ITEM_TYPE)
                .icon(R.drawable.ic_car_details_type)
                .label(data.model.bodyTypeTitle)
                .value(data.model.bodyType)
            add(vfdItemType)

            val vfdItemSeat = VehicleFeatureDetailItemEpoxyModel()
            vfdItemSeat
                .applyId(KEY_VEHICLE_FEATURE_ITEM_SEAT)
                .icon(R.drawable.ic_car_details_seat)
                .label(data.model.seatTitle)
                .value(data.model.seat.toString())
            add(vfdItemSeat)

            val vfdItemModelYear = VehicleFeatureDetailItemEpoxyModel()
            vfdItemModelYear
                .applyId(KEY_VEHICLE_FEATURE_ITEM_MODEL_YEAR)
                .icon(R.drawable.ic_car_details_model_year)
                .label(data.model.modelYearTitle)
                .value(data.model.modelYear.toString())
                .showBottomLineSeparator(false)
            add(vfdItemModelYear)

            // ---- Description
            if (data.model.condition.isBlank().not()) {
                val vfdDescription1 = VehicleFeatureDetailDescriptionEpoxyModel()
                vfdDescription1
                    .applyId("CAR_FEATURE_DETAILS_DESCRIPTION_1")
                    .description(data.model.condition)
                add(vfdDescription1)
            }
            // ---- End Description

            // ---- Category 2: Performance
            val vfdHeaderCategoryPerformance = VehicleFeatureDetailHeaderEpoxyModel()
            vfdHeaderCategoryPerformance
                .applyId(KEY_VEHICLE_FEATURE_DETAILS_CATEGORY_PERFORMANCE)
                .label(data.lvStringState.textVehicleFeatureDetailPerformance)
            add(vfdHeaderCategoryPerformance)

            val vfdItemAcceleration = VehicleFeatureDetailItemEpoxyModel()
            vfdItemAcceleration
                .applyId(KEY_VEHICLE_FEATURE_ITEM_ACCELERATION)
                .icon(R.drawable.ic_car_details_acceleration)
                .label(data.model.accelerationTitle)
                .value("${data.model.acceleration} ${data.lvStringState.textVehicleFeatureDetailSecUnit}")
            add(vfdItemAcceleration)

            val vfdItemTopSpeed = VehicleFeatureDetailItemEpoxyModel()
            vfdItemTopSpeed
                .applyId(KEY_VEHICLE_FEATURE_ITEM_TOP_SPEED)
                .icon(R.drawable.ic_car_details_top_speed)
                .label(data.model.topSpeedTitle)
                .value("${data.model.topSpeed} ${data.lvStringState.textRentalVehicleListTopSpeedUnit}")
            add(vfdItemTopSpeed)

            val vfdItemRange = VehicleFeatureDetailItemEpoxyModel()
            vfdItemRange
                .applyId(KEY_VEHICLE_FEATURE_ITEM_RANGE)
                .icon(R.drawable.ic_car_details_range)
                .label(data.model.rangeTitle)
                .value("${data.model.range} ${data.lvStringState.textVehicleFeatureDetailKmUnit}")
            add(vfdItemRange)

            val vfdItemBatteryCapacity = VehicleFeatureDetailItemEpoxyModel()
            vfdItemBatteryCapacity
                .applyId(KEY_VEHICLE_FEATURE_ITEM_BATTERY_CAPACITY)
                .icon(R.drawable.ic_car_details_battery_capacity)
                .label(data.model.batteryCapacityTitle)
                .value("${data.model.batteryCapacity} ${data.lvStringState.textVehicleFeatureDetailBatteryCapacityUnit}")
            add(vfdItemBatteryCapacity)

            val vfdItemHorsepower = VehicleFeatureDetailItemEpoxyModel()
            vfdItemHorsepower
                .applyId(KEY_VEHICLE_FEATURE_ITEM_HORSEPOWER)
                .icon(R.drawable.ic_car_details_horsepower)
                .label(data.model.horsePowerTitle)
                .value("${data.model.horsePower} ${data.lvStringState.textVehicleFeatureDetailHorsepowerUnit}")
                .showBottomLineSeparator(false)
            add(vfdItemHorsepower)
            // ---- End Category 2: Performance

            // ---- Category 3: Charging
            val vfdHeaderCategoryCharging = VehicleFeatureDetailHeaderEpoxyModel()
            vfdHeaderCategoryCharging
                .applyId(KEY_VEHICLE_FEATURE_DETAILS_CATEGORY_CHARGING)
                .label(data.lvStringState.textVehicleFeatureDetailCharging)
            add(vfdHeaderCategoryCharging)

            val vfdItemChargeType = VehicleFeatureDetailItemEpoxyModel()
            vfdItemChargeType
                .applyId(KEY_VEHICLE_FEATURE_ITEM_CHARGE_TYPE)
                .icon(R.drawable.ic_car_details_charge_type)
                .label(data.model.connectorTypeTitle)
                .value(data.model.connectorType)
            add(vfdItemChargeType)

            val vfdItemSlowChargeTime = VehicleFeatureDetailItemEpoxyModel()
            vfdItemSlowChargeTime
                .applyId(KEY_VEHICLE_FEATURE_ITEM_SLOW_CHARGE_TIME)
                .icon(R.drawable.ic_car_details_slow_charge_time)
                .label(data.model.chargeTimeTitle)
                .value(data.getFormattedTime(data.model.chargeTime).toString())
            add(vfdItemSlowChargeTime)

            val vfdItemQuickChargeTime = VehicleFeatureDetailItemEpoxyModel()
            vfdItemQuickChargeTime
                .applyId(KEY_VEHICLE_FEATURE_ITEM_SLOW_QUICK_CHARGE_TIME)
                .icon(R.drawable.ic_car_details_quick_charge_time)
                .label(data.model.fastChargeTimeTitle)
                .value(data.getFormattedTime(data.model.fastChargeTime).toString())
                .showBottomLineSeparator(false)
            add(vfdItemQuickChargeTime)
            // ---- End Category 3: Charging

        }
    }
}
