/*
 * Holds the time-slot choices as a list of selectable items and merges them with an optional
 * localized footer into one list state for display. Callers load the list with setSelectItemList,
 * change the selection with setSelectItem, and read back the chosen item or whether the button is
 * enabled. selectControlListStateLiveData is a mediator that listens to the item list and may also
 * listen to the vehicle string state. Each update copies the previous combined state, so fields
 * set by the other source are kept.
 */
package com.garteren.android.rental.presentation.scene.selectTimeSlot

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.RemoteConfigAccessor
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.common.controller.selectItem.model.SelectControlListState
import com.garteren.android.rental.data.model.SelectControlItemModel
import rental.selectlocation.ControlItemSelectionMapper

class SelectTimeSlotViewModel(
    private val firebaseRemoteConfigManager: RemoteConfigAccessor
) : BaseErrorEventViewModel() {

    private val selectItemListLazy: kotlin.Lazy<MutableLiveData<List<SelectControlItemModel>>> =
        kotlin.lazy { MutableLiveData() }

    val selectItemListLiveData: MutableLiveData<List<SelectControlItemModel>>
        get() = selectItemListLazy.value

    fun getSelectTimeSlot(): SelectControlItemModel? {
        // Returns the first selected item, or null when no list has been set or no item is
        // selected.
        return selectItemListLiveData.value?.firstOrNull { it.isSelected }
    }

    // Enabled only when an item is selected and the default selection is not in use
    fun enableButton(isSelectedDefault: Boolean): Boolean {
        // The comparison with true makes a list that was never set count as having no selection.
        return selectItemListLiveData.value?.any { it.isSelected } == true && !isSelectedDefault
    }

    /**
     * This is read only inside the lazy initializer below, so changes after the mediator is first
     * built have no effect.
     */
    private var showFooter: Boolean = false

    fun seIsShowFooter(isShow: Boolean) {
        this.showFooter = isShow
    }

    private val vehicleStringStateLazy: kotlin.Lazy<MutableLiveData<LocalizedVehicleStringState>> =
        kotlin.lazy { MutableLiveData<LocalizedVehicleStringState>() }

    fun setLsVehicleStringState(state: LocalizedVehicleStringState) {
        // This value reaches the combined state only if the footer source was attached when the
        // mediator was built.
        vehicleStringStateLazy.value.value = state
    }

    // The footer source is only attached if the footer flag is set before first access
    private val controlListStateLazy: kotlin.Lazy<MediatorLiveData<SelectControlListState>> =
        kotlin.lazy {
            MediatorLiveData<SelectControlListState>().apply {
                addSource(selectItemListLiveData) { selectItemList ->
                    selectItemList?.let {
                        // The first emission creates a state with only items; later ones copy the
                        // current state so footer fields are kept.
                        selectControlListStateLiveData.value =
                            selectControlListStateLiveData.value?.copy(itemList = it)
                                ?: SelectControlListState(itemList = it)
                    }
                }
                if (this@SelectTimeSlotViewModel.showFooter) {
                    addSource(vehicleStringStateLazy.value) { vehicleStringState ->
                        vehicleStringState?.let {
                            // The copy keeps the current item list, and the support phone number
                            // is read again from remote config on each string change.
                            selectControlListStateLiveData.value =
                                selectControlListStateLiveData.value?.copy(
                                    footerMessage = it.textRentalVehicleServiceLocationFooterTitle,
                                    phoneNumber = firebaseRemoteConfigManager.customerSupportPhoneNumber
                                )
                                    ?: SelectControlListState(
                                        footerMessage = it.textRentalVehicleServiceLocationFooterTitle,
                                        phoneNumber = firebaseRemoteConfigManager.customerSupportPhoneNumber
                                    )
                        }
                    }
                }
            }
        }

    val selectControlListStateLiveData: MediatorLiveData<SelectControlListState>
        get() = controlListStateLazy.value

    fun setSelectItem(key: String) {
        val selectItemModelList: MutableList<SelectControlItemModel>? =
            selectItemListLiveData.value?.toMutableList()
        // The mapper built from the key is applied to every item of a copy, so the old list
        // instance is not changed.
        selectItemModelList?.replaceAll(
            ControlItemSelectionMapper(key)
        )
        // If no list was set, this assigns null; the mediator's let block skips it, so the
        // combined state stays as it was.
        selectItemListLiveData.value = selectItemModelList
    }

    fun setSelectItemList(list: List<SelectControlItemModel>) {
        // The mediator's first source receives this list and replaces itemList in the combined
        // state.
        selectItemListLiveData.value = list
    }
}
