/*
 * Builds the vehicle picker list from carList for an Epoxy recycler. setCarList replaces the data
 * and asks for a rebuild. buildModels sorts the cars, draws a rental section when the first sorted
 * car is EVME, then draws a my-EV section with the newest car first. The list ends with either an
 * add-car row or a limit warning. Clicks inside the card models go to the exposed relays, which
 * the screen subscribes to. setLocalized must run before the first build, because every build
 * reads the lateinit localizedViewModel.
 */
package com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.controller

import app.charging.model.AccountType
import com.airbnb.epoxy.EpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.jakewharton.rxrelay3.PublishRelay
import app.cars.view.AddCarModel
import app.cars.view.SelectedEVModel
import app.cars.view.SelectedEVRentalModel
import app.cars.view.SelectedEVTitleModel
import app.cars.view.WarningModel

class ListSelectableCarController() : EpoxyController() {

    /**
     * The relay is created on first access, and that one instance is handed to every model built.
     */
    val onClickEdit: PublishRelay<String>
        by lazy {
            PublishRelay.create()
        }

    val onClickAdd: PublishRelay<Unit>
        by lazy {
            PublishRelay.create()
        }

    /**
     * Changing this list directly does not trigger a rebuild; setCarList does.
     */
    val carList = mutableListOf<EVItem>()

    val clickToSelectEVItem: PublishRelay<String> by lazy { PublishRelay.create() }

    lateinit var localizedViewModel: LocalizedStringViewModel

    fun setCarList(cars: List<EVItem>) {
        carList.clear()
        carList.addAll(cars)
        requestModelBuild()
    }

    fun setLocalized(viewModel: LocalizedStringViewModel) {
        localizedViewModel = viewModel
    }

    private fun buildAddCarCaption() {
        AddCarModel().also {
            it.id("CAPTION_ADD_CAR")
            it.clickToAddEV(onClickAdd)
            it.localizedAddCarText(localizedViewModel.textEvChargingStationSelectEVMenuAddYourEvTitle.value)
            add(it)
        }
    }

    /**
     * rowSize counts own cars only. With 4 cars the add row appears, and with 5 or more the
     * warning replaces it.
     */
    private fun buildEndPosition(rowSize: Int) {
        if (rowSize <= 4) {
            buildAddCarCaption()
        } else {
            WarningModel().also {
                it.id("LIMIT_WARNING")
                it.localizedWarningText(localizedViewModel.textEvChargingStationSelectEVWarningLimitSelectionTitle.value)
                add(it)
            }
        }
    }

    private fun buildSelectedEVTitle(modelId: String, localizedString: String) {
        SelectedEVTitleModel().also {
            it.id(modelId)
            it.localizedTitleText(localizedString)
            add(it)
        }
    }

    /**
     * The comparator sorts newest first. sortedWith is stable, so cars with equal dates keep their
     * input order.
     */
    private fun sortByCreatedDate(itemList: List<EVItem>): List<EVItem> =
        itemList.sortedWith(CreatedDateComparator()).toMutableList()

    private fun sortByOwnerType(itemList: List<EVItem>): List<EVItem> =
        itemList.sortedWith(OwnerTypeComparator()).toMutableList()

    /**
     * Each model needs a distinct id, so sections use fixed ids and own cards add their index.
     */
    override fun buildModels() {
        var isDefaultCardDrawn = false
        if (carList.isNotEmpty()) {

            // Only the first item after this sort can become the rental card. Items that are
            // neither that card nor CUSTOMER are not drawn.
            val itemList = sortByOwnerType(carList)
            // With no car selected yet, the first card drawn gets the selected outline.
            isDefaultCardDrawn = itemList.none { it.isUserSelected }

            val firstItem = itemList.first()
            if (firstItem.ownerType == AccountType.EVME) {
                buildSelectedEVTitle("TITLE_EVME_RENTAL", localizedViewModel.textEvChargingStationSelectEVEVmeRentalTitle.value.toString())
                SelectedEVRentalModel().also {
                    it.id("SELECTED_CARD_EVME_RENTAL")
                    it.carId(firstItem.id)
                    it.carBrand(firstItem.brand)
                    it.carModel(firstItem.model ?: "")
                    it.carSubModel(firstItem.subModel ?: "")
                    it.carImage(firstItem.carImage ?: "")
                    it.plateNumber(firstItem.plateNumber ?: "")
                    it.ownerTypeStr(firstItem.ownerType.name)
                    it.localizedSelectedCarBadge(localizedViewModel.textEvChargingStationSelectEVEVmeRentalTitle.value)
                    it.clickToSelectEV(clickToSelectEVItem)
                    // The default outline goes to the first card drawn. The flag is then cleared,
                    // so at most one card gets the default outline.
                    if (isDefaultCardDrawn) {
                        it.drawSelectedOutline(true)
                        isDefaultCardDrawn = false
                    } else {
                        it.drawSelectedOutline(firstItem.isUserSelected)
                    }
                    add(it)
                }
            }

            buildSelectedEVTitle("TITLE_MY_EV", localizedViewModel.textEvChargingStationSelectEVMyEVTitle.value.toString())
            val myEvList = itemList.filter { it.ownerType == AccountType.CUSTOMER }

            val sortedMyEvList = sortByCreatedDate(myEvList.toMutableList())

            if (sortedMyEvList.isNotEmpty()) {
                sortedMyEvList.forEachIndexed { index, item ->
                    SelectedEVModel().also {
                        // The index is the position in the sorted list, so ids follow position
                        // rather than car.
                        it.id("SELECTED_CARD_MY_EV", index.toString())
                        it.carId(item.id)
                        it.carBrand(item.brand)
                        it.carModel(item.model ?: "")
                        it.carSubModel(item.subModel ?: "")
                        it.carImage(item.carImage ?: "")
                        it.plateNumber(item.plateNumber ?: "")
                        it.ownerTypeStr(item.ownerType.name)
                        it.localizedEditCaption(localizedViewModel.textEvChargingStationSelectEVMyEVEditTitle.value)
                        it.canEdit(true)
                        it.clickToSelectEV(clickToSelectEVItem)
                        if (isDefaultCardDrawn) {
                            it.drawSelectedOutline(true)
                            isDefaultCardDrawn = false
                        } else {
                            it.drawSelectedOutline(item.isUserSelected)
                        }
                        it.clickToEditEV(onClickEdit)
                        add(it)
                    }
                }
                // For example, a list of 1 rental car and 5 own cars passes 5, which shows the
                // warning.
                buildEndPosition(sortedMyEvList.size)
            } else {
                // A list holding only a rental car still offers the add row.
                buildAddCarCaption()
            }
        } else {
            // An empty list draws only the title and the add row.
            buildSelectedEVTitle("TITLE_MY_EV", localizedViewModel.textEvChargingStationSelectEVMyEVTitle.value.toString())
            buildAddCarCaption()
        }
    }

    private class CreatedDateComparator : Comparator<EVItem> {
        override fun compare(o1: EVItem, o2: EVItem): Int {
            return compareValues(o2.createdDate, o1.createdDate)
        }
    }

    private class OwnerTypeComparator : Comparator<EVItem> {
        override fun compare(o1: EVItem, o2: EVItem): Int {
            // Owner types compare by their order value, so the result depends on how that value is
            // set.
            return compareValues(o1.ownerType.order, o2.ownerType.order)
        }
    }
}
