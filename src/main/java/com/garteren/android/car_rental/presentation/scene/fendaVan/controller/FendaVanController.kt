/*
 * Builds the rental filter list from a FendaVanState. It starts with a car-colour section when
 * opened from car details, and otherwise with service-area and brand toggle menus. A package
 * title, a grouped package list and a calendar follow in every case. The brand and service-area
 * controllers live in the state, and each build also feeds them their data. User actions leave
 * through the public relays, which are handed to the models that emit into them.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.group
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanState
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel
import com.pttplc.EVme.R
import filtermodels.calendarSection
import filtermodels.carColorSection
import filtermodels.packageItem
import filtermodels.packageSection
import filtermodels.toggleFilterLayout
import filtermodels.toggleFilterLocationServiceMenu
import org.threeten.bp.LocalDate
import app.analytics2.RemoteConfigAccessor
import com.jakewharton.rxrelay3.PublishRelay

internal class FendaVanController constructor(
    val firebaseRemoteConfigManager: RemoteConfigAccessor
) : TypedEpoxyController<FendaVanState>() {

    /**
     * Each relay is created once per controller and handed to the models on every build, so
     * subscribers keep receiving events across rebuilds.
     */
    val selectPackage: PublishRelay<CarPackagePrice> by lazy { PublishRelay.create<CarPackagePrice>() }
    val selectStartDate: PublishRelay<LocalDate> by lazy { PublishRelay.create<LocalDate>() }
    val changeMonth: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val selectColor: PublishRelay<ModelColorResponse> by lazy { PublishRelay.create<ModelColorResponse>() }
    val clickToggleBrandMenu: PublishRelay<BrandFilterDataItem> by lazy { PublishRelay.create<BrandFilterDataItem>() }
    val clickLocationServiceArea: PublishRelay<LocationServiceAreaModel> by lazy { PublishRelay.create<LocationServiceAreaModel>() }

    override fun buildModels(data: FendaVanState?) {
        // A null state adds no models, so the list shows nothing.
        if (data == null) return
        // Read on every build, so a changed remote value shows on the next rebuild.
        val packageBadges = firebaseRemoteConfigManager.packageNewBadge

        // The colour section and the toggle menus never appear together. Only the car-details
        // origin shows colours, and every other origin shows the menus.
        if (data.filterData.origin == FendaVanOrigin.CAR_DETAILS) {
            carColorSection {
                id("COLOR_SECTION")
                carColorState(data.filterData.carColorState)
                selectColorRelay(selectColor)
                sectionTitle(data.textDetailCalendarCarColor)
                selectedColor(data.filterData.carColorState.stateSelectedColor)
            }
        } else {
            if (data.locationServiceAreaData != null) {
                toggleFilterLocationServiceMenu {
                    id("TOGGLE_FILTER_LOCATION_SERVICE")
                    locationServiceAreaController(data.locationServiceAreaController)
                    title(data.titleLocationServiceArea)
                    locationServiceAreaData(data.locationServiceAreaData)
                    itemClickRelay(clickLocationServiceArea)
                }
                // The nested controller is re-fed on every build so its inner list follows the
                // current state. When there is no area data, the menu is skipped and the nested
                // controller keeps whatever it last held.
                data.locationServiceAreaController.setData(data.locationServiceAreaData)
            }

            toggleFilterLayout {
                id("TOGGLE_CAR_BRAND_SELECTION")
                textMenuName(data.textBrand)
                itemClickRelay(clickToggleBrandMenu)
                brandFilterData(data.brandFilterData)
                carBrandFilterController(data.carBrandFilterController)
            }
            // Outside the car-details origin, the brand menu is always added and its nested
            // controller is re-fed the current brand data on each build.
            data.carBrandFilterController.setData(data.brandFilterData)
        }

        packageSection {
            id("PACKAGE_SECTION")
            sectionTitle(data.textBookingPackages)
        }

        group {
            id("PACKAGE_GROUP")
            layout(R.layout.list_item_car_rental_filter_package_group)
            // Item ids come from the list index, so ids follow position rather than package
            // identity.
            data.filterData.carPackages.forEachIndexed { index, pack ->
                val isNewBadge = packageBadges.contains(pack.duration)
                packageItem {
                    id("GROUP_PACKAGE_ITEM", index.toString())
                    carRentalPackage(pack)
                    packageNameLocalized(data.filterData.getCarRentalPackageLocalizedText(pack))
                    isShowNewBadge(isNewBadge)
                    badgeNewText(data.filterData.textBookingPackageNewBadge)
                    // Selection is an equality check against selectedPackage. Packages missing
                    // from availablePackages still render, but disabled.
                    selected(pack == data.filterData.selectedPackage)
                    selectPackage(this@FendaVanController.selectPackage)
                    enabled(data.availablePackages.contains(pack))
                }
            }
        }

        calendarSection {
            id("CALENDAR_SECTION")
            // Both dates drop their time of day, so the calendar works with plain LocalDate
            // values.
            selectedStartDate(data.filterData.selectedStartDate.localDateTime.toLocalDate())
            selectedPackage(data.filterData.selectedPackage)
            defaultStartDate(data.filterData.getDefaultStartDate().localDateTime.toLocalDate())
            selectStartDate(this@FendaVanController.selectStartDate)
            changeMonth(this@FendaVanController.changeMonth)
            dayOfWeekMap(data.getDayOfWeekMap())
            languageCode(data.languageCode)
            advanceBookingNumberDay(data.advanceBookingNumberDay)
            fromExtendFlow(data.isFromExtendFlow)
        }
    }
}
