/*
 * Turns a list of service areas into selectable items and combines them with localized footer text
 * into one list state for the screen. setServiceAreas builds the items and setSelectItem rewrites
 * which one is selected, while setLsVehicleStringState supplies the footer strings. A
 * MediatorLiveData watches both the item and string live data and rebuilds the combined state
 * whenever either changes. enableButton and getSelectServiceLocation read the current items to
 * enable a button and to map the chosen item back to its ServiceArea.
 */
package com.garteren.android.rental.presentation.scene.selectLocation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.common.controller.selectItem.model.SelectControlListState
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.agent.ServiceArea
import app.analytics2.RemoteConfigAccessor
import app.util4.UserPreferences
import rental.selectlocation.ControlItemSelectionMapper

class SelectLocationViewModel(
    private val identityUtil: UserPreferences,
    private val firebaseRemoteConfigManager: RemoteConfigAccessor
) : BaseErrorEventViewModel() {

    // SelectControlItems
    private val selectControlItemsLazy = lazy { MutableLiveData<List<SelectControlItemModel>?>() }
    /**
     * Reading this creates the MutableLiveData on first access, so the mediator and every setter
     * share one instance.
     */
    val selectControlItemsLiveData get() = selectControlItemsLazy.value

    // Localized vehicle strings used for the footer
    private val lsVehicleStringStateLazy = lazy { MutableLiveData<LocalizedVehicleStringState>() }

    // SelectControlListState
    private val selectControlListStateLazy = lazy {
        MediatorLiveData<SelectControlListState?>().apply {

            // React to item changes
            addSource(selectControlItemsLiveData) {
                // Null lists leave the state untouched; setSelectItem publishes null when no areas
                // have been loaded.
                if (it == null) return@addSource
                val oldState = value
                val newState = if (oldState == null) {
                    SelectControlListState(it)
                } else {
                    oldState.copy(itemList = it)
                }
                value = newState
            }

            // React to local string change
            addSource(lsVehicleStringStateLazy.value) {
                if (it == null) return@addSource
                // Whichever source fires first creates the state. For example, strings that arrive
                // before items give a state with a footer and phone number but no items, and the
                // item source later fills those in by copy.
                value = value?.run {
                    copy(
                        footerMessage = it.textRentalVehicleServiceLocationFooterTitle,
                        phoneNumber = firebaseRemoteConfigManager.customerSupportPhoneNumber,
                        messageIdRes = com.pttplc.EVme.R.id.phone_btn
                    )
                } ?: SelectControlListState(
                    footerMessage = it.textRentalVehicleServiceLocationFooterTitle,
                    phoneNumber = firebaseRemoteConfigManager.customerSupportPhoneNumber,
                    messageIdRes = com.pttplc.EVme.R.id.phone_btn
                )
            }
        }
    }
    val selectControlListStateLiveData get() = selectControlListStateLazy.value

    /**
     * Kept so that getSelectServiceLocation can map a selected key back to the full area; it stays
     * empty until setServiceAreas runs.
     */
    private var serviceAreas: List<ServiceArea> = emptyList()

    fun setLsVehicleStringState(lsVehicleStringState: LocalizedVehicleStringState) {
        lsVehicleStringStateLazy.apply {
            value.value = lsVehicleStringState
        }
    }

    fun setSelectItem(key: String) {
        val items = selectControlItemsLiveData.value
            ?.toMutableList()
        // Each item is replaced by the mapper built from the key; the list is copied first, so the
        // live data receives a new list.
        items?.replaceAll(ControlItemSelectionMapper(key))
        selectControlItemsLiveData.value = items
    }

    fun enableButton(isSelectedDefault: Boolean): Boolean {
        val selectedItem = selectControlItemsLiveData.value
            ?.any { it.isSelected }
            ?: false
        // For example, one selected item with isSelectedDefault true gives false, and a missing
        // list counts as nothing selected.
        return selectedItem && !isSelectedDefault
    }

    /**
     * Returns null when nothing is selected or when no stored area has the selected key.
     */
    fun getSelectServiceLocation() =
        selectControlItemsLiveData.value
            ?.firstOrNull { it.isSelected }
            ?.let { item -> serviceAreas.firstOrNull { it.id == item.key } }

    fun setServiceAreas(areas: List<ServiceArea>, selectedAreaId: String?) {
        val isThaiLanguage = identityUtil.isThaiLanguage
        serviceAreas = areas
        selectControlItemsLiveData.value = areas.map {
            // Only the area whose id equals selectedAreaId starts selected; a null id selects
            // none.
            SelectControlItemModel(
                key = it.id,
                title = when (isThaiLanguage) {
                    true -> it.nameTh
                    else -> null
                } ?: it.nameEn,
                description = when (isThaiLanguage) {
                    true -> it.addressTh
                    else -> null
                } ?: it.addressEn,
                isSelected = it.id == selectedAreaId
            )
        }
    }
}
