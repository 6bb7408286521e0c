/*
 * Serves as the transport booking entry screen. For a signed-in user it fetches service areas and
 * any ongoing trip, feeds the view model's state into the controller's RecyclerView, and collects
 * a pick-up point and a destination before opening booking confirmation; other users go to the
 * login portal. Results from child pages return through the saved state handle of the
 * transportFragment back stack entry. destinationAddress and pickUpLocation hold the user's picks
 * and are read by the navigation and confirm handlers. mainState.forceConsentDocumentPdpa is set
 * false in init and onResume and set true again in onDestroy.
 */
package com.garteren.android.transport.presentation.scene.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.transport.data.model.TransportOnGoingResponse
import com.garteren.android.transport.presentation.scene.main.controller.TransportController
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel
import com.garteren.android.transport.presentation.scene.main.model.TransportOnGoingModel
import com.garteren.android.transport.presentation.scene.main.model.TransportPickUpLocationModel
import com.garteren.android.transport.presentation.scene.main.model.TransportToConfirmationDataModel
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TransportBinding
import app.navigation.result.SavedStateResultObserver
import app.transport.ui.TransportNextButtonBinder
import app.transport.ui.TransportTitleStateHandler
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.registration.MainState
import timber.log.Timber

@AndroidEntryPoint
class TransportFragment : TransportFragmentBase(R.layout.fragment_transport) {

  companion object {
    const val ZERO_VALUE = 0
  }

  /**
   * Assigned in onCreateView; reading it before that throws UninitializedPropertyAccessException.
   */
  lateinit var binding: TransportBinding

  @Inject
  lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

  val lsViewModel by activityViewModels<LocalizedStringViewModel>()
  /**
   * Scoped to the transportFragment nav graph entry, so state set here is shared with other
   * screens in that graph and survives this fragment's view being recreated.
   */
  val transportViewModel by hiltNavGraphViewModels<TransportViewModel>(R.id.transportFragment)
  private val shareHomeViewModel by activityViewModels<ShareHomeViewModel>()
  /**
   * Lives on the fragment instance, not the view, so a view rebuilt after returning from the back
   * stack does not fetch again.
   */
  private var needsInitialFetch = true

  @Inject
  lateinit var mController: TransportController

  @Inject
  lateinit var mainState: MainState

  override var shouldChangeStatusBarTintToDark: Boolean = true
  /**
   * Set from the map page result by handleDestinationLocation; together with pickUpLocation it
   * must be non-null before confirmation can open.
   */
  internal var destinationAddress: AddressResponse? = null
  internal var pickUpLocation: PickUpLocationAirportModel? = null
  internal var currentLatLng: LatLng? = null
  var titleDestination: String = ""
  var transportPickUpDestinationDropOffPointLabel: String = ""

  /**
   * Copies the base list into a mutable one before appending, so the list returned by the base
   * class is left unchanged.
   */
  override fun getViewModelList(): MutableList<ViewModel> {
    return super.getViewModelList().toMutableList().apply {
      add(transportViewModel)
      add(lsViewModel)
    }
  }

  override fun init() {
    super.init()
    mainState.forceConsentDocumentPdpa = false
    if (identityUtil.isLoginUser()) {
      if (needsInitialFetch) {
        transportViewModel.getServiceAreaList()
        transportViewModel.getTransportationTransactionOnGoing(false)
        needsInitialFetch = false
      }
      // Runs on every init, not just the first, because its observers are bound to
      // viewLifecycleOwner and must be registered again for each new view.
      onTransportOnGoingResponse()
      binding.recyclerView.layoutManager = linearLayoutManager.get()
      binding.recyclerView.adapter = mController.adapter
      lsViewModel.localizedTransportStringStateLiveData.observe(viewLifecycleOwner, TransportTitleStateHandler(this))
      lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, TransportNextButtonBinder(this))
      // Sets the title now and again whenever localized strings change, so a late string load
      // still updates the toolbar.
      lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) {
        binding.toolbar.setMessageTitle(lsViewModel.transportTitleName.value)
      }
      binding.toolbar.setListener(toolbarListener)
      binding.toolbar.setMessageTitle(lsViewModel.transportTitleName.value)

      // throttleFirst limits taps to one per 300 ms, which keeps a fast double tap from
      // navigating twice.
      subscriptions += binding.nextButton.clicks()
        .throttleFirst(300L, TimeUnit.MILLISECONDS)
        .observeOn(schedulersFacade.ui)
        .subscribeBy(
          onError = Timber::e,
          onNext = { handleClickConfirmButton() }
        )
      // Uses the same 300 ms throttle as the next button.
      subscriptions += binding.transportHistoryButton.clicks()
        .throttleFirst(300L, TimeUnit.MILLISECONDS)
        .observeOn(schedulersFacade.ui)
        .subscribeBy(
          onError = Timber::e,
          onNext = { goToActivityPage() }
        )
      subscriptions += mController.onClickPickUpLocation.observeOn(schedulersFacade.ui)
        .subscribeBy(
          onError = Timber::e,
          onNext = { goToPickUpLocationSelectorPage() }
        )
      subscriptions += mController.onClickDestination.observeOn(schedulersFacade.ui)
        .subscribeBy(
          onError = Timber::e,
          onNext = { goToDestinationMapPage() }
        )
      subscriptions += mController.onClickParentCardView.observeOn(schedulersFacade.ui)
        .subscribeBy(
          onError = Timber::e,
          onNext = { goToActivityPage() }
        )

      // Throws IllegalArgumentException if transportFragment is not on the back stack.
      val navBackStackEntry = findNavController()
        .getBackStackEntry(R.id.transportFragment)

      // Picks up the address returned by the map page when this entry resumes
      val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
          // remove, not get, consumes the address, so a later resume without a new pick does not
          // apply the same address again.
          navBackStackEntry.savedStateHandle.remove<AddressResponse>("MAP_ADDRESS_PICK_UP")
            ?.let { handleDestinationLocation(it) }
        }
      }

      navBackStackEntry.lifecycle.addObserver(observer)
      // The pick-up point the location selector hands back (TRANSPORT_SELECT_PICKUP_LOCATION)
      val resultObserver = SavedStateResultObserver(22, this, navBackStackEntry)
      navBackStackEntry.lifecycle.addObserver(resultObserver)

      // The back stack entry outlives this view; without removing both observers, each rebuilt
      // view would add more observers that still point at the old view.
      viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
          navBackStackEntry.lifecycle.removeObserver(observer)
          navBackStackEntry.lifecycle.removeObserver(resultObserver)
        }
      })
    } else {
      // Guests get no listeners or fetches; they go straight to a forced login tagged with the
      // Transport navigation type.
      navigateNext(
        TransportDirections.actionGlobalLoginPortalFragment(
          LoginState.ForceLogin,
          NavigationType.Transport
        )
      )
    }
  }

  private fun onTransportOnGoingResponse() {
    transportViewModel.transportOnGoingEvent.observe(viewLifecycleOwner) { bindOnGoingResponse(it) }

    // Binds the current value at once; the observer above may deliver the same value again once
    // started, which repeats the same setter calls.
    transportViewModel.transportOnGoingEvent.value?.let { bindOnGoingResponse(it) }
    transportViewModel.onShowGeneralError.observe(viewLifecycleOwner) { showGeneralErrorDialog(it) }

    val transportModelState = transportViewModel.transportModelStateLiveData
    transportModelState.observe(viewLifecycleOwner) { mController.setData(it) }

    transportViewModel.goToActivityEvent.observe(viewLifecycleOwner) { goToActivityPage() }

    // The flag is cleared right after the forced refetch so the refresh happens once per request.
    if (transportViewModel.refreshLiveData.value == true) {
      transportViewModel.getTransportationTransactionOnGoing(true)
      transportViewModel.setRefreshLiveData(false)
    }
    // The flag is cleared before popping so it cannot fire again. Passing false keeps homeFragment
    // on the stack.
    if (transportViewModel.refreshOnGoingAfterCancel.value == true) {
      transportViewModel.setRefreshOnGoingAfterCancel(false)
      findNavController().popBackStack(R.id.homeFragment, false)
    }
  }

  fun goToActivityPage() {
    navigateModal(TransportDirections.actionTransportFragmentToTransportActivityFragment())
  }

  /**
   * Navigation only happens when the pick-up modal has both coordinates, because they center the
   * map's service area; otherwise the tap does nothing.
   */
  fun goToDestinationMapPage() {
    val pickUpModal = transportViewModel.transportModelStateLiveData.value?.pickUpModal
    val argument = if (pickUpModal?.latitude != null && pickUpModal.longitude != null) {
      MapAddressDataArgument(
        pageTitle = lsViewModel.transportPickUpDestinationTitle.text(),
        bottomSheetLocationTitle = lsViewModel.transportPickUpDestinationDropOffPointLabel.text(),
        bottomSheetNoteTitle = lsViewModel.textBookingRemark.text(),
        mode = "EDIT",
        backStackEntryCode = "MAP_ADDRESS_PICK_UP",
        centerServiceLatLng = LatLng(pickUpModal.latitude!!, pickUpModal.longitude!!),
        centerServiceDistance = pickUpModal.distance,
        saveBtnText = lsViewModel.transportPickUpDestinationSelectButton.text(),
        errorMsgBanner = lsViewModel.textTransportMapErrorMsgOutOfService.text()
      )
    } else {
      null
    }
    if (argument != null) {
      val destination = destinationAddress
      // A saved destination with coordinates reopens the map at that point with its remark. A
      // destination without coordinates leaves the argument's defaults.
      if (destination != null) {
        if (destination.latitude != null && destination.longitude != null) {
          argument.latitude = destination.latitude
          argument.longitude = destination.longitude
          argument.bottomSheetNoteValue = destination.addressRemark.orEmpty()
        }
      } else {
        // With no destination yet, the pick-up location's coordinates are used where present,
        // otherwise the current position. If currentLatLng is null, neither is set.
        currentLatLng?.let { latLng ->
          argument.latitude = pickUpLocation?.latitude ?: latLng.latitude
          argument.longitude = pickUpLocation?.longitude ?: latLng.longitude
        }
      }
      navigateNext(TransportDirections.actionGlobalBaseNavMapAddress(argument))
    }
  }

  fun goToPickUpLocationSelectorPage() {
    // Does nothing until the view model has published the service locations.
    transportViewModel.serviceLocationEvent.value?.let {
      navigateNext(
        TransportDirections.actionTransportFragmentToPickupLocationSelectorFragment(it, pickUpLocation)
      )
    }
  }

  fun handleClickConfirmButton() {
    val destination = destinationAddress
    val pickUp = pickUpLocation
    // Both picks are required. If either is missing, an error toast is shown and nothing else
    // happens.
    if (destination != null && pickUp != null) {
      navigateNext(
        TransportDirections.actionTransportFragmentToBookingConfirmationFragment(
          TransportToConfirmationDataModel(pickUp, destination)
        )
      )
    } else {
      binding.baseErrorToast.show()
    }
  }

  fun handleDestinationLocation(addressResponse: AddressResponse) {
    // Keeps a new AddressResponse built from just these four fields, not the caller's object.
    destinationAddress = AddressResponse(
      addressResponse.addressRemark,
      addressResponse.fullAddress,
      addressResponse.latitude,
      addressResponse.longitude
    )
    // Null text fields become empty strings for the displayed model, while the coordinates pass
    // through as they are, including nulls.
    transportViewModel.setTransportDestinationLocationModel(
      TransportDestinationLocationModel(
        addressResponse.latitude,
        addressResponse.longitude,
        addressResponse.fullAddress.orEmpty(),
        addressResponse.addressRemark.orEmpty()
      )
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TransportBinding.inflate(inflater, container, false)
    return binding.root
  }

  fun bindOnGoingResponse(transportOnGoingResponse: TransportOnGoingResponse) {
    // A blank id means there is no ongoing trip, so nothing changes, including the next button's
    // visibility.
    if (transportOnGoingResponse.id.isNotBlank()) {
      // A trip counts as ongoing when it is CONFIRMED, or when it is CREATED and paid in cash. For
      // example, CREATED with a non-cash payment gives false.
      val isTransportOngoingVisible = when {
        transportOnGoingResponse.status == "CONFIRMED" -> true
        transportOnGoingResponse.status == "CREATED" && transportOnGoingResponse.order.orderPayment?.method == PaymentMethodType.CASH -> true
        else -> false
      }
      // isInvisible hides the button but keeps its layout space.
      binding.nextButton.isInvisible = isTransportOngoingVisible
      if (isTransportOngoingVisible) {
        transportViewModel.setTransportOnGoingModel(
          TransportOnGoingModel(true, txnNo = transportOnGoingResponse.id.replace("TSP-", ""))
        )
        transportViewModel.setTransportPickUpLocationModel(
          TransportPickUpLocationModel(airportName = transportOnGoingResponse.address.origin.fullAddress)
        )
        transportViewModel.setTransportDestinationLocationModel(
          TransportDestinationLocationModel(fullAddress = transportOnGoingResponse.address.destination.fullAddress)
        )
        transportViewModel.setEnableDestinationAddressLiveData(true)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Restores the flag that init and onResume clear while this screen is in use.
    mainState.forceConsentDocumentPdpa = true
  }

  override fun onResume() {
    super.onResume()
    mainState.forceConsentDocumentPdpa = false
  }

  /**
   * Created on first access, then reused; the toolbar's back action pops one entry from the nav
   * stack.
   */
  private val toolbarListener: EvmeToolbar.OnBackPressedListener by lazy {
    object : EvmeToolbar.OnBackPressedListener {
      override fun onBackPressed() {
        findNavController().popBackStack()
      }
    }
  }

}
