/*
 * Shows an address on a Google Map in one of two modes: in EDIT the camera centre is the chosen
 * point, and it is reverse-geocoded each time the camera stops; in VIEW a fixed marker is drawn
 * and the right button opens an external map app. init reads the navigation arguments, sets up the
 * bottom sheet and buttons, asks for or checks location permission, and picks the starting camera
 * target. onMapReady then seeds the view model from the arguments and wires the camera listeners.
 * Every relocation goes through moveMapTo, which writes coordinates and address text into
 * MapAddressViewModel's addressLiveDate, the shared state read by the marker, sheet and save
 * paths.
 */
package com.garteren.android.base.presentation.scene.mapAddress

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import app.binding.MapAddressBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import com.tbruyelle.rxpermissions3.RxPermissions
import app.dialog.AlertDialogModel
import app.datetime.Try
import app.datetime.convertMeterToKM
import app.datetime.getNavigationBarHeight
import app.datetime.text
import app.datetime.toPx
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.navigation.MapAddressFragmentArgs
import app.navigation.result.SavedStateResultObserver
import app.registration.MainState
import timber.log.Timber
import app.util4.AddressResolver
import app.util4.DeviceUtils
import app.util4.MapIconFactory
import app.util4.Language
import app.util4.UserPreferences

/**
 * Location calls are guarded at run time by hasLocationPermission rather than by checks lint can
 * see, hence the suppression.
 */
@SuppressLint("MissingPermission")
class MapAddressFragment : MapAddressHiltFragment(R.layout.fragment_map_address),
    OnMapReadyCallback {

    val binding by viewBinding(MapAddressBinding::bind)
    private val navArgs: MapAddressFragmentArgs by navArgs()

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var toolUtil: DeviceUtils

    /**
     * Values compared against mapAddressData.mode. A mode that is neither value gets no drag hint
     * and no marker, yet keeps the save button visible, because visibility tests "!= VIEW" while
     * the edit-only views test "== EDIT".
     */
    companion object {
        const val MODE_EDIT = "EDIT"
        const val MODE_VIEW = "VIEW"
    }

    /**
     * Extends the base list with the activity-scoped localized-string model and this screen's own
     * model.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(localizedStringViewModel)
            add(mapAddressViewModel)
        }
    }

    /**
     * Copied from the navigation arguments in init. Until then it is null, so methods called
     * earlier see every mode check as false.
     */
    var mapAddressData: MapAddressDataArgument? = null
    /**
     * True only until the first onMapReady. After that, a later init (for example, when the view
     * is recreated) skips the permission request and takes the plain permission-check branch.
     */
    private var isFirstPermissionCheck = true
    private val localizedStringViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Height in raw pixels, added to a bottom margin in init.
     */
    private var navigationBarHeight = 0
    /**
     * Radius used by updateBottomSheetContent. When null, every point counts as inside the service
     * area.
     */
    private var centerServiceDistance: Double? = null
    private var centerServiceLatLng: LatLng? = null

    /**
     * Reads the current view-model coordinates. If toolUtil.getLatLng yields null, nothing is
     * drawn or moved.
     */
    internal fun addCenterMarker() {
        toolUtil.getLatLng(
            mapAddressViewModel.addressLiveDate.value?.latitude,
            mapAddressViewModel.addressLiveDate.value?.longitude
        )?.let { center ->
            if (isViewMode) {
                // The icon is scaled to toPx(44) on both sides. The marker is added only in VIEW
                // mode; in EDIT mode a fixed overlay marks the centre instead.
                val btm = MapIconFactory.bitmapDescriptorFromVector(
                    this.getNonNullContext(), R.drawable.ic_center_marker, toPx(44), toPx(44)
                )

                googleMap.addMarker(
                    MarkerOptions().position(center)
                        .icon(btm)
                )
            }

            // The equality check stops a redundant camera move in EDIT mode. There, camera idle
            // calls moveMapTo with the camera target, which calls back here; when the target
            // already equals the stored point, no further move or idle event is started.
            mapFragment?.getMapAsync { map ->
                if (map.cameraPosition.target != center) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(center))
                }
            }
        }
    }

    /**
     * Resolves the first address line for a point, in Thai when the user language code matches
     * Language.TH, otherwise in English.
     */
    fun reverseGeocode(reverseCodeLoading: LatLng): String {
        // Starts empty and is replaced only if the resolver's callback runs before the return
        // below. A null address also leaves an empty string through orEmpty().
        var reverseCodeFinished = ""
        val locale = if (identityUtil.languageCode == Language.TH.code) {
            Locale.forLanguageTag("th-TH")
        } else {
            Locale.ENGLISH
        }
        Try {
            AddressResolver.getAddress(
                requireContext(),
                locale,
                reverseCodeLoading.latitude,
                reverseCodeLoading.longitude
            ) {
                reverseCodeFinished = it?.getAddressLine(0).orEmpty()
            }
        }
        return reverseCodeFinished
    }

    /**
     * The child map fragment, found in init. addCenterMarker reuses it to reach the map
     * asynchronously.
     */
    private var mapFragment: SupportMapFragment? = null
    var fusedLocationClient: FusedLocationProviderClient? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set in onMapReady. enableMyLocation tests isInitialized because it can run before the map is
     * ready.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Written by the permission request callback or the permission check in init. It gates the
     * current-location button and enableMyLocation.
     */
    var hasLocationPermission = false
    val mapAddressViewModel by viewModels<MapAddressViewModel>()

    /**
     * Moves the map to the device's last known location, if one is returned.
     */
    fun enableMyLocation() {
        if (!hasLocationPermission) {
            return
        }

        try {
            // The listener is bound to the activity, so it is dropped when the activity stops. A
            // failed task or a null location (none cached) leaves the map where it is.
            fusedLocationClient?.lastLocation?.addOnCompleteListener(getNonNullActivity()) { task ->
                if (task.isSuccessful) {
                    task.result?.let { location ->
                        moveMapTo(LatLng(location.latitude, location.longitude))
                    }
                }
            }
            if (::googleMap.isInitialized) {
                googleMap.isMyLocationEnabled = hasLocationPermission
            }
        } catch (e: SecurityException) {
            Timber.e(e.message, e)
        }
    }

    /**
     * Recurses up the parents, subtracting each parent's result. The view must sit below the root,
     * since each parent is cast to View. Example: a view with bottom 300 in a parent with bottom
     * 1000 that is the root's child gives 300 − 1000 = −700; one more level, with bottoms 300, 800
     * and 1000, gives 300 − (800 − 1000) = 500.
     */
    private fun getViewOffsetFromRoot(view: View): Int {
        return if (view.parent == view.rootView) {
            view.bottom
        } else {
            view.bottom - getViewOffsetFromRoot(view.parent as View)
        }
    }

    /**
     * Set in init from the arguments. addCenterMarker reads it to decide whether to draw the fixed
     * marker.
     */
    var isViewMode = false

    /**
     * Hands the current address back to the previous back-stack entry, keyed by the argument's
     * backStackEntryCode, then pops this screen. With no address in the view model it neither
     * writes nor pops.
     */
    fun navigateBackWithAddress() {
        val backStackEntryCode = mapAddressData?.backStackEntryCode
        mapAddressViewModel.addressLiveDate.value?.let { addressResponse ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                backStackEntryCode.orEmpty(), addressResponse
            )
            findNavController().popBackStack()
        }
    }

    override fun init() {
        // Must come first: updateBottomSheetContent and the permission branch set the state of
        // this behaviour.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetAddress.root)
        navigationBarHeight = getNavigationBarHeight(getNonNullContext())
        val params: ViewGroup.MarginLayoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Side and top margins are converted from dp; the bottom margin clears the navigation bar
        // plus 10 raw pixels. Only one button receives these params: the save button in EDIT mode,
        // the note button otherwise.
        params.setMargins(toPx(24), toPx(16), toPx(24), navigationBarHeight + 10)
        if (navArgs.mapAddressData?.mode == MODE_EDIT) {
            binding.bottomSheetAddress.saveButton.layoutParams = params
        } else {
            binding.bottomSheetAddress.noteButton.layoutParams = params
        }

        // Registers this fragment as the map callback. onMapReady runs later, so anything that
        // needs googleMap must wait for it.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getNonNullActivity())
        mapAddressData = navArgs.mapAddressData

        binding.dragInformationText.text = localizedStringViewModel.textBookingDragMap.value
        binding.markerEditMode.isVisible = mapAddressData?.mode == MODE_EDIT
        binding.dragCard.isVisible = mapAddressData?.mode == MODE_EDIT
        isViewMode = mapAddressData?.mode == MODE_VIEW
        binding.bottomSheetAddress.saveButton.isVisible = mapAddressData?.mode != MODE_VIEW
        binding.bottomSheetAddress.editContainer.isVisible = mapAddressData?.mode != MODE_VIEW

        // takeIf keeps the localized "save" text only when the argument's saveBtnText is null or
        // empty. Otherwise the custom text wins. The banner text below follows the same rule.
        binding.bottomSheetAddress.saveButton.text =
            localizedStringViewModel.textCommonSave.text()
                .takeIf { mapAddressData?.saveBtnText.isNullOrEmpty() }
                ?: mapAddressData?.saveBtnText
        binding.bottomSheetAddress.notSupportLabel.text =
            localizedStringViewModel.textNotInSupportArea.text()
                .takeIf { mapAddressData?.errorMsgBanner.isNullOrEmpty() }
                ?: mapAddressData?.errorMsgBanner

        mapAddressData?.let {
            centerServiceDistance = it.centerServiceDistance
            centerServiceLatLng = it.centerServiceLatLng
            binding.mapAddressToolbar.setMessageTitle(it.pageTitle)
            binding.bottomSheetAddress.locationTitleText.text = it.bottomSheetLocationTitle
            binding.bottomSheetAddress.noteTitleText.text = it.bottomSheetNoteTitle
            binding.bottomSheetAddress.fullAddressText.text = it.bottomSheetLocationValue
            binding.bottomSheetAddress.noteText.text = it.bottomSheetNoteValue
            // Starts hidden. updateBottomSheetContent or the out-of-service-area event reveals it
            // through setAddressEditable.
            binding.bottomSheetAddress.notSupportLabel.isVisible = false
        }

        val permissionResult = requireContext()
            .checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationPermissionFlag = identityUtil.locationPermissionFlag
        // The system request runs only on the first init, and only when the stored
        // location-permission flag is false. Its callback chooses the start point through
        // handleWhenBackFromDialogPermission. This branch does not set the right-button icon or
        // run the start-point selection below.
        if (isFirstPermissionCheck && !locationPermissionFlag) {
            mainState.requestPermission = true
            subscriptions += RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({ isGranted ->
                    hasLocationPermission = isGranted
                    setLocationFabVisibility()
                    handleWhenBackFromDialogPermission()
                }, { Timber.e(it) })
        } else {
            // Later inits, or users whose flag is set, use the permission state as it stands now.
            hasLocationPermission = permissionResult == PackageManager.PERMISSION_GRANTED
            binding.currentLocationButton.isVisible = hasLocationPermission
            if (mapAddressData?.mode == MODE_VIEW) {
                binding.rightButton.setImageDrawable(
                    ContextCompat.getDrawable(getNonNullContext(), R.drawable.ic_info_other)
                )
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                binding.rightButton.setImageDrawable(
                    ContextCompat.getDrawable(getNonNullContext(), R.drawable.ic_magnifier)
                )
                binding.bottomSheetAddress.saveButton.isVisible = true
                // The first matching case wins. In order: an address that already has text only
                // refreshes the sheet; isGetCurrentLocation true uses the device location; false
                // with stored coordinates moves there; false without them moves to the service
                // centre. A null isGetCurrentLocation falls to the last case, which seeds the view
                // model from the arguments and does nothing when the arguments are null.
                when {
                    !mapAddressViewModel.addressLiveDate.value?.fullAddress.isNullOrBlank() -> {
                        updateBottomSheetContent()
                    }

                    mapAddressData?.isGetCurrentLocation == true -> {
                        enableMyLocation()
                    }

                    mapAddressData?.isGetCurrentLocation == false &&
                            mapAddressViewModel.addressLiveDate.value?.latitude != null &&
                            mapAddressViewModel.addressLiveDate.value?.longitude != null -> {
                        toolUtil.getLatLng(
                            mapAddressViewModel.addressLiveDate.value?.latitude,
                            mapAddressViewModel.addressLiveDate.value?.longitude
                        )?.let { moveMapTo(it) }
                    }

                    mapAddressData?.isGetCurrentLocation == false -> {
                        toolUtil.getLatLng(
                            centerServiceLatLng?.latitude,
                            centerServiceLatLng?.longitude
                        )?.let { moveMapTo(it) }
                    }

                    else -> {
                        mapAddressData?.let {
                            mapAddressViewModel.setFullAddress(it.bottomSheetLocationValue)
                            mapAddressViewModel.setNote(it.bottomSheetNoteValue)
                            updateBottomSheetContent()
                            mapAddressViewModel.setFullAddress(it.bottomSheetLocationValue)
                            toolUtil.getLatLng(it.latitude, it.longitude)?.let { latLng ->
                                mapAddressViewModel.setLatlng(latLng)
                            }
                            mapAddressViewModel.setNote(it.bottomSheetNoteValue)
                        }
                    }
                }
            }
        }

        setStatusBarColor(R.color.magnetic_grey_950)
        binding.mapAddressToolbar.setTitleTextColor(R.color.white)
        setEvmeToolbarListener(binding.mapAddressToolbar)
        setNavigationBarColor(R.color.magnetic_grey_950)

        // Refresh the location button whenever this destination resumes
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.mapAddressFragment)
        val resumeObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                setLocationFabVisibility()
            }
        }
        navBackStackEntry.lifecycle.addObserver(resumeObserver)
        // The search and note screens hand their results back through this entry's saved state.
        val resultObserver = SavedStateResultObserver(3, this, navBackStackEntry)
        navBackStackEntry.lifecycle.addObserver(resultObserver)
        // init runs on each view creation. Removing both observers when the view is destroyed
        // keeps recreated views from stacking duplicates that point at a dead binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(resumeObserver)
                navBackStackEntry.lifecycle.removeObserver(resultObserver)
            }
        })

        // throttleLast delivers only the last tap in each 200 ms window, so a burst of taps runs
        // one action, up to 200 ms late. It emits on the computation scheduler, so observeOn moves
        // the work back to the UI thread before views are touched. The same pattern applies to the
        // buttons below.
        subscriptions += binding.currentLocationButton.clicks()
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = { enableMyLocation() })
        // In VIEW mode this opens an external map at the argument coordinates; otherwise it opens
        // the search screen.
        subscriptions += binding.rightButton.clicks()
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = {
                if (mapAddressData?.mode == MODE_VIEW) {
                    navigateToOtherMap()
                } else {
                    navigateToSearchMap()
                }
            })
        subscriptions += binding.bottomSheetAddress.saveButton.clicks()
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = { handleSaveAddress() })
        subscriptions += binding.bottomSheetAddress.noteButton.clicks()
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = { navigateBackWithAddress() })

        observe(mapAddressViewModel.onUpdateAddressSuccessLiveData, viewLifecycleOwner) {
            showSuccessDialog()
        }
        observe(mapAddressViewModel.onDisplayErrorDialogUnableToChangeAddressLiveData, viewLifecycleOwner) {
            showErrorDialogUnableToChangeAddress()
        }
        // An out-of-service-area result locks the sheet the same way the local distance check
        // does.
        observe(mapAddressViewModel.onDisplayErrorBannerOutOfServiceAreaLiveData, viewLifecycleOwner) {
            setAddressEditable(false)
        }
        observe(mapAddressViewModel.onDisplayGeneralErrorDialog, viewLifecycleOwner) {
            onShowGeneralErrorDialog()
        }
    }

    /**
     * A cancellation flow always asks for confirmation first, and OK returns the address.
     * Otherwise two codes save the booking address through the view model, with the flag true for
     * pick-up and false for return. Any other code returns the address to the previous screen.
     * Missing localized strings fall back to empty text.
     */
    fun handleSaveAddress() {
        val isCancellation = mapAddressData?.isCancellation ?: false
        val backStackEntryCode = mapAddressData?.backStackEntryCode
        when {
            isCancellation -> {
                onShowConfirmDialog(
                    AlertDialogModel(
                        image = R.drawable.ic_information_warning,
                        title = localizedStringViewModel.textCommonConfirm.value ?: "",
                        content = localizedStringViewModel.textConfirmPickupAddressContent.value ?: "",
                        titleButtonOk = localizedStringViewModel.textCommonSave.value ?: "",
                        titleButtonCancel = localizedStringViewModel.textConfirmPickupAddressCancel.value ?: "",
                        onPressButtonOk = { navigateBackWithAddress() }
                    )
                )
            }

            backStackEntryCode == "BOOKING_EDITABLE_MAP_ADDRESS_PICK_UP" -> savePickUpAddress(true)
            backStackEntryCode == "BOOKING_EDITABLE_MAP_ADDRESS_RETURN" -> savePickUpAddress(false)
            else -> navigateBackWithAddress()
        }
    }

    /**
     * Called once the permission request completes. Argument coordinates win. Next, the device
     * location is used when permission was granted. Otherwise the map falls back to the service
     * centre, if one is known.
     */
    fun handleWhenBackFromDialogPermission() {
        if (mapAddressData?.latitude != null && mapAddressData?.longitude != null) {
            toolUtil.getLatLng(mapAddressData?.latitude, mapAddressData?.longitude)?.let {
                moveMapTo(it)
            }
            return
        }
        if (hasLocationPermission) {
            enableMyLocation()
        } else {
            toolUtil.getLatLng(centerServiceLatLng?.latitude, centerServiceLatLng?.longitude)?.let {
                moveMapTo(it)
            }
        }
    }

    /**
     * Builds the URI as the uri_map resource followed by "lat,lng?q=lat,lng". For example, 13.7
     * and 100.5 give the prefix plus "13.7,100.5?q=13.7,100.5". ACTION_VIEW then lets the system
     * choose an app to handle it.
     */
    fun navigateToOtherMap() {
        mapAddressData?.let {
            val latLngText = "${it.latitude},${it.longitude}"
            val uri = Uri.parse(
                getNonNullContext().resources.getString(R.string.uri_map) + latLngText + "?q=" + latLngText
            )
            getNonNullActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun navigateToSearchMap() {
        navigateSelf(MapAddressDirections.actionGlobalMapSearchFragment(MapSearchOrigin.RENTAL))
    }

    fun setLocationFabVisibility() {
        binding.currentLocationButton.isVisible = hasLocationPermission
    }

    fun showErrorDialogUnableToChangeAddress() {
        onShowGeneralWarningDialog(
            AlertDialogModel(
                image = R.drawable.ic_information_warning,
                title = localizedStringViewModel.textBookingCannotUpdateAddressHeader.text(),
                content = localizedStringViewModel.textBookingCannotUpdateAddressDesc.text(),
                titleButtonOk = localizedStringViewModel.textOk.text(),
                theme = "DESIGN_V3"
            )
        )
    }

    /**
     * The screen is popped only when the toast is dismissed, not when it is shown.
     */
    fun showSuccessDialog() {
        onShowToastDialog(
            AlertDialogModel(
                title = localizedStringViewModel.textCommonSuccessful.value,
                onToastDismissCallback = { findNavController().popBackStack() }
            )
        )
    }

    // Update map camera position and content to the new location
    internal fun moveMapTo(lng: LatLng) {
        // Geocoding runs synchronously on the calling thread. In EDIT mode this method runs on
        // every camera stop, so each pan triggers a lookup.
        val fullAddress = reverseGeocode(lng)

        mapAddressViewModel.setLatlng(lng)
        mapAddressViewModel.setFullAddress(fullAddress)

        addCenterMarker()
        updateBottomSheetContent()
    }

    /**
     * Fills the sheet from the view-model address and, in EDIT mode, decides whether that point
     * may be saved. It always ends with the sheet expanded, even when there is no address.
     */
    fun updateBottomSheetContent() {
        mapAddressViewModel.addressLiveDate.value?.let {

            binding.bottomSheetAddress.apply {
                fullAddressText.text = it.fullAddress
                // A blank or null remark is shown as "-".
                noteText.text = if (it.addressRemark.isNullOrBlank()) {
                    "-"
                } else {
                    it.addressRemark
                }
                toolUtil.getLatLng(it.latitude, it.longitude)?.let { buildingLatLng ->
                    val isEditable = mapAddressData?.mode == MODE_EDIT && let {
                        if (centerServiceDistance != null) {
                            convertMeterToKM(centerServiceDistance?.toInt() ?: 0, 1) >=
                                    SphericalUtil.computeDistanceBetween(
                                        centerServiceLatLng, buildingLatLng
                                    ) / 1000
                        } else true
                    }

                    if (mapAddressData?.mode == MODE_EDIT) {
                        setAddressEditable(isEditable)
                    }
                }
            }
        }

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Locking hides the note button, shows the not-supported label and disables save. Unlocking
     * reverses all three.
     */
    fun setAddressEditable(isEditable: Boolean) {
        // Editable
        with(binding.bottomSheetAddress) {
            noteButton.isVisible = isEditable
            notSupportLabel.isVisible = !isEditable
            saveButton.isEnabled = isEditable
        }
    }

    /**
     * Does nothing unless the arguments carry both bookingId and bookingDetailId and the view
     * model holds an address. The !! re-reads argument properties that the null check cannot
     * smart-cast.
     */
    private fun savePickUpAddress(isStopCheckService: Boolean) {
        navArgs.mapAddressData?.apply {
            if (bookingId != null && bookingDetailId != null) {
                mapAddressViewModel.addressLiveDate.value?.let { selectedAddress ->
                    mapAddressViewModel.updatePickUpAddress(
                        bookingId!!, bookingDetailId!!, selectedAddress, isStopCheckService
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the navigation-bar colour this screen set in init.
        setNavigationBarColor(null)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this@MapAddressFragment.googleMap = googleMap
        // The fragment's own currentLocationButton replaces the map's built-in one.
        this@MapAddressFragment.googleMap.uiSettings.isMyLocationButtonEnabled = false

        // Runs only on the first map callback: it seeds note, address and coordinates from the
        // arguments and draws the marker. A later onMapReady keeps whatever the view model already
        // holds.
        if (isFirstPermissionCheck) {
            mapAddressData?.apply {
                mapAddressViewModel.setNote(bottomSheetNoteValue)
                mapAddressViewModel.setFullAddress(bottomSheetLocationValue)
                toolUtil.getLatLng(latitude, longitude)?.also { latLng ->
                    mapAddressViewModel.setLatlng(latLng)
                    addCenterMarker()
                }
            }

            isFirstPermissionCheck = false
        }

        if (mapAddressData?.mode == MODE_EDIT) {
            // The picked location is always the camera centre once movement stops. Moving
            // collapses the sheet so the map stays visible while dragging.
            googleMap.setOnCameraIdleListener { moveMapTo(googleMap.cameraPosition.target) }
            googleMap.setOnCameraMoveListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            // VIEW mode disables zoom controls and re-expands the sheet after any camera stop.
            this@MapAddressFragment.googleMap.uiSettings.isZoomControlsEnabled = false
            this@MapAddressFragment.googleMap.setOnCameraIdleListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Set after the listeners so a reused map instance is reset to the normal tiles.
        this@MapAddressFragment.googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
    }
}
