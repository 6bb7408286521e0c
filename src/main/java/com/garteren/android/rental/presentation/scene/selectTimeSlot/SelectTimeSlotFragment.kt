/*
 * A fragment that displays a list of time slots taken from its navigation arguments and lets the
 * user pick one. init() attaches the injected controller's adapter to the RecyclerView, then loads
 * the list and any default key into the fragment-scoped view model. It then observes that view
 * model's state and the activity-scoped localized strings, and subscribes to the controller's item
 * and support-call streams and to save-button clicks. Each Rx subscription goes into the shared
 * subscriptions container.
 */
package com.garteren.android.rental.presentation.scene.selectTimeSlot

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import timber.log.Timber
import callaZo.PhoneDialer
import callaZo.ResultBackNavigator
import callaZo.SelectItemHandler
import callaZo.SelectTimeSlotArgs
import callaZo.ThrowableErrorReferenceC
import callaZo.ThrowableErrorReferenceE
import callaZo.ThrowableErrorReferenceG
import callaZo.TimeSlotListUpdater
import callaZo.VehicleStringUpdater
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
    /**
     * Scoped to this fragment, while lsViewModel below is scoped to the activity and shared with
     * its other fragments.
     */
    internal val viewModel by viewModels<SelectTimeSlotViewModel>()
    internal val binding: SelectTimeSlotBinding by viewBinding(SelectTimeSlotBinding::bind)
    internal val navArgs by navArgs<SelectTimeSlotArgs>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    override var shouldChangeStatusBarTintToDark: Boolean = true
    /**
     * Holds the argument's default key once init finds it non-blank, and isSelectDefaultItem
     * compares against it.
     */
    internal var defaultSelectedKey = ""

    // True while the selected key is still the default one passed in the arguments
    internal val isSelectDefaultItem: Boolean
        get() = navArgs.selectTimeSlotData?.keyDefaultSelectedTimeSlot == defaultSelectedKey

    @Inject
    lateinit var controller: SelectControlListController

    /**
     * Injected as a Provider and resolved inside setUpRecyclerView, because a LayoutManager cannot
     * be attached to more than one RecyclerView.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    override fun init() {
        setUpRecyclerView()
        setUpView()

        val data = navArgs.selectTimeSlotData
        if (data != null) {
            binding.toolbarSelectTimeSlot.messageTitle = data.pageTitle
            binding.tvLabel.text = data.timeSlotLabel
            // The argument flag is passed to the view model unchanged.
            viewModel.seIsShowFooter(data.isShowFooter)

            // The item list is set before the default key is applied below.
            viewModel.setSelectItemList(data.timeSlotList)

            // A blank default key leaves the current selection and defaultSelectedKey unchanged.
            if (data.keyDefaultSelectedTimeSlot.isNotBlank()) {
                defaultSelectedKey = data.keyDefaultSelectedTimeSlot
                viewModel.setSelectItem(data.keyDefaultSelectedTimeSlot)
            }
        }

        // Both observers are tied to viewLifecycleOwner, so updates stop once the view is
        // destroyed and stale bindings are not touched.
        viewModel.selectControlListStateLiveData.observe(viewLifecycleOwner, TimeSlotListUpdater(this))
        lsViewModel.localizedVehicleStringStateLiveData.observe(viewLifecycleOwner, VehicleStringUpdater(this))

        // The view model and argument data are set before this stream is subscribed; observeOn(ui)
        // runs the handler on the main thread, and its error handler is built from Timber.Forest.
        subscriptions += controller.onSelectItem
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = SelectItemHandler(this),
                onError = ThrowableErrorReferenceC(Timber.Forest)
            )

        // throttleLast emits only the final click of each 500 ms window, so three taps within 500
        // ms yield one ResultBackNavigator call at the window's end.
        subscriptions += binding.saveBtn.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = ResultBackNavigator(this),
                onError = ThrowableErrorReferenceE(Timber.Forest)
            )

        subscriptions += controller.onClickCallCustomerSupport
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = PhoneDialer(this),
                onError = ThrowableErrorReferenceG(Timber.Forest)
            )

        // A missing argument bundle falls back to true for displayCloseIcon.
        binding.toolbarSelectTimeSlot.setIconBackButton(navArgs.selectTimeSlotData?.displayCloseIcon ?: true, EvmeToolbar.BackButtonType.BLACK.ordinal)
    }

    private fun setUpView() {
        // The value is read once; if it is still null the button is left without text.
        binding.saveBtn.text = lsViewModel.textCommonSave.value
        binding.plBaseEvmeContentOverlay.selectedTheme.set(Theme.WHITE_V2)
        binding.toolbarSelectTimeSlot.listener = toolbarListener
    }

    private fun setUpRecyclerView() {
        with(binding.recycleViewTimeSlot) {
            layoutManager = linearLayoutManager.get()
            adapter = controller.adapter
        }
    }

    /**
     * Built lazily on first access in setUpView; its back press just pops the navigation back
     * stack.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }
}
