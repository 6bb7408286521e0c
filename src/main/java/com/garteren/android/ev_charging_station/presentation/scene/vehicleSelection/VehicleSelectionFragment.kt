/*
 * Shows the user's vehicles for selection and connects a list controller and a view model to small
 * action objects that are each built from this fragment. The binding is inflated in onCreateView
 * and must exist before init runs, because init reads it first. Init styles the toolbar and
 * registers LiveData observers and Rx subscriptions. It then attaches the RecyclerView and asks
 * the view model to load vehicles. Last, it watches its own back-stack saved state for keys that
 * other screens write. A running scroll offset is shared by the scroll listener and decides the
 * toolbar and status bar look.
 */
package com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.controller.ListSelectableCarController
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.VehicleSelectionBinding
import app.datetime.onClickThrottle
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import evcharging.vehicle.args.VehicleCarListUpdater
import evcharging.vehicle.args.VehicleEditCarClickedAction
import evcharging.vehicle.args.VehicleForceReloadClearKeyAction
import evcharging.vehicle.args.VehicleItemSelectionHandler
import evcharging.vehicle.args.VehicleNavigateToAddEditAction
import evcharging.vehicle.args.VehicleNavigateToAddEditWithItemAction
import evcharging.vehicle.args.VehicleReloadAndClearKeyAction
import evcharging.vehicle.args.VehicleSaveSelectedEvAction
import evcharging.vehicle.args.VehicleSelectEvAction
import evcharging.vehicle.args.VehicleSelectionArgs
import evcharging.vehicle.args.VehicleSelectionErrorForwarder

@AndroidEntryPoint
class VehicleSelectionFragment : VehicleSelectionHiltFragment(R.layout.fragment_vehicle_selection) {

    /**
     * A layout manager can serve only one RecyclerView at a time, so the provider is asked for one
     * in init rather than holding a single instance here.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : VehicleSelectionBinding

    /**
     * Scoped to the activity, so the localized texts come from the instance shared with other
     * fragments.
     */
    private val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val navArgs by navArgs<VehicleSelectionArgs>()

    val carController = ListSelectableCarController()
    val vehicleSelectionViewModel: VehicleSelectionViewModel by viewModels()

    /**
     * Running sum of vertical scroll deltas, so it measures distance from the top of the list.
     */
    private var scrollOffset = DEFAULT_ZERO
    /**
     * Lazy, so the listener object and its navigation lookups are created only when the toolbar
     * first needs it.
     */
    private val backPressListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                // Only when the view model's flag is set does the previous entry's saved state get
                // the src_page value before popping, so that screen can read where it returned
                // from.
                if(vehicleSelectionViewModel.flagForceReloadListEVs){
                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {

                          set("src_page", "vehicle_selection_page")
                    }
                }

                // Pops whether or not the flag was set.
                findNavController().popBackStack()
            }
        }
    }

    // Toolbar turns opaque once the list is scrolled away from the top
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Positive dy means scrolling down. For example, 120 down then 120 up brings the
            // offset back to 0.
            scrollOffset += dy
            // Any offset above 0, even 1 pixel, gives the opaque white look; exactly 0 restores
            // the transparent look.
            if (scrollOffset > DEFAULT_ZERO) {
                binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                setStatusBarColor(R.color.white)
            } else {
                binding.toolbar.setBackgroundTransparent()
                setStatusBarColor(android.R.color.transparent, isAppearance = true)
            }
        }
    }

    /**
     * Keeps the base list and appends this fragment's view model to it.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(vehicleSelectionViewModel)
        }
    }

    override fun init() {
        with(binding){
            toolbar.setBackgroundTransparent()
            toolbar.setBackButtonColor(R.color.magnetic_grey_600)
            toolbar.setTitleTextColor(R.color.magnetic_grey)
            toolbar.setListener(backPressListener)


            // Consumes every inset at the container, so its children receive none and the layout
            // draws under the transparent status bar.
            ViewCompat.setOnApplyWindowInsetsListener(container) { _, _ ->
                WindowInsetsCompat.CONSUMED
            }
        }


        with(vehicleSelectionViewModel) {
            // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed.
            carList.observe(viewLifecycleOwner, VehicleCarListUpdater(this@VehicleSelectionFragment))
            selectedEVEvent.observe(viewLifecycleOwner, VehicleItemSelectionHandler(this@VehicleSelectionFragment))
            navigateToEditScreen.observe(viewLifecycleOwner, VehicleNavigateToAddEditWithItemAction(this@VehicleSelectionFragment))
        }

        with(binding){
            // Reads the current value once; later changes to these texts do not update the toolbar
            // or button.
            toolbar.setMessageTitle(lsViewModel.textEvChargingStationSelectEVToobarTitle.value)

            selectButton.text = lsViewModel.textEvChargingStationSelectEVSelectTitle.value

        }

        subscriptions += binding.selectButton.onClickThrottle(VehicleSelectEvAction(this))

        // Only this stream routes errors, sending them to Timber through the error forwarder.
        subscriptions += carController.clickToSelectEVItem.subscribeBy(
            onNext = VehicleSaveSelectedEvAction(this),
            onError = VehicleSelectionErrorForwarder(Timber.Forest)
        )

        subscriptions += carController.onClickAdd.subscribeBy(
            onNext = VehicleNavigateToAddEditAction(this),

        )

        subscriptions += carController.onClickEdit.subscribeBy(
            onNext =  VehicleEditCarClickedAction(this)
        )

        binding.vehicleList.adapter = carController.adapter
        binding.vehicleList.layoutManager = linearLayoutManager.get()
        binding.vehicleList.addOnScrollListener(scrollListener)

        // Passes the shared localized strings to the controller that builds the list rows.
        carController.setLocalized(lsViewModel)

        // Called after the carList observer is registered, so the loaded list reaches it.
        vehicleSelectionViewModel.getEVs()

        val currentBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle: SavedStateHandle? = currentBackStackEntry?.savedStateHandle

        // Other screens write these Boolean keys into this entry's saved state; each action
        // receives the handle so it can work with the key it reacts to.
        savedStateHandle?.getLiveData<Boolean>("delete_ev_key")?.observe(viewLifecycleOwner,  VehicleReloadAndClearKeyAction(this, savedStateHandle))

        savedStateHandle?.getLiveData<Boolean>("update_ev_key")?.observe(viewLifecycleOwner,  VehicleForceReloadClearKeyAction(this, savedStateHandle))

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
           binding = VehicleSelectionBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the scroll listener along with the view, since the listener touches binding and
        // the window.
        binding.vehicleList.clearOnScrollListeners()
    }

    companion object {
        private const val DEFAULT_ZERO = 0
    }

}
