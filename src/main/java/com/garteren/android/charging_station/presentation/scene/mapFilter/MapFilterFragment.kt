package com.garteren.android.charging_station.presentation.scene.mapFilter

import app.analytics2.AnalyticsTracker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import chargertype.ChargerType
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.charging_station.presentation.scene.mapFilter.controller.MapFilterController
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterState
import com.garteren.android.databinding.FragmentMapFilterBinding
import com.pttplc.EVme.R
import dialog.ConfirmDialogData
import app.analytics.AnalyticsEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.ErrorLogging
import app.mapfilter.MapFilterFragmentArgs
import javax.inject.Inject
import javax.inject.Provider
import java.util.concurrent.TimeUnit

class MapFilterFragment : MapFilterFragmentBase(R.layout.fragment_map_filter) {

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val mapFilterViewModel: MapFilterViewModel by viewModels()

    private val binding by viewBinding(FragmentMapFilterBinding::bind)

    private val filterArguments: MapFilterFragmentArgs by navArgs()

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: MapFilterController

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    private var dialogTitle: String = ""
    private var dialogMessage: String = ""
    private var dialogSubMessage: String = ""

    private val mapFilterState = MapFilterState()

    override fun init() {
        lsViewModel.textMapFilterTitle.observe(viewLifecycleOwner){
            binding.toolbar.simpleToolbarTitle = it
        }
        lsViewModel.textMapFilterYourEv.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterYourEv = it
            // Each label that arrives rebuilds the controller, so the list can be drawn first with
            // the labels that are still empty.
            updateController()
        }
        lsViewModel.textMapFilterPleaseBookEV.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterPleaseBookEV = it
            updateController()
        }
        lsViewModel.textMapFilterGuideline.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterGuideline = it
            updateController()
        }
        lsViewModel.textMapFilterDCType.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterDCType = it
            updateController()
        }
        lsViewModel.textMapFilterQuickCharge.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterQuickCharge = it
            updateController()
        }
        lsViewModel.textMapFilterDCEstimatedChargingTime.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterDCEstimatedChargingTime = it
            updateController()
        }
        lsViewModel.textMapFilterACType.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterACType = it
            updateController()
        }
        lsViewModel.textMapFilterNormalCharge.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterNormalCharge = it
            updateController()
        }
        lsViewModel.textMapFilterACEstimatedChargingTime.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterACEstimatedChargingTime = it
            updateController()
        }
        lsViewModel.textMapFilterChargeTypeCcssaeCombo.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterChargeTypeCcssaeCombo = it
            updateController()
        }
        lsViewModel.textMapFilterChargeTypeChademo.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterChargeTypeChademo = it
            updateController()
        }
        lsViewModel.textMapFilterChargeType1.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterChargeType1 = it
            updateController()
        }
        lsViewModel.textMapFilterChargeType2.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterChargeType2 = it
            updateController()
        }
        lsViewModel.textMapFilterChargeTypeOther.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterChargeTypeOther = it
            updateController()
        }
        lsViewModel.textCommonSave.observe(viewLifecycleOwner){
            mapFilterState.textCommonSave = it
            updateController()
        }
        // The reset label is also used as the dialog's negative button text, which matches that
        // button's action of calling resetFilters(false).
        lsViewModel.textMapFilterReset.observe(viewLifecycleOwner){
            mapFilterState.textMapFilterReset = it
            dialogSubMessage = it
            updateController()
        }
        lsViewModel.textMapFilterNotFoundItem.observe(viewLifecycleOwner){
            dialogTitle = it
        }
        lsViewModel.textMapFilterUpdate.observe(viewLifecycleOwner){
            dialogMessage = it
        }

        binding.recyclerView.apply {
            // The Provider gives a new LayoutManager each time. One instance can't be attached to
            // two RecyclerViews, for example after the view is recreated.
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        setEvmeToolbarListener(binding.toolbar)

        subscriptions += mController.toggleChargerFilterRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ErrorLogging::e
            ) { (chargerType, isEnabled) ->
                toggleChargerFilter(chargerType, isEnabled)
            }
        subscriptions += mController.toggleYourEVFilterRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
            onError = ErrorLogging::e
        ) { isEnabled ->
            toggleYourEVFilter(isEnabled)
        }

        // save button process
        subscriptions += mController.saveFiltersRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ErrorLogging::e
            ) {
                saveFilters()
            }
        subscriptions += mController.resetFiltersRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ErrorLogging::e
            ) {
                resetFilters(false)
            }

        // The arguments object is stored by reference, and the toggle handlers change its
        // connector map in place.
        mapFilterState.mapFilterData = filterArguments.mapFilterData

        binding.toolbar.setListener(object : EvmeToolbar.Listener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        })

        // analytics
        analyticManager.sendToAmplitude(AnalyticsEvent.CHARGING_STATION_FILTER_VIEWED)

    }

    private fun saveFilters() {
        val state = mapFilterState
        // Runs when every connector filter is off, so the save is never applied. The dialog
        // strings are whatever the observers last stored, and stay empty until their LiveData has
        // emitted.
        if (state.mapFilterData.areAllDisabled()) {
            // nothing would be shown on the map, ask the user to update or reset the filters
            onShowConfirmDialog(
                ConfirmDialogData(
                    iconRes = R.drawable.ic_information_warning,
                    title = dialogTitle,
                    positiveButtonText = dialogMessage,
                    negativeButtonText = dialogSubMessage,
                    positiveButtonId = R.id.charging_filter__update_filter_btn,
                    negativeButtonId = R.id.charging_filter__reset_filter_btn,
                    onNegativeClick = { resetFilters(false) }
                )
            )
        } else {
            // The connector map is saved before the screen is popped. The data is handed back
            // under "MAP_FILTER_KEY", and nothing is handed back when there is no previous
            // back-stack entry.
            mapFilterViewModel.saveFiltersToSharePreferences(state.mapFilterData.connectorFilters)
            // hand the chosen filters back to the previous screen
            findNavController().previousBackStackEntry?.savedStateHandle?.set("MAP_FILTER_KEY", state.mapFilterData)
            findNavController().popBackStack()
        }
    }

    /**
     * Changes the single shared filter map and redraws the list. Nothing is saved until the user
     * taps save.
     */
    private fun toggleChargerFilter(chargerType: ChargerType, isEnabled: Boolean) {
        val state = mapFilterState
        state.mapFilterData.connectorFilters[chargerType] = isEnabled
        // picking a single connector type turns the "your EV" filter off
        state.mapFilterData.connectorFilters[ChargerType.YOUR_EV] = false
        mController.setData(mapFilterState)
    }

    private fun toggleYourEVFilter(isEnabled: Boolean) {
        val state = mapFilterState
        if (isEnabled) {
            val connectorTypes = state.mapFilterData.activeSubscription?.carModel?.connectorTypes?.map { it.type }
            if (connectorTypes.isNullOrEmpty()) {
                // With no active subscription, car model or connector list, the default filters
                // are restored, with YOUR_EV set on.
                resetFilters(true)
            } else {
                // enable only the connector types supported by the subscribed car
                for (chargerType in state.mapFilterData.connectorFilters.keys) {
                    // Every existing key, YOUR_EV included, is overwritten here. No keys are
                    // added, so car connector types missing from the map are ignored. YOUR_EV is
                    // set again just after this loop.
                    state.mapFilterData.connectorFilters[chargerType] = connectorTypes.contains(chargerType)
                }
            }
        }
        // This also runs when the filter is switched off. Clearing it leaves the connector choices
        // made earlier in place.
        state.mapFilterData.connectorFilters[ChargerType.YOUR_EV] = isEnabled
        mController.setData(mapFilterState)
    }

    private fun updateController() {
        mController.setData(mapFilterState)
    }

    /**
     * `filterYourEV` gives the YOUR_EV entry a value on top of the default filters.
     */
    fun resetFilters(filterYourEV: Boolean) {
        // Reset the user-defined filters (also trigger a rebind of data to the views)
        mapFilterState.mapFilterData.connectorFilters =
            MapFilterData.defaultFilters.toMutableMap().apply {
                put(ChargerType.YOUR_EV, filterYourEV)
            }

        mController.setData(mapFilterState)

    }

}
