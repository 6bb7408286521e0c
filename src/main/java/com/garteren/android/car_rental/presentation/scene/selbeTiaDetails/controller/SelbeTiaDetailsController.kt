/*
 * Builds the car feature details list from a SelbeTiaDetailsState, turning the car model's specs
 * and the state's label texts into Epoxy rows. Each build adds three sections in a fixed order:
 * overview, performance and charging. Each section has a category header, then icon rows that each
 * show a label and a value, then a closing description row. The state supplies both the texts and
 * getFormattedTime, which turns minute counts into display strings.
 */
package com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.controller

import selbetia.SelbeTiaDetailsCategoryModel
import selbetia.SelbeTiaDetailsDescriptionModel
import selbetia.SelbeTiaItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.model.SelbeTiaDetailsState
import com.pttplc.EVme.R

class SelbeTiaDetailsController : TypedEpoxyController<SelbeTiaDetailsState>() {

    /**
     * A null state adds no models, so the list renders empty; otherwise every row is rebuilt from
     * the state on each call.
     */
    override fun buildModels(data: SelbeTiaDetailsState?) {
        data?.run {
            add(SelbeTiaDetailsCategoryModel().apply {
                // Ids are fixed strings so Epoxy can match rows across builds, and each must stay
                // distinct within one build.
                id("CAR_FEATURE_DETAILS_CATEGORY_OVERVIEW")
                label(textBookingFeatureDetailsOverview)
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_TYPE")
                icon(R.drawable.ic_car_details_type)
                label(textBookingFeatureDetailsType)
                // A missing body type shows as an empty value.
                value(carModel.bodyType ?: "")
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_SEAT")
                icon(R.drawable.ic_car_details_seat)
                label(textBookingFeatureDetailsSeat)
                // A null seat count becomes an empty string, and a number such as 5 becomes "5".
                value((carModel.seats ?: "").toString())
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_MODEL_YEAR")
                icon(R.drawable.ic_car_details_model_year)
                label(textBookingFeatureDetailsModelYear)
                value((carModel.year ?: "").toString())
                // The last row of each section hides its bottom separator, and a description row
                // follows it directly.
                showBottomLineSeparator(false)
            })
            add(SelbeTiaDetailsDescriptionModel().apply {
                id("CAR_FEATURE_DETAILS_DESCRIPTION_1")
                // Only this first description carries text, the condition list from the state; the
                // other two description rows are given an empty string.
                description(listOfCondition)
            })
            add(SelbeTiaDetailsCategoryModel().apply {
                id("CAR_FEATURE_DETAILS_CATEGORY_PERFORMANCE")
                label(textBookingFeatureDetailsPerformance)
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_ACCELERATION")
                icon(R.drawable.ic_car_details_acceleration)
                label(textBookingFeatureDetailsAcceleration)
                // The unit label is always appended, so a null acceleration yields only a space
                // followed by the unit text; the next three rows follow the same pattern.
                value("${carModel.acceleration ?: ""} $textBookingSec")
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_TOP_SPEED")
                icon(R.drawable.ic_car_details_top_speed)
                label(textBookingTopSpeed)
                value("${carModel.topSpeed ?: ""} $textBookingKmH")
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_RANGE")
                icon(R.drawable.ic_car_details_range)
                label(textBookingFeatureDetailsElectricRange)
                value("${carModel.range ?: ""} $textBookingKm")
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_BATTERY_CAPACITY")
                icon(R.drawable.ic_car_details_battery_capacity)
                label(textBookingFeatureDetailsBatteryCapacity)
                value("${carModel.batteryCapacity ?: ""} $textBookingKw")
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_HORSEPOWER")
                icon(R.drawable.ic_car_details_horsepower)
                label(textBookingFeatureDetailsHorsepower)
                value("${carModel.horsePower ?: ""} $textBookingHp")
                showBottomLineSeparator(false)
            })
            add(SelbeTiaDetailsDescriptionModel().apply {
                id("CAR_FEATURE_DETAILS_DESCRIPTION_2")
                description("")
            })
            add(SelbeTiaDetailsCategoryModel().apply {
                id("CAR_FEATURE_DETAILS_CATEGORY_CHARGING")
                label(textBookingFeatureDetailsCharging)
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_CHARGE_TYPE")
                icon(R.drawable.ic_car_details_charge_type)
                label(textBookingFeatureDetailsChargeType)
                // Connector descriptions are joined with a comma and a line break, so each
                // connector sits on its own line; an empty list gives an empty value.
                value(
                    carModel.connectorTypes.joinToString(
                        separator = ",\n",
                        transform = { it.description }
                    )
                )
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_SLOW_CHARGE_TIME")
                icon(R.drawable.ic_car_details_slow_charge_time)
                label(textBookingFeatureDetailsChargeTime)
                // A null charge time is treated as 0 minutes, which getFormattedTime turns into an
                // empty string.
                value(getFormattedTime(carModel.chargeTime ?: 0))
            })
            add(SelbeTiaItemModel().apply {
                id("CAR_FEATURE_ITEM_SLOW_QUICK_CHARGE_TIME")
                icon(R.drawable.ic_car_details_quick_charge_time)
                label(textBookingFeatureDetailsFastChargeTime)
                value(getFormattedTime(carModel.fastChargeTime ?: 0))
                showBottomLineSeparator(false)
            })
            add(SelbeTiaDetailsDescriptionModel().apply {
                id("CAR_FEATURE_DETAILS_DESCRIPTION_3")
                description("")
            })
        }
    }
}
