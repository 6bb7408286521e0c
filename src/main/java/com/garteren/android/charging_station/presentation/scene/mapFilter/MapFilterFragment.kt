/*
 * Runs the charging-station map filter screen. Localized strings from the activity-scoped string
 * view model are handed to listener objects, and the controller renders the filter list and
 * reports taps through relays. Those relays are observed on the UI scheduler and lead back into
 * the public methods here. Each of these methods edits the one MapFilterState in place and passes
 * it to the controller again. Saving either shows a confirm dialog when every filter is off, or
 * persists the connector filters, hands the data to the previous back-stack entry and pops.
 */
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
import app.binding.FragmentMapFilterBinding
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel
import app.analytics.AnalyticsEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.mapfilter.MapFilterFragmentArgs
import app.mapfilter.ChargerFilterToggleListener
import app.mapfilter.DismissFilterListener
import app.mapfilter.SaveFiltersListener
import app.mapfilter.SelectedTitleListener
import app.mapfilter.ChargerFilterToggleErrorLogger
import app.mapfilter.YourEVFilterToggleErrorLogger
import app.mapfilter.SaveFiltersErrorLogger
import app.mapfilter.ResetFiltersErrorLogger
import app.mapfilter.YourEVFilterToggleListener
import app.mapfilter.AcChargingTypeListener
import app.mapfilter.AcEstimatedTimeListener
import app.mapfilter.AcNormalChargeListener
import app.mapfilter.ChargerChademoListener
import app.mapfilter.ChargerCssListener
import app.mapfilter.ChargerOtherListener
import app.mapfilter.ChargerType1Listener
import app.mapfilter.ChargerType2Listener
import app.mapfilter.DcChargingTypeListener
import app.mapfilter.DcEstimatedTimeListener
import app.mapfilter.DcQuickChargeListener
import app.mapfilter.FilterResetButtonListener
import app.mapfilter.FilterSaveButtonListener
import app.mapfilter.DialogTitleListener
import app.mapfilter.DialogOkButtonListener
import app.mapfilter.YourEVDescriptionListener
import app.mapfilter.YourEVListener
import app.mapfilter.YourEVNoCarListener
import javax.inject.Inject
import javax.inject.Provider
import java.util.concurrent.TimeUnit

class MapFilterFragment : MapFilterFragmentBase(R.layout.fragment_map_filter) {

    /**
     * Scoped to the activity, so the localized texts are shared with other screens of the same
     * activity instead of being created for this fragment alone.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Scoped to this fragment and used here only to persist the connector filters when saving.
     */
    private val mapFilterViewModel: MapFilterViewModel by viewModels()

    val binding by viewBinding(FragmentMapFilterBinding::bind)

    private val filterArguments: MapFilterFragmentArgs by navArgs()

    /**
     * A Provider, so each init gets a fresh LinearLayoutManager through get(); RecyclerView
     * rejects a layout manager that is already attached to another RecyclerView.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: MapFilterController

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Read by saveFilters when it builds the confirm dialog; each stays an empty string until
     * something assigns it.
     */
    var dialogTitle: String = ""
    var dialogOkButtonText: String = ""
    var dialogCancelButtonText: String = ""

    /**
     * The single mutable filter state; every toggle and reset edits it in place and then hands the
     * whole object to mController.setData.
     */
    val mapFilterState = MapFilterState()

    override fun init() {
        lsViewModel.textMapFilterTitle.observe(viewLifecycleOwner, SelectedTitleListener(this)::invoke)
        lsViewModel.textMapFilterYourEv.observe(viewLifecycleOwner, YourEVListener(this)::invoke)
        lsViewModel.textMapFilterPleaseBookEV.observe(viewLifecycleOwner, YourEVNoCarListener(this)::invoke)
        lsViewModel.textMapFilterGuideline.observe(viewLifecycleOwner, YourEVDescriptionListener(this)::invoke)
        lsViewModel.textMapFilterDCType.observe(viewLifecycleOwner, DcChargingTypeListener(this)::invoke)
        lsViewModel.textMapFilterQuickCharge.observe(viewLifecycleOwner, DcQuickChargeListener(this)::invoke)
        lsViewModel.textMapFilterDCEstimatedChargingTime.observe(viewLifecycleOwner, DcEstimatedTimeListener(this)::invoke)
        lsViewModel.textMapFilterACType.observe(viewLifecycleOwner, AcChargingTypeListener(this)::invoke)
        lsViewModel.textMapFilterNormalCharge.observe(viewLifecycleOwner, AcNormalChargeListener(this)::invoke)
        lsViewModel.textMapFilterACEstimatedChargingTime.observe(viewLifecycleOwner, AcEstimatedTimeListener(this)::invoke)
        lsViewModel.textMapFilterChargeTypeCcssaeCombo.observe(viewLifecycleOwner, ChargerCssListener(this)::invoke)
        lsViewModel.textMapFilterChargeTypeChademo.observe(viewLifecycleOwner, ChargerChademoListener(this)::invoke)
        lsViewModel.textMapFilterChargeType1.observe(viewLifecycleOwner, ChargerType1Listener(this)::invoke)
        lsViewModel.textMapFilterChargeType2.observe(viewLifecycleOwner, ChargerType2Listener(this)::invoke)
        lsViewModel.textMapFilterChargeTypeOther.observe(viewLifecycleOwner, ChargerOtherListener(this)::invoke)
        lsViewModel.textCommonSave.observe(viewLifecycleOwner, FilterSaveButtonListener(this)::invoke)
        lsViewModel.textMapFilterReset.observe(viewLifecycleOwner, FilterResetButtonListener(this)::invoke)
        lsViewModel.textMapFilterNotFoundItem.observe(viewLifecycleOwner, DialogTitleListener(this)::invoke)
        lsViewModel.textMapFilterUpdate.observe(viewLifecycleOwner, DialogOkButtonListener(this)::invoke)

        // The controller's adapter draws the rows, and its relays below carry the user's actions
        // back into this fragment.
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        setEvmeToolbarListener(binding.toolbar)

        // The toggle relays are not throttled, so every tap is applied and re-rendered at once.
        subscriptions += mController.toggleChargerFilterRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ChargerFilterToggleErrorLogger(Timber.Forest), onNext = ChargerFilterToggleListener(this))
        subscriptions += mController.toggleYourEVFilterRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = YourEVFilterToggleErrorLogger(Timber.Forest), onNext = YourEVFilterToggleListener(this))

        // save button process
        subscriptions += mController.saveFiltersRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = SaveFiltersErrorLogger(Timber.Forest), onNext = SaveFiltersListener(this))
        // throttleLast passes on only the last event of each 200 ms window, so a burst of taps on
        // reset or save yields one action. It emits on a background scheduler by default, which is
        // why observeOn moves delivery to the UI thread before views and navigation are touched.
        subscriptions += mController.resetFiltersRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ResetFiltersErrorLogger(Timber.Forest), onNext = DismissFilterListener(this))

        // Seeds the state from the navigation argument; from here on the toggles mutate this same
        // MapFilterData object.
        mapFilterState.mapFilterData = filterArguments.mapFilterData

        // Back press pops without saving, so nothing is written to the previous entry's
        // saved-state handle.
        binding.toolbar.setListener(object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        })

        // analytics
        analyticManager.sendToAmplitude(AnalyticsEvent.CHARGING_STATION_FILTER_VIEWED)

    }

    fun saveFilters() {
        val state = mapFilterState
        // The dialog's cancel action resets to the defaults with YOUR_EV off; the OK action has no
        // handler in this call.
        if (state.mapFilterData.areAllDisabled()) {
            // nothing would be shown on the map, ask the user to update or reset the filters
            onShowConfirmDialog(
                AlertDialogModel(
                    image = R.drawable.ic_information_warning,
                    title = dialogTitle,
                    titleButtonOk = dialogOkButtonText,
                    titleButtonCancel = dialogCancelButtonText,
                    namingIdButtonOk = R.id.charging_filter__update_filter_btn,
                    namingIdButtonCancel = R.id.charging_filter__reset_filter_btn,
                    onPressButtonCancel = { resetFilters(false) }
                )
            )
        } else {
            // Only the connector map is persisted, while the whole MapFilterData goes to the
            // previous screen, which must read it under the same "MAP_FILTER_KEY".
            mapFilterViewModel.saveFiltersToSharePreferences(state.mapFilterData.connectorFilters)
            // hand the chosen filters back to the previous screen
            findNavController().previousBackStackEntry?.savedStateHandle?.set("MAP_FILTER_KEY", state.mapFilterData)
            // The result is set before popping, so the previous entry already holds it when it
            // resumes.
            findNavController().popBackStack()
        }
    }

    /**
     * Example: with YOUR_EV true, enabling CSS leaves CSS true and YOUR_EV false, and all other
     * entries keep their values.
     */
    fun toggleChargerFilter(chargerType: ChargerType, isEnabled: Boolean) {
        val state = mapFilterState
        state.mapFilterData.connectorFilters[chargerType] = isEnabled
        // picking a single connector type turns the "your EV" filter off
        state.mapFilterData.connectorFilters[ChargerType.YOUR_EV] = false
        mController.setData(mapFilterState)
    }

    fun toggleYourEVFilter(isEnabled: Boolean) {
        val state = mapFilterState
        if (isEnabled) {
            // Null when there is no subscription, no car model or no connector list; an empty list
            // is handled the same way by the check below.
            val connectorTypes = state.mapFilterData.activeSubscription?.carModel?.connectorTypes?.map { it.type }
            if (connectorTypes.isNullOrEmpty()) {
                resetFilters(true)
            } else {
                // enable only the connector types supported by the subscribed car
                for (chargerType in state.mapFilterData.connectorFilters.keys) {
                    state.mapFilterData.connectorFilters[chargerType] = connectorTypes.contains(chargerType)
                }
            }
        }
        // Switching YOUR_EV off clears only this flag and keeps the connector choices as they
        // were.
        state.mapFilterData.connectorFilters[ChargerType.YOUR_EV] = isEnabled
        mController.setData(mapFilterState)
    }

    /**
     * Re-renders the current state without changing it.
     */
    fun updateController() {
        mController.setData(mapFilterState)
    }

    /**
     * Replaces the connector map with a new one instead of editing it, so holders of the old map
     * see no change.
     */
    fun resetFilters(filterYourEV: Boolean) {
        // Reset the user-defined filters (also trigger a rebind of data to the views)
        mapFilterState.mapFilterData.connectorFilters =
            MapFilterData.defaultFilters.toMutableMap().apply {
                // toMutableMap copies defaultFilters, so this put and later toggles never alter
                // the shared defaults.
                put(ChargerType.YOUR_EV, filterYourEV)
            }

        mController.setData(mapFilterState)

    }

}
