/*
 * Shows a list of locations to pick from, with a save button and a call-customer-support action.
 * init attaches the injected controller's adapter to the recycler view. It then observes three
 * LiveData sources and subscribes to three Rx streams, passing each event to a handler object
 * built with this fragment. serviceAreaId starts from the navigation argument and is public
 * mutable state those handlers can reach. isSelectDefaultItem compares it with the argument.
 */
package com.garteren.android.rental.presentation.scene.selectLocation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme.Theme
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.SelectLocationBinding
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.selectLocation.controller.SelectLocationListController
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import rental.selectlocation.DialPhoneHandler
import rental.selectlocation.PopBackWithSelectionHandler
import rental.selectlocation.SelectControlListConsumer
import rental.selectlocation.SelectItemConsumer
import rental.selectlocation.SelectLocationFragmentArgs
import rental.selectlocation.SelectLocationStateConsumer
import rental.selectlocation.ServiceAreasConsumer
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class SelectLocationFragment : SelectLocationFragmentBase(R.layout.fragment_select_location) {
    @Inject
    lateinit var controller: SelectLocationListController

    /**
     * init asks the provider for a layout manager each time it sets up the view, rather than
     * keeping one in a field.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    private val shareRentalViewModelLazy = activityViewModels<ShareRentalViewModel>()

    private val lsViewModelLazy = activityViewModels<LocalizedStringViewModel>()

    private val selectLocationViewModelLazy = viewModels<SelectLocationViewModel>()

    val binding by viewBinding(SelectLocationBinding::bind)

    private val navArgsLazy = navArgs<SelectLocationFragmentArgs>()

    /**
     * Empty until init copies the navigation argument into it as text.
     */
    var serviceAreaId: String = ""

    val lsViewModel: LocalizedStringViewModel
        get() = lsViewModelLazy.value

    internal val navArgs: SelectLocationFragmentArgs
        get() = navArgsLazy.value

    internal val viewModel: SelectLocationViewModel
        get() = selectLocationViewModelLazy.value

    // False when the list holds exactly one item; otherwise whether the chosen area is still the one passed in.
    internal val isSelectDefaultItem: Boolean
        get() = if (viewModel.selectControlListStateLiveData.value?.itemList?.size == 1) {
            false
        } else {
            // A null list state also reaches this branch, because null == 1 is false. Example:
            // three items and argument "A" give true while serviceAreaId is still "A", and false
            // once it holds any other id.
            navArgs.serviceAreaId == serviceAreaId
        }

    /**
     * Created on first use and then reused, so every later init sets the same listener object on
     * the toolbar.
     */
    private val toolbarListener = lazy { ToolbarBackListener(this) }

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        binding.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = linearLayoutManager.get()
            recyclerView.adapter = controller.adapter
        }
        binding.saveButton.text = lsViewModel.textCommonSave.value
        binding.container.selectedTheme.set(Theme.WHITE_V2)

        binding.toolbar.listener = toolbarListener.value
        // Runs on every view creation, so a rebuilt view starts again from the argument's area and
        // drops any earlier pick held here.
        serviceAreaId = navArgsLazy.value.serviceAreaId.toString()

        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed, even
        // though the fragment itself lives on.
        lsViewModel.localizedVehicleStringStateLiveData.observe(
            viewLifecycleOwner,
            SelectLocationStateConsumer(
                this
            )
        )
        shareRentalViewModelLazy.value.agentLiveData.observe(
            viewLifecycleOwner,
            ServiceAreasConsumer(
                this
            )
        )
        selectLocationViewModelLazy.value.selectControlListStateLiveData.observe(
            viewLifecycleOwner,
            SelectControlListConsumer(
                this
            )
        )
        // Switched to the ui scheduler so handlers touch views on the main thread, and errors are
        // only logged.
        subscriptions +=
            controller.onSelectItem
                .observeOn(schedulersFacade.ui)
                .subscribeBy(Timber::e, onNext = SelectItemConsumer(this))
        subscriptions +=
            controller.onClickCallCustomerSupport
                .observeOn(schedulersFacade.ui)
                .subscribeBy(Timber::e, onNext = DialPhoneHandler(this))
        // throttleLast emits only the last click in each 500 ms window. For example, taps at 0 and
        // 200 ms yield one event at about 500 ms, so a double tap saves once.
        subscriptions +=
            binding.saveButton.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(Timber::e, onNext = PopBackWithSelectionHandler(this))
    }

    private class ToolbarBackListener(private val fragment: SelectLocationFragment) :
        EvmeToolbar.OnBackPressedListener {
        override fun onBackPressed() {
            // Leaves without passing through PopBackWithSelectionHandler, unlike the save button.
            fragment.findNavController().popBackStack()
        }
    }
}
