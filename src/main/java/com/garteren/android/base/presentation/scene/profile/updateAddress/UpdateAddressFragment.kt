/*
 * Shows a map and a bottom sheet for one address and saves it, either as the user's home address
 * or back to the calling screen, depending on the address type in the navigation arguments. The
 * view model holds the address, note and point; this fragment observes its LiveData through small
 * handler objects, moves the map camera and reacts to taps. The note and map search screens report
 * back through this fragment's back stack entry, watched by a saved state observer tied to the
 * view's lifetime. backFromNoteScreen lives on the fragment instance, which the back stack keeps
 * while the view is destroyed, so init can run again on return without resetting the view model
 * from the arguments.
 */
package com.garteren.android.base.presentation.scene.profile.updateAddress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.RemoteConfigAccessor
import app.binding.FragmentUpdateAddressBinding
import app.inject.profile.ThrowableHandler
import app.injection.updateaddress.AddressTypeDispatcher
import app.injection.updateaddress.BottomSheetStateLambda
import app.injection.updateaddress.GeneralWarningLambda
import app.injection.updateaddress.SuccessToastLambda
import app.injection.updateaddress.UpdateAddressFragmentArgs
import app.navigation.MapCameraIdleListener
import app.navigation.RemoveObserverOnDestroy
import app.navigation.result.SavedStateResultObserver
import app.registration.MainState
import app.util4.UserPreferences
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows an address with its note in a bottom sheet and saves it: as the user's home address, or,
 * for a pick-up / return / destination address, hands it back to the screen that opened this one.
 */
class UpdateAddressFragment : UpdateAddressBaseFragment(R.layout.fragment_update_address), OnMapReadyCallback {

    /**
     * Handed to the view model in init before any view model call there.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var mainState: MainState

    /**
     * Bound in onViewCreated, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUpdateAddressBinding

    val viewModel by viewModels<UpdateAddressViewModel>()

    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    private val args by navArgs<UpdateAddressFragmentArgs>()

    /**
     * Null until onMapReady; moveMapCamera does nothing before then.
     */
    var googleMap: GoogleMap? = null

    /**
     * Zoom used when the map is moved to the chosen point.
     */
    val defaultZoom = 16f

    /**
     * Decides only the current-location button's visibility; while false the button stays gone.
     */
    var hasLocationPermission = false

    /**
     * Set when the note screen is opened and never cleared here, so every later init on this
     * instance skips setData.
     */
    var backFromNoteScreen = false

    /**
     * Lets the handler objects built with this fragment read the navigation arguments.
     */
    fun getNavArgs(): UpdateAddressFragmentArgs = args

    /**
     * Adds this screen's view model and the shared localized string view model to the base list.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(viewModel)
        list.add(lsViewModel)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before calling super, so the binding is ready for any code the base class runs
        // from there.
        binding = FragmentUpdateAddressBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        binding.toolbar.setMessageTitle(args.appbarTitle)
        // Texts are observed rather than read once, so they follow later changes to the localized
        // strings.
        lsViewModel.textCommonSave.observe(viewLifecycleOwner) { binding.bottomSheet.saveButton.text = it }
        lsViewModel.textBookingDragMap.observe(viewLifecycleOwner) { binding.dragInformationText.text = it }
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) {
            binding.bottomSheet.addressLabelText.text = it.textBookingYourLocation
            binding.bottomSheet.noteLabel.text = it.textBookingRemark
        }
        // Assigned before setData, the first view model call in this method.
        viewModel.identityUtil = identityUtil
        // A note coming back from the note screen is kept over the saved one.
        if (!backFromNoteScreen) viewModel.setData(args.savedAddress)

        viewModel.bottomSheetStateLiveData.observe(viewLifecycleOwner) { BottomSheetStateLambda(this).invoke(it) }
        viewModel.displayGeneralError.observe(viewLifecycleOwner) { GeneralWarningLambda(this).invoke(it) }
        viewModel.updateProfileEvent.observe(viewLifecycleOwner) { SuccessToastLambda(this).invoke(it) }
        // The note and map search screens hand their results back through this entry's saved state.
        val backStackEntry = findNavController().getBackStackEntry(R.id.updateAddressFragment)
        // init runs again for every new view, while the back stack entry lives on; the same entry
        // and observer are handed to RemoveObserverOnDestroy on the view lifecycle, tying the
        // registration to this view.
        val resultObserver = SavedStateResultObserver(4, backStackEntry, this)
        backStackEntry.lifecycle.addObserver(resultObserver)
        viewLifecycleOwner.lifecycle.addObserver(RemoveObserverOnDestroy(backStackEntry, resultObserver, 4))

        // What a save does is decided by AddressTypeDispatcher; the 500 ms throttle keeps a double
        // tap from saving twice.
        subscriptions += binding.bottomSheet.saveButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber), onNext = AddressTypeDispatcher(this))
        subscriptions += binding.bottomSheet.noteInputText.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber)) {
                // Set before navigating so that, when this fragment's view is rebuilt, init keeps
                // the note coming back instead of the saved one.
                backFromNoteScreen = true
                // The note screen starts from the current note, or from an empty string when there
                // is none.
                navigateSelf(
                    UpdateAddressFragmentDirections.actionUpdateAddressFragmentToAddressNoteFragment(
                        viewModel.addressRemarkLiveData.value.orEmpty()
                    )
                )
            }
        subscriptions += binding.searchButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ThrowableHandler(Timber)) {
                // Only TRANSPORT_DESTINATION_ADDRESS searches as a transport destination; every
                // other type, home address included, searches as a pick-up address.
                val origin = if (args.addressType == PickAddressType.TRANSPORT_DESTINATION_ADDRESS)
                    MapSearchOrigin.TRANSPORT_DESTINATION else MapSearchOrigin.PICKUP_ADDRESS
                navigateNext(UpdateAddressFragmentDirections.actionUpdateAddressFragmentToMapSearchFragment(origin))
            }
        // Sets the current-location button from hasLocationPermission before the map is requested.
        updateProgressVisibility()
        (childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?)?.getMapAsync(this)
    }

    /** The map starts at the chosen point; where the camera stops, the address is looked up again. */
    override fun onMapReady(map: GoogleMap) {
        // Stored so later camera moves can reach the map.
        googleMap = map
        map.setOnCameraIdleListener(MapCameraIdleListener(this, map))
        // Moves to the view model's point if one is already known.
        requestLocationIfMissing()
    }

    fun showDetailBottomSheet(fullAddress: String, note: String) {
        binding.bottomSheet.fullAddressText.text = fullAddress
        binding.bottomSheet.noteInputText.text = note
    }

    fun moveMapCamera(latLng: LatLng, zoom: Float) {
        // Moves at once without animation, and only after the map is ready.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    fun updateProgressVisibility() {
        // Despite the name, this shows or hides the current-location button.
        binding.currentLocationButton.visibility = if (hasLocationPermission) View.VISIBLE else View.GONE
    }

    /** Moves the map to the chosen point once there is one. */
    fun requestLocationIfMissing() {
        // With no point in the view model, the camera stays where it is.
        viewModel.currentLatLngLiveData.value?.let { moveMapCamera(it, defaultZoom) }
    }

    /** Saves the address as the user's home address. */
    fun updateAddress() {
        val saved = args.savedAddress
        // Uses the coordinates from the navigation arguments, not the camera position; a null
        // coordinate becomes 0.0, so latitude null and longitude 100.5 give LatLng(0.0, 100.5).
        viewModel.updateAddressApi(LatLng(saved.latitude ?: 0.0, saved.longitude ?: 0.0))
    }

    /** Hands the chosen address back to the screen that asked for it. */
    fun pickNewAddress() {
        // The screens that open this one (car details, booking detail, cancellation) read the
        // picked address as (address type, address) under MAP_PICK_ADDRESS_KEY.
        val navController = findNavController()
        // Written before popping, while previousBackStackEntry is still the calling screen; with
        // no previous entry nothing is written, but the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle
            ?.set("MAP_PICK_ADDRESS_KEY", Pair(args.addressType, viewModel.getSelectedAddress()))
        navController.popBackStack()
    }

    companion object {
        const val UNSET = -1
    }
}
