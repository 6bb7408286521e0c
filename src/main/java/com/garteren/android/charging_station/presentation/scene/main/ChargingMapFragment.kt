/*
 * Shows charging stations as clustered map pins and one station's details in a bottom sheet. init
 * connects the detail controller's click relays and the view-model events to action objects built
 * around this fragment. It also registers for results that the search and filter screens leave in
 * this back-stack entry's saved state, then starts loading stations, with favourites for a
 * logged-in user. Loaded stations live in chargingStationsById, and refreshFilteredMarkers narrows
 * them by the filter into stationsRef, which the map-ready listener turns into pins.
 * favoriteStationIds decides whether a station's detail offers save or remove. The selected
 * station's state is kept in the shared view model, so the detail can be rebuilt when favourites
 * change.
 */
package com.garteren.android.charging_station.presentation.scene.main

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.FragmentChargingMapBinding
import app.dialog.AlertDialogModel
import app.messaging.TaskCompleteListener
import app.injection.updateaddress.MapCameraCallback
import app.registration.MainState
import app.teldazo.ShareChargingStationState
import charging.map.di.CallStationAction
import charging.map.di.ChargingMapReadyListener
import charging.map.di.DeleteFavoriteConfirmAction
import charging.map.di.DuplicateFavoriteErrorAction
import charging.map.di.SaveFavoriteErrorReporter
import charging.map.di.RemoveFavoriteErrorReporter
import charging.map.di.CallStationErrorReporter
import charging.map.di.NavigateToStationErrorReporter
import charging.map.di.FavoriteListUpdateAction
import charging.map.di.FavoriteStateRefreshAction
import charging.map.di.LocalizedStringsUpdateAction
import charging.map.di.MapFilterUpdateAction
import charging.map.di.NavigateToStationAction
import charging.map.di.QuotedStringFormatter
import charging.map.di.RemoveFavoriteAction
import charging.map.di.SaveFavoriteAction
import charging.map.di.SaveFavoriteByIdAction
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.charging_station.common.enum_.FromType
import com.garteren.android.charging_station.data.model.ChargingStation
import com.garteren.android.charging_station.data.model.ChargingStationClusterItem
import com.garteren.android.charging_station.data.model.ChargingType
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.controller.ChargingStationController
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.AdditionalChargingStationDetailModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationInformationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import kotlin.jvm.internal.Ref

/**
 * The charging-station map: stations loaded from the backend are shown as clustered pins, filtered
 * by the charger types chosen on the filter screen; a pin opens the station's detail in the bottom
 * sheet, from which it can be saved as a favourite, called or navigated to.
 */
class ChargingMapFragment : ChargingMapFragmentBase(R.layout.fragment_charging_map) {

    companion object {
        /** Read by the map callbacks of this screen; the value is not used. */
        const val NO_OPTION_FLAG = 0
    }

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var controller: ChargingStationController

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Asked for a layout manager each time init sets up the detail list.
     */
    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mainState: MainState

    private val binding: FragmentChargingMapBinding by viewBinding(FragmentChargingMapBinding::bind)

    private val localizedStringViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Both are activity-scoped; shareChargingStationViewModel keeps the station open in the sheet,
     * and that state is read again when favourites change.
     */
    val chargingMapViewModel: ChargingMapViewModel by activityViewModels()
    val shareChargingStationViewModel: ShareChargingStationViewModel by activityViewModels()

    /**
     * Found among the child fragments in init; it is null if the layout holds no map fragment, and
     * then no map call runs.
     */
    var mapFragment: SupportMapFragment? = null
    @JvmField
    var googleMap: GoogleMap? = null
    var clusterManager: ClusterManager<ChargingStationClusterItem>? = null
    /**
     * Set in init, and onMapEntryResumed and showStationDetails use it, so neither may run before
     * init.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /** Zoom of the camera on the user's position and on a searched place. */
    val cameraOptions = 15f
    val defaultZoom = 15f

    /**
     * Null until a location is stored; currentLocation returns it, and the detail's distance and
     * the favourite list are computed from it.
     */
    var lastKnownLatLng: LatLng? = null
    val currentLocation: LatLng?
        get() = lastKnownLatLng

    /** Every station loaded, by id. */
    var chargingStationsById: Map<String, ChargingStation> = emptyMap()
    /**
     * Replaced, not merged, on each favourite refresh; buildStationState decides from it whether
     * to offer save or remove.
     */
    var favoriteStationIds: List<String> = emptyList()
    /**
     * Null until a filter arrives, and while it is null refreshFilteredMarkers lets every station
     * through.
     */
    var mapFilterData: MapFilterData? = null

    /** The stations the current filter lets through, handed to the map as pins. */
    val stationsRef = Ref.ObjectRef<List<ChargingStation>>().apply { element = emptyList() }

    /**
     * Localized texts used by buildStationState and the favourite toast; they start empty, so a
     * detail opened before they are set shows blank labels.
     */
    var acHeaderText = ""
    var dcHeaderText = ""
    var distanceUnitText = ""
    var navigateLabel = ""
    var callLabel = ""
    var favoriteLabel = ""
    var removeLabel = ""
    var distanceUnitLabel = ""
    var toastMessage = ""
    var placeholderText = ""
    var emptyText = ""
    var defaultText = ""

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        localizedStringViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, LocalizedStringsUpdateAction(this)::invoke)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.detailBottomSheet.root)
        // The sheet starts hidden and opens only when a station is chosen.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.detailBottomSheet.detailRecyclerView.run {
            layoutManager = linearLayoutManagerProvider.get()
            adapter = controller.adapter
        }

        // Each click relay of the detail controller goes to an action built around this fragment,
        // and errors are logged through Timber. By Rx rules an error ends that subscription, so
        // later clicks of that kind are no longer handled.
        subscriptions += controller.clickSaveRelay
            .subscribeBy(onError = SaveFavoriteErrorReporter(Timber.Forest), onNext = SaveFavoriteAction(this))
        subscriptions += controller.clickRemoveRelay
            .subscribeBy(onError = RemoveFavoriteErrorReporter(Timber.Forest), onNext = RemoveFavoriteAction(this))
        subscriptions += controller.clickCallRelay
            .subscribeBy(onError = CallStationErrorReporter(Timber.Forest), onNext = CallStationAction(this))
        subscriptions += controller.clickNavRelay
            .subscribeBy(onError = NavigateToStationErrorReporter(Timber.Forest), onNext = NavigateToStationAction(this))

        // These events are observed with the view's lifecycle owner, so delivery stops when the
        // view is destroyed.
        chargingMapViewModel.chargingStationEvent.observe(viewLifecycleOwner, FavoriteListUpdateAction(this)::invoke)
        chargingMapViewModel.chargingFavoriteEvent.observe(viewLifecycleOwner, FavoriteStateRefreshAction(this)::invoke)
        chargingMapViewModel.initialMapFilter.observe(viewLifecycleOwner, MapFilterUpdateAction(this)::invoke)
        chargingMapViewModel.onShowConfirmRemoveFavoriteStation.observe(viewLifecycleOwner, DeleteFavoriteConfirmAction(this)::invoke)
        chargingMapViewModel.saveChargingStationEvent.observe(viewLifecycleOwner, DuplicateFavoriteErrorAction(this)::invoke)
        shareChargingStationViewModel.saveFavoriteEvent.observe(viewLifecycleOwner, SaveFavoriteByIdAction(this)::invoke)

        binding.searchButton.setOnClickListener {
            analyticManager.sendToAmplitude(AnalyticsEvent.CHARGING_STATION_SEARCH_CLICKED)
            navigateNext(ChargingMapFragmentDirections.actionChargingMapFragmentToMapSearchFragment(MapSearchOrigin.CHARGING_STATION))
        }
        binding.filterButton.setOnClickListener {
            // The filter screen gets a copy() of the current filter, or of a new MapFilterData
            // when none is set yet.
            navigateNext(ChargingMapFragmentDirections.actionChargingMapFragmentToMapFilterFragment((mapFilterData ?: MapFilterData()).copy()))
        }
        binding.favoriteButton.setOnClickListener {
            // A logged-in user opens the favourites list, and the view model receives the loaded
            // stations, the favourite ids and the position for it; any other user is sent to the
            // login portal.
            if (chargingMapViewModel.identityUtil.isLoginUser) {
                navigateNext(ChargingMapFragmentDirections.actionChargingMapFragmentToChargingStationFavoriteFragment())
                chargingMapViewModel.setChargingStationFavoriteList(chargingStationsById, favoriteStationIds, currentLocation)
            } else {
                navigateNext(ChargingMapFragmentDirections.actionGlobalLoginPortalFragment(null, null))
            }
        }
        binding.myLocationButton.setOnClickListener { moveToMyLocation(true) }

        // Results of the search and filter screens come back through this entry's saved state.
        // (Registered here, not through the merged app.navigation.result.SavedStateResultObserver /
        // RemoveObserverOnDestroy, which wait on some twenty other screens; its case 11 reads the same.)
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.chargingMapFragment)
        // The entry resumes on its first show and whenever a screen above it is popped, which is
        // when search and filter results wait in its saved state.
        val resultObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) onMapEntryResumed(navBackStackEntry)
        }
        navBackStackEntry.lifecycle.addObserver(resultObserver)
        // The back-stack entry can outlive this view, so the observer is removed when the view is
        // destroyed; otherwise it would keep calling into a view that is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) navBackStackEntry.lifecycle.removeObserver(resultObserver)
        })

        // The as? cast gives null when the fragment is missing or of another type.
        mapFragment = childFragmentManager.findFragmentById(R.id.charging__map) as? SupportMapFragment
        // The first call creates the cluster manager; the stations are drawn by the next one.
        mapFragment?.getMapAsync(ChargingMapReadyListener(this, stationsRef))
        // Only fetches the position, so the camera does not move on start.
        moveToMyLocation(false)

        chargingMapViewModel.initMapFilters()
        if (chargingMapViewModel.identityUtil.isLoginUser) {
            chargingMapViewModel.loadChargingStationWithFavorite()
        } else {
            chargingMapViewModel.loadChargingStations()
        }
    }

    /** On each return to the map: a searched place moves the camera, a saved filter redraws the pins. */
    private fun onMapEntryResumed(backStackEntry: NavBackStackEntry) {
        // Sent on every resume of the entry, including the first show.
        analyticManager.sendToAmplitude(AnalyticsEvent.CHARGING_STATION_MAP_VIEWED)
        val savedStateHandle = backStackEntry.savedStateHandle
        // A search result takes priority: when both keys are present, only the search is handled
        // now and the filter waits for the next resume.
        if (savedStateHandle.contains("MAP_SEARCH_KEY")) {
            savedStateHandle.get<Pair<Double, Double>>("MAP_SEARCH_KEY")?.let {
                // Removing the key makes the result act only once; otherwise every later resume
                // would move the camera again.
                savedStateHandle.remove<Pair<Double, Double>>("MAP_SEARCH_KEY")
                mapFragment?.getMapAsync(MapCameraCallback(LatLng(it.first, it.second), defaultZoom, 4))
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else if (savedStateHandle.contains("MAP_FILTER_KEY")) {
            savedStateHandle.get<MapFilterData>("MAP_FILTER_KEY")?.let {
                val connectorFilters = it.component1()
                savedStateHandle.remove<MapFilterData>("MAP_FILTER_KEY")
                // The first filter received is kept whole, and later ones only replace the
                // connector filters of the kept object, leaving its other fields as they were.
                if (mapFilterData == null) mapFilterData = it else mapFilterData?.connectorFilters = connectorFilters
                refreshFilteredMarkers()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /** The last known position of the device, when location may be read; the camera follows if [moveCamera]. */
    private fun moveToMyLocation(moveCamera: Boolean) {
        // Without fine-location permission nothing happens, and currentLocation stays as it was.
        if (ContextCompat.checkSelfPermission(nonNullContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        LocationServices.getFusedLocationProviderClient(nonNullActivity).lastLocation
            .addOnCompleteListener(TaskCompleteListener(this, 2, moveCamera) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
    }

    /** Puts the stations that the filter lets through on the map. */
    fun refreshFilteredMarkers() {
        // A null filter lets every station through. Otherwise a station passes when any of its
        // connector types is in the filter: a station with types A and B passes a filter holding
        // B, a station with type A alone does not, and an empty filter lets no station through.
        val filters = mapFilterData?.onFilters
        stationsRef.element = chargingStationsById.values.filter { station ->
            filters == null || station.connectorTypes.any { it.type in filters }
        }
        // Asks for the map again, and the listener reads the list just stored in stationsRef.
        mapFragment?.getMapAsync(ChargingMapReadyListener(this, stationsRef))
    }

    /** A pin of the cluster sheet was chosen. */
    fun selectClusterItem(item: ChargingStationClusterItem) {
        showStationDetails(item)
    }

    /** Opens the station's detail in the bottom sheet. */
    fun showStationDetails(item: ChargingStationClusterItem) {
        val station = item.chargingStation
        val state = buildStationState(station)
        // The controller shows the new state, and the shared view model keeps the item, the state
        // and the sheet behaviour, so the selection can be rebuilt after a favourite change.
        controller.setData(state)
        shareChargingStationViewModel.saveCurrentState(ShareChargingStationState(item, state, bottomSheetBehavior))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        trackChargingMapAction(AnalyticsEvent.CHARGING_STATION_IMPRESSION, station)
    }

    private fun buildStationState(station: ChargingStation): ChargingStationState {
        // Save and remove exclude each other: a favourite offers only remove, and any other
        // station offers only save.
        val favorite = favoriteStationIds.contains(station.id)
        return ChargingStationState(
            chargingStationInformationModel = ChargingStationInformationModel(
                stationName = station.name,
                distance = station.getDistanceFromCurrentLocation(currentLocation, distanceUnitLabel),
                fullAddress = station.address,
                is24Hours = station.open24Hours,
                officeTime = station.hours,
                text24Hours = distanceUnitText
            ),
            dcChargingTypes = station.mappingTypeToIcon(ChargingType.DC),
            acChargingTypes = station.mappingTypeToIcon(ChargingType.AC),
            amenities = station.mappingAmenity,
            headerDc = dcHeaderText,
            headerAc = acHeaderText,
            navigation = ChargingStationNavigationModel(
                id = station.id,
                isShowCall = !station.e164PhoneNumber.isNullOrBlank(),
                isShowSave = !favorite,
                isShowNav = true,
                isShowRemove = favorite,
                textCall = callLabel,
                textSave = favoriteLabel,
                textNav = navigateLabel,
                textRemove = removeLabel,
                e164PhoneNumber = station.e164PhoneNumber.orEmpty(),
                latitude = station.latitude,
                longitude = station.longitude,
                additionalChargingStationDetailModel = AdditionalChargingStationDetailModel(
                    stationId = station.externalId,
                    stationName = station.name,
                    chargingTypes = station.connectorTypes.map { it.type.name }
                        .joinToString(prefix = "[", postfix = "]", transform = QuotedStringFormatter),
                    stationLatitude = station.latitude ?: 0.0,
                    stationLongitude = station.longitude ?: 0.0,
                    fromPage = FromType.CHARGING_DETAIL.type
                )
            )
        )
    }

    /**
     * New favourite ids from the backend: the stations are flagged, the open detail shows save or
     * remove accordingly, and after a save or removal ([favoriteChanged]) the success toast shows.
     */
    fun refreshSelectedChargingStationFavoriteState(favorites: List<String>, favoriteChanged: Boolean) {
        // The ids are stored first so that buildStationState below already sees them.
        favoriteStationIds = favorites
        // Every loaded station's flag is set or cleared, so a station missing from the list loses
        // it.
        chargingStationsById.values.forEach { it.isFavorite = favorites.contains(it.id) }
        // The detail is rebuilt only while a station is selected; the saved state keeps its item
        // and sheet behaviour and takes the new state through copy.
        shareChargingStationViewModel.chargingStationState?.let { selected ->
            val state = buildStationState(selected.clusterItem.chargingStation)
            controller.setData(state)
            shareChargingStationViewModel.saveCurrentState(selected.copy(chargingStationState = state))
        }
        // The favourite list also receives the refreshed stations and ids.
        chargingMapViewModel.setChargingStationFavoriteList(chargingStationsById, favoriteStationIds, currentLocation)
        if (favoriteChanged) {
            onShowToastDialog(AlertDialogModel(title = toastMessage))
        }
    }

    fun saveFavorite(chargingStationId: String) {
        // Only calls the view model; nothing on screen changes here.
        chargingMapViewModel.saveChargingStationFavorite(chargingStationId)
    }

    fun trackChargingMapAction(event: AnalyticsEvent, station: ChargingStation) {
        // Sends the station's ids, name, bracketed type list and coordinates with the event; the
        // coordinates go as stored, possibly null, unlike the 0.0 defaults in buildStationState.
        analyticManager.sendToAmplitude(
            event,
            mapOf(
                ParamKey.STATION_ID.id to station.externalId,
                ParamKey.STATION_NAME.id to station.name,
                ParamKey.CHARGING_TYPE.id to station.connectorTypes.map { it.type.name }
                    .joinToString(prefix = "[", postfix = "]", transform = QuotedStringFormatter),
                ParamKey.STATION_LATITUDE.id to station.latitude,
                ParamKey.STATION_LONGITUDE.id to station.longitude
            )
        )
    }
}
