/*
 * Shows the service areas passed in the navigation arguments as a list of pickup locations, marks
 * the one matching the preselected location, and returns the chosen location to the previous
 * screen. The list is drawn from the shared state by the injected controller. Taps on a row go
 * through the controller's selection stream into the view model, and the state's selection flags
 * are then rebuilt. The OK button reads the view model's current choice, stores it in the previous
 * back stack entry's saved state and pops this screen.
 */
package com.garteren.android.transport.presentation.scene.pickupLocationSelector

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.PickupLocationBinding as FragmentPickupLocationSelectorBinding
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.controller.PickupLocationSelectorController
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickupLocationSelectorState
import com.pttplc.EVme.R
import app.util4.UserPreferences
import javax.inject.Inject
import transport.pickup.PickupLocationSelectorFragmentArgs as PickupLocationSelectorArgs
import transport.pickup.PickupLocationViewModel
import app.datetime.text
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.theme.Theme

class PickupLocationSelectorFragment(
) : BaseSelectorFragment(R.layout.fragment_pickup_location_selector) {

    @Inject
    lateinit var mController: PickupLocationSelectorController

    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var identityUtil: UserPreferences

    val binding by viewBinding(FragmentPickupLocationSelectorBinding::bind)
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val transportViewModel: PickupLocationSelectorArgs by navArgs()
    val viewModel: PickupLocationViewModel by viewModels()
    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Shared by init, selectLocation and updateController; its list is replaced, never edited in
     * place, and then pushed to the controller again.
     */
    val state = PickupLocationSelectorState()
    /**
     * Lazy, so the toolbar keeps one listener instance; the nav controller is looked up only when
     * back is pressed.
     */
    private val backPressListenerLazy = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override fun init() {
        binding.root.selectedTheme.set(Theme.WHITE_V2)

        binding.pickupLocationToolbar.setListener(backPressListenerLazy.value)
        binding.okButton.setText(lsViewModel.textOk.text())

        // A change in localized strings pushes the same state to the controller again.
        lsViewModel.localizedTransportStringStateLiveData.observe(viewLifecycleOwner) { updateController() }

        val data = transportViewModel.serviceLocation.serviceAreas?.map {
            // Without a preselected location nothing is marked, not even an entry whose id is null
            val isCurrentLocation = it.id == (transportViewModel.selectPickUpLocation?.id ?: false)
            val locationModel = PickUpLocationAirportModel(
                id = it.id,
                airportName = it.nameEn.takeIf { identityUtil.isEngLanguage } ?: it.nameTh,
                addressName = it.addressEn.takeIf { identityUtil.isEngLanguage } ?: it.addressTh,
                isEnable = it.isEnable,
                latitude = it.latitude,
                longitude = it.longitude,
                startOperatingTime = it.startOperatingTime ?: "",
                endOperatingTime = it.endOperatingTime ?: "",
                isSelected = isCurrentLocation,
                distance = it.serviceDistance ?: 0.0
            )
            // Putting the preselected entry into the view model lets OK return it without any tap.
            if (isCurrentLocation) {
                viewModel.setSelectedPickUpLocationModel(locationModel)
            }
            return@map locationModel
        }

        // If there are no service areas, the state keeps its existing list, but it is still pushed
        // to the controller.
        data?.let { state.locationServices = it }
        mController.setData(state)

        binding.recyclerView.layoutManager = linearLayoutManager.get()
        binding.recyclerView.adapter = mController.adapter

        // Each row tap records the model, and selectLocation then moves the highlight to that row.
        subscriptions += mController.onSelectItem
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = { model: PickUpLocationAirportModel ->
                    viewModel.setSelectedPickUpLocationModel(model)
                    selectLocation()
                }
            )

        // If nothing has been chosen yet, the view model value is null and the click does nothing.
        subscriptions += binding.okButton.clicks()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = {
                    viewModel.pickUpLocationAirportModelLiveData.value?.let { model -> handleOnSelectItem(model) }
                }
            )
    }

    // Hands the chosen location back to the previous screen and closes this one
    fun handleOnSelectItem(model: PickUpLocationAirportModel) {
        // If there is no previous entry, nothing is stored, but the pop still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("TRANSPORT_SELECT_PICKUP_LOCATION", model)
        findNavController().popBackStack()
    }

    fun selectLocation() {
        val selectedId = viewModel.pickUpLocationAirportModelLiveData.value?.id
        // For ids 1, 2 and 3 with 2 chosen, only the second entry is flagged. If nothing is
        // chosen, selectedId is null and only entries whose id is null are flagged.
        state.locationServices = state.locationServices.map { it.copy(isSelected = it.id == selectedId) }
        mController.setData(state)
    }

    fun updateController() {
        mController.setData(state)
    }
}
