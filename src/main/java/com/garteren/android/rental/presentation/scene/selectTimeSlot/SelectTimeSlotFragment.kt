package com.garteren.android.rental.presentation.scene.selectTimeSlot

import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.common.controller.selectItem.SelectControlListController
import com.pttplc.EVme.R
import app.binding.SelectTimeSlotBinding
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogging
import callaZo.SelectTimeSlotArgs
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.theme.Theme
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Shows a selectable list of vehicle time slots.
 */
class SelectTimeSlotFragment: SelectTimeSlotFragmentBase(R.layout.fragment_vehicle_select_time_slot) {
    internal val viewModel by viewModels<SelectTimeSlotViewModel>()
    internal val binding: SelectTimeSlotBinding by viewBinding(SelectTimeSlotBinding::bind)
    internal val navArgs by navArgs<SelectTimeSlotArgs>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    override var shouldChangeStatusBarTintToDark: Boolean = true
    internal var defaultSelectedKey = ""

    // True while the selected key is still the default one passed in the arguments
    internal val isSelectDefaultItem: Boolean
        get() = navArgs.selectTimeSlotData?.keyDefaultSelectedTimeSlot == defaultSelectedKey

    @Inject
    lateinit var controller: SelectControlListController

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    override fun init() {
        setUpRecyclerView()
        setUpView()

        val data = navArgs.selectTimeSlotData
        if (data != null) {
            binding.toolbar.messageTitle = data.pageTitle
            binding.label.text = data.timeSlotLabel
            viewModel.seIsShowFooter(data.isShowFooter)

            viewModel.selectItemList = data.timeSlotList

            // A blank default key leaves the current selection and defaultSelectedKey unchanged,
            // so no scroll happens later.
            if (data.keyDefaultSelectedTimeSlot.isNotBlank()) {
                defaultSelectedKey = data.keyDefaultSelectedTimeSlot
                viewModel.selectItem = data.keyDefaultSelectedTimeSlot
            }
        }

        viewModel.selectControlListStateLiveData.observe(viewLifecycleOwner, TimeSlotListUpdater())
        lsViewModel.localizedVehicleStringStateLiveData.observe(viewLifecycleOwner, VehicleStringUpdater())

        // Row taps only record the key; nothing is returned until the save button is pressed.
        subscriptions += controller.onSelectItem
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = SelectItemHandler(),
                onError = ErrorLoggingHandler()
            )

        subscriptions += binding.saveButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = ResultBackNavigator(),
                onError = ErrorLoggingHandler()
            )

        subscriptions += controller.onClickCallCustomerSupport
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = PhoneDialer(),
                onError = ErrorLoggingHandler()
            )

        // The close icon shows unless the arguments say otherwise, including when no data was
        // passed.
        binding.toolbar.setIconBackButton(navArgs.selectTimeSlotData?.displayCloseIcon ?: true, EvmeToolbar.BackButtonType.BLACK.ordinal)
    }

    // region Rx handlers
    inner class SelectItemHandler: Function1<SelectControlItem, Unit> {
        override fun invoke(item: SelectControlItem) {
            viewModel.selectItem = item.key
        }
    }

    inner class ResultBackNavigator: Function1<Unit, Unit> {
        override fun invoke(it: Unit) {
            setResultAndGoBack()
        }
    }

    inner class PhoneDialer: Function1<Unit, Unit> {
        override fun invoke(it: Unit) {
            startActivitySafely {
                Intent(Intent.ACTION_DIAL)
                    .apply { data = "tel:${viewModel.customerCareNumber}".toUri() }
            }
        }
    }

    inner class ErrorLoggingHandler: Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {
            ErrorLogging.logError(e)
        }
    }
    // endregion

    private fun setResultAndGoBack() {
        findNavControllerSafely { controller ->
            val index = controller.getBackStackEntry(R.id.selectTimeSlot)
                .arguments
                ?.getInt("indexKey")
                ?: 0

            // The result is built before the pop, while the view model still holds the current
            // selection.
            val result = findCurrentTimeSlotItemResult(index)
            findNavControllerSafely {
                val listFragment = it.getBackStackEntry(R.id.selectVehicleList)
                // The list screen reads this entry from its own saved state handle, so the key
                // must match there; the value is written before this screen is popped.
                listFragment.savedStateHandle["selectItemResultKey"] = result
                // This pops the controller from the outer lookup, not the one passed to the inner
                // block.
                controller.popBackStack()
            }
        }
    }

    private fun findCurrentTimeSlotItemResult(index: Int): SelectItemResult {
        // With no selection, the empty key matches no item unless one has an empty key, and the
        // result is EmptySelectItemResult.
        val selectedKey = viewModel.selectItem ?: ""
        val selectControlItem =
            viewModel.selectItemList.find { it.key == selectedKey }
        // A missing timezone is sent on as an empty string rather than null.
        val timeZone = selectControlItem?.timezone ?: ""
        return if (selectControlItem != null) {
            var result: SelectItemResult? = null

            if (selectControlItem is SelectItemTimeSlot) {
                result = SelectItemResultTimeSlot(
                    key = selectControlItem.key,
                    name = selectControlItem.selectItemText,
                    dayOfWeek = selectControlItem.dayOfWeek,
                    pickupTime = selectControlItem.pickupTime,
                    dropOffTime = selectControlItem.dropOffTime,
                    indexKey = index,
                    timezone = timeZone,
                    isLabel = selectControlItem.isLabel,
                    isDropOfTime = selectControlItem.isDropOfTime
                )
            } else if (selectControlItem is SelectItemStartEnd) {
                // Start/end items have no weekday, so "na" fills the required fields; the list
                // screen gets a string marker, not null.
                result = SelectItemResultTimeSlot(
                    key = selectControlItem.key,
                    name = selectControlItem.selectItemText,
                    dayOfWeek = "na",
                    pickupTime = selectControlItem.startItem,
                    dropOffTime = selectControlItem.endItem,
                    indexKey = index,
                    timezone = timeZone,
                    isLabel = selectControlItem.isLabel
                )
            } else if (selectControlItem is SelectItemStartEndDateTime) {
                result = SelectItemResultTimeSlot(
                    key = selectControlItem.key,
                    name = selectControlItem.selectItemText[0],
                    dayOfWeek = "na",
                    pickupTime = selectControlItem.startItem,
                    dropOffTime = selectControlItem.endItem,
                    indexKey = index,
                    timezone = timeZone,
                    isLabel = selectControlItem.isLabel
                )
            } else if (selectControlItem is SelectControlItemLabel) {
                // Label rows return "na" for every time field, so only key, name and isLabel carry
                // data.
                result = SelectItemResultTimeSlot(
                    key = selectControlItem.key,
                    name = selectControlItem.selectItemText[0],
                    dayOfWeek = "na",
                    pickupTime = "na",
                    dropOffTime = "na",
                    indexKey = index,
                    timezone = timeZone,
                    isLabel = selectControlItem.isLabel
                )
            }
            // Any item type not matched above gives the same empty result as no selection.
            result ?: EmptySelectItemResult
        } else {
            EmptySelectItemResult
        }
    }

    inner class TimeSlotListUpdater: Function1<ViewState<List<SelectControlItem>>, Unit> {
        override fun invoke(controlListState: ViewState<List<SelectControlItem>>) {
            // Kotlin checks these branches in order, so the ViewError branch also catches
            // ConnectionError and the no-connection screen below is never reached by it.
            when (controlListState) {
                is ViewState.ViewError ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Any list error waits 500 ms, then returns the current selection (often
                        // the empty result) to the list screen instead of staying on an error
                        // view.
                        delay(500)
                        setResultAndGoBack()
                    }
                is ViewState.ViewError.ConnectionError ->
                    setScreenState(
                        ViewScreenState.NoConnectionBackgroundScreen(
                            message = lsViewModel.localizedVehicleStringStateLiveData.value?.connectionErrorText)
                    )
                is ViewState.ViewLoading ->
                    setScreenState(ViewScreenState.LoadingScreen)
                is ViewState.ViewData -> {
                    setScreenState(ViewScreenState.ContentScreen)
                    updateData()

                    // Scrolling only happens when a non-blank default key came in the arguments,
                    // and it runs again on every ViewData emission.
                    if(defaultSelectedKey.isNotBlank()) scrollToItemByKey(defaultSelectedKey)
                }
            }
        }

        private fun updateData() {
            viewModel.viewState.data
                ?.toList()
                ?.let(controller.controlState::set)
        }

        private fun scrollToItemByKey(key: String) {
            binding.timeSlotList.scrollToPosition(
                viewModel.getIndexOfKey(key)
            )
        }
    }

    inner class VehicleStringUpdater: Function1<LocalizedVehicleString, Unit> {
        override fun invoke(lsString: LocalizedVehicleString) {
            // Each emission overwrites the title and label set from the arguments in init, so the
            // localized text replaces the ones passed in.
            binding.toolbar.messageTitle = lsString.textCarFeatures
            binding.label.text = lsString.textSelectOpeningHoursLabel
            binding.saveButton.text = lsString.textSave
        }
    }

    private fun setUpView() {
        // The value is read once; if it is still null the text is set to null until
        // VehicleStringUpdater sets it.
        binding.saveButton.text = lsViewModel.textCommonSave.value
        binding.overlay.selectedTheme.set(Theme.WHITE_V2)
        binding.toolbar.listener = toolbarListener
    }

    private fun setUpRecyclerView() {
        with(binding.timeSlotList) {
            layoutManager = linearLayoutManager.get()
            adapter = controller.adapter
        }
    }

    /**
     * Lazy so the object is built on first use in setUpView, after the fragment exists.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }
}
