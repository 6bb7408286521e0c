/*
 * Shows one self-pickup address on a Google map, with a marker at its coordinates, a bottom sheet
 * holding the address and note text, a button that shows the device's last location, and a button
 * that opens the coordinates in an external map app. init requests the map asynchronously, reads
 * the address from the navigation arguments, decides whether to ask for fine location permission,
 * sizes the bottom sheet and wires up the click streams. onMapReady runs later: it stores the map,
 * clears isFirstLoad and places the marker when coordinates exist. googleMap is set only in
 * onMapReady, so any code that can run before that must check that it is initialized.
 */
package com.garteren.android.car_rental.presentation.scene.selfPickUpAddress

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.injection.updateaddress.MapCameraCallback
import app.navigation.CameraIdleExpander
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.util4.Language
import app.util4.MapIconFactory
import app.util4.UserPreferences
import app.binding.SelfPickUpAddressBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.profile.payment.ConfigCompleteListener
import com.tbruyelle.rxpermissions3.RxPermissions
import app.pickup.address.BookingTextUpdater
import app.pickup.address.LocationPermissionConsumer
import app.pickup.address.SelfPickUpAddressFragmentArgs
import app.registration.MainState
import timber.log.Timber
import app.datetime.takeIfNotNulls
import app.datetime.ViewUtils
import app.datetime.toPx
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelfPickUpAddressFragment: SelfPickUpAddressFragmentBase(R.layout.fragment_self_pick_up_address), OnMapReadyCallback {

    internal var mapFragment: SupportMapFragment? = null
    /**
     * Controls whether the current-location button is visible and whether getDeviceLocation does
     * anything; init sets it only on the branch where no permission request is made.
     */
    var isLocationGranted: Boolean = false

    @Inject
    lateinit var identityUtil: UserPreferences
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var googleMap: GoogleMap
    lateinit var binding: SelfPickUpAddressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelfPickUpAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val addressViewModel: SelfPickUpAddressFragmentArgs by navArgs()

    /**
     * Stays null unless the address has both coordinates; onMapReady then places no marker.
     */
    private var latLng : LatLng? = null

    private val markerCenterColorIcon by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_center_marker)
    }
    internal val defaultZoom = 15.0f
    /**
     * True until the first onMapReady call; init asks for permission only while this is true and
     * the stored location flag is false.
     */
    private var isFirstLoad = true
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var mainState: MainState

    override fun init() {
        setStatusBarColor(R.color.magnetic_grey_700)
        mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(nonNullActivity);

        setEvmeToolbarListener(binding.toolbar)

        val localizedString = if (identityUtil.languageCode == Language.TH.code) {
            Locale.forLanguageTag("th_TH")
        } else Locale.ENGLISH

        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, BookingTextUpdater(this))

        val address = addressViewModel.selfPickUpAddress
        // latLng is set only when the helper returns a non-null result; indices 0 and 1 follow the
        // order passed in, latitude then longitude.
        takeIfNotNulls(arrayOf(address.latitude, address.longitude))?.let { coordinates ->
            latLng = LatLng(coordinates[0], coordinates[1])
        }
        binding.detailBottomSheet.addressValue.text = address.fullAddress
        binding.detailBottomSheet.noteValue.text = address.addressRemark
        binding.toolbar.setMessageTitle(addressViewModel.appbarTitle)
        binding.toolbar.setTitleTextColor(R.color.white)

        val cameraPermissionRequester = RxPermissions(this)
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        val locationPermissionCheck =
            requireContext().checkCallingOrSelfPermission(permission)
        val locationFlagPreference = identityUtil.locationPermissionFlag

        // On first load with no stored flag, the permission result goes to
        // LocationPermissionConsumer and errors are only logged. Otherwise the current grant is
        // read directly and the button visibility is updated right away.
        if (isFirstLoad && !locationFlagPreference) {
            mainState.requestPermission = true
            subscriptions += cameraPermissionRequester.request(permission).subscribe(LocationPermissionConsumer(this), Timber.Forest::e)
        } else {
             isLocationGranted = locationPermissionCheck == PackageManager.PERMISSION_GRANTED
            updateProgressVisibility()
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.detailBottomSheet.root)

        val distance = ViewUtils.getNavigationBarHeight(nonNullContext)

        val params: LinearLayoutCompat.LayoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        // Side and top margins go through toPx, but the bottom margin is the navigation bar height
        // plus 10 raw pixels. For example, a 126 px bar gives a 136 px bottom margin, which keeps
        // the sheet content above the bar.
        params.setMargins(
            24.toPx(),
            16.toPx(),
            24.toPx(),
            distance + 10
        )

        binding.detailBottomSheet.addressDetail.layoutParams = params

        // throttleLast passes on only the last click in each 200 ms window, so a burst of taps
        // triggers at most one location lookup per window. Results are observed on the UI
        // scheduler because the handlers touch views and the map.
        subscriptions += binding.currentLocationButton.clicks()
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { getDeviceLocation() },
            )

        subscriptions += binding.infoButton.clicks()
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { navigateToOtherMap() },
            )
    }

    /**
     * Does nothing when permission is not granted. Otherwise it hands the last-location task to
     * ConfigCompleteListener, bound to the activity's lifecycle, and turns on the map's
     * my-location layer only if onMapReady has already stored the map.
     */
    private fun getDeviceLocation() {
        try {
            if (isLocationGranted) {
                val locationResult: Task<Location>? =
                    fusedLocationClient?.lastLocation
                // ConfigCompleteListener takes any task's result (OnCompleteListener<Any?>)
                @Suppress("UNCHECKED_CAST")
                locationResult?.addOnCompleteListener(
                    nonNullActivity,
                    ConfigCompleteListener(this, 5) as OnCompleteListener<Location>
                )
                if (::googleMap.isInitialized) {
                    googleMap.isMyLocationEnabled = isLocationGranted
                }
            }
        } catch (se: SecurityException) {
            // lastLocation and isMyLocationEnabled can throw SecurityException if permission is
            // missing at call time; the exception is logged rather than crashing the screen.
            Timber.e(se.message, se)
        }
    }

    /**
     * Builds the URI as the uri_map prefix followed by "lat,lng?q=lat,lng". For example, 13.75 and
     * 100.5 give the prefix plus "13.75,100.5?q=13.75,100.5", which is sent as an ACTION_VIEW
     * intent.
     */
    private fun navigateToOtherMap() {
        val lat = addressViewModel.selfPickUpAddress.latitude
        val lng = addressViewModel.selfPickUpAddress.longitude
        val latLng = "$lat,$lng"
        val intentUri = nonNullContext.resources.getString(R.string.uri_map)
        val gmapIntentUri = Uri.parse(intentUri + latLng + "?q=" + latLng)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmapIntentUri)
        nonNullActivity.startActivity(mapIntent)
    }

    /**
     * Called only from onMapReady, where googleMap is already set. The 90 by 90 vector icon is
     * used for the marker, and the camera move is passed to MapCameraCallback through another
     * getMapAsync call on the map that is already ready.
     */
    private fun addCenterMarker(latLang: LatLng) {
        val bitmapDescriptor = MapIconFactory.bitmapDescriptorFromVector(
            nonNullContext,
            R.drawable.ic_center_marker, 90, 90
        )
        googleMap.addMarker(MarkerOptions().position(latLang).icon(bitmapDescriptor))
        mapFragment?.getMapAsync(MapCameraCallback(latLang, defaultZoom, 2))
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout.
     */
    fun updateProgressVisibility() {
        if (isLocationGranted)
                binding.currentLocationButton.visibility = View.VISIBLE
        else binding.currentLocationButton.visibility = View.INVISIBLE
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // The map's own zoom controls and my-location button are turned off because
        // currentLocationButton does that job.
        googleMap.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
        }
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.setOnCameraIdleListener(CameraIdleExpander(this, 1))
        // Cleared here so that a later init on this instance reads the granted state instead of
        // asking for permission again.
        isFirstLoad = false
        latLng?.apply {
            addCenterMarker(this)
        }
    }
}
