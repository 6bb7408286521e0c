/*
 * Shows the user's favourite charging stations as a list inside a bottom sheet. It turns station
 * data from a shared map view model into per-row display states and passes them to an injected
 * controller, which owns the list adapter. init wires the back handling, binds localized strings,
 * attaches the adapter and routes the controller's four click relays to action objects on the UI
 * scheduler. Each emission of chargingStationAndFavoriteEvent rebuilds every row through
 * bindingToChargingStationDetailPage. The shared favoriteStationDialogOpened flag is set at the
 * end of init and cleared on both back paths.
 */
package com.garteren.android.charging_station.presentation.scene.chargingStationFavorite

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics2.AnalyticsTracker
import app.binding.FavoriteListBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import chargingstation.favorite.injection.ChargingStationFavoriteFragmentBase
import chargingstation.favorite.injection.FavoriteCallErrorForwarder
import chargingstation.favorite.injection.FavoriteCallStationAction
import chargingstation.favorite.injection.FavoriteCloseDialogAction
import chargingstation.favorite.injection.FavoriteDetailErrorForwarder
import chargingstation.favorite.injection.FavoriteMapErrorForwarder
import chargingstation.favorite.injection.FavoriteNavigateToMapAction
import chargingstation.favorite.injection.FavoriteRemoveErrorForwarder
import chargingstation.favorite.injection.FavoriteRemoveStationAction
import chargingstation.favorite.injection.FavoriteStateBinder
import chargingstation.favorite.injection.QuoteStringMapper
import com.garteren.android.base.common.application.BottomSheetModel
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.charging_station.common.enum_.FromType
import com.garteren.android.charging_station.data.model.ChargingStation
import com.garteren.android.charging_station.data.model.ChargingType
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.AdditionalChargingStationDetailModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationInformationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.controller.ChargingStationFavoriteController
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.model.ChargingStationFavoriteState
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel
import com.garteren.android.charging_station.presentation.scene.main.ShareChargingStationViewModel
import com.google.android.gms.maps.model.LatLng
import com.pttplc.EVme.R
import javax.inject.Provider
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * The base class receives the layout resource and supplies init, subscriptions, schedulersFacade
 * and the toolbar and back-press hooks used below.
 */
class ChargingStationFavoriteFragment :
    ChargingStationFavoriteFragmentBase(R.layout.fragment_charging_station_favorite) {

    @Inject
    lateinit var mController: ChargingStationFavoriteController
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    private val localizedStringViewModel: LocalizedStringViewModel by activityViewModels()
    val chargingMapViewModel: ChargingMapViewModel by activityViewModels()
    /**
     * The label fields are public and start as empty strings. Rows copy whatever these fields hold
     * at the moment they are built, so a row built before the fields are set carries empty labels.
     */
    var textNavigate: String = ""
    var textCall: String = ""
    var textSave: String = ""
    var textRemove: String = ""
    var distanceUnit: String = ""
    var textOpen24Hours: String = ""
    /**
     * A single state object is reused: each rebuild replaces its list and hands the same instance
     * to the controller again.
     */
    val favoriteState = ChargingStationFavoriteState()
    private val bottomSheetModel = BottomSheetModel(true)

    val binding: FavoriteListBinding by viewBinding(FavoriteListBinding::bind)
    val shareChargingStationViewModel: ShareChargingStationViewModel by activityViewModels()

    /**
     * Every read returns the same BottomSheetModel instance created when the fragment is
     * constructed.
     */
    override val baseBottomSheetDialogFragmentModel: BottomSheetModel
        get() = bottomSheetModel

    override fun init() {
        setEvmeToolbarListener(binding.favoriteToolbar)
        binding.favoriteToolbar.setListener(object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                // The toolbar back button pops the navigation stack and clears the shared flag,
                // the same cleanup that onBackPressed performs.
                findNavController().popBackStack()
                shareChargingStationViewModel.favoriteStationDialogOpened = false
            }
        })

        // The binder receives the fragment itself. The observation is tied to viewLifecycleOwner,
        // so it ends when the view is destroyed.
        val favoriteStateBinder = FavoriteStateBinder(this)
        localizedStringViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner,
            favoriteStateBinder::invoke)

        binding.favoriteList.run {
            // The layout manager is obtained from a Provider each time init runs rather than held
            // as a single injected instance.
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        // Each click relay is observed on the UI scheduler so its action can touch views, and
        // every disposable joins subscriptions. Errors go to a forwarder built on Timber.Forest.
        subscriptions += mController.clickNavRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = FavoriteDetailErrorForwarder(Timber.Forest),
                onNext = FavoriteNavigateToMapAction(this)
            )

        subscriptions += mController.clickCallRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = FavoriteMapErrorForwarder(Timber.Forest),
                onNext = FavoriteCallStationAction(this)
            )

        subscriptions += mController.clickRemoveRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = FavoriteRemoveErrorForwarder(Timber.Forest),
                onNext = FavoriteRemoveStationAction(this)
            )

        subscriptions += mController.clickGoToChargingStationRelay
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = FavoriteCallErrorForwarder(Timber.Forest),
                onNext = FavoriteCloseDialogAction(this)
            )

        // The event is a pair of the station list (first) and an optional location (second).
        chargingMapViewModel.chargingStationAndFavoriteEvent.observe(viewLifecycleOwner) {
            bindingToChargingStationDetailPage(it.first, it.second)
        }

        // The flag is set only after all observers and subscriptions are in place.
        shareChargingStationViewModel.favoriteStationDialogOpened = true
        // An amplitude event is sent on every init, so a view that is recreated logs the list view
        // again.
        analyticManager.sendToAmplitude(AnalyticsEvent.CHARGING_STATION_FAVORITE_LIST_VIEWED)
    }

    /**
     * Builds one ChargingStationState per station, in list order, then publishes them all at once.
     * The null location is passed straight to the distance calculation together with the current
     * distanceUnit. The positional booleans of the navigation model are set as follows: the first
     * is true only when the phone number is non-blank, the second and fourth are the inverse of
     * isFavorite and isFavorite itself, and the third is always true. The analytics model turns
     * missing coordinates into 0.0, while the navigation model keeps the nullable values. Charging
     * types use joinToString's default ", " separator: two connectors with type names A and B give
     * "[" + QuoteStringMapper(A) + ", " + QuoteStringMapper(B) + "]".
     */
    private fun bindingToChargingStationDetailPage(stations: List<ChargingStation>, latLng: LatLng?) {
        val stationDetails = stations.map { station ->
            ChargingStationState(
                chargingStationInformationModel = ChargingStationInformationModel(
                    stationName = station.name,
                    distance = station.getDistanceFromCurrentLocation(
                        latLng,
                        distanceUnit
                    ),
                    fullAddress = station.address,
                    is24Hours = station.open24Hours,
                    officeTime = station.hours,
                    text24Hours = textOpen24Hours
                ),
                navigation = ChargingStationNavigationModel(
                    station.id,
                    !station.e164PhoneNumber.isNullOrBlank(),
                    !station.isFavorite,
                    true,
                    station.isFavorite,
                    textCall,
                    textSave,
                    textNavigate,
                    textRemove,
                    station.e164PhoneNumber.orEmpty(),
                    station.latitude,
                    station.longitude,
                    AdditionalChargingStationDetailModel(
                        stationId = station.externalId,
                        stationName = station.name,
                        chargingTypes = station.connectorTypes
                            .map { type -> type.type.name }
                            .joinToString(prefix = "[", postfix = "]", transform = QuoteStringMapper),
                        stationLatitude = station.latitude ?: 0.0,
                        stationLongitude = station.longitude ?: 0.0,
                        fromPage = FromType.FAVOURITE_STATION.type
                    )
                ),
                dcChargingTypes = station.mappingTypeToIcon(
                    ChargingType.DC
                ),
                acChargingTypes = station.mappingTypeToIcon(
                    ChargingType.AC
                ),
                amenities = station.mappingAmenity
            )
        }
        // An empty station list clears the favourites shown.
        favoriteState.chargingStationFavorites = stationDetails
        mController.setData(favoriteState)
    }

    /**
     * Sends the given event with six parameters read from the row's analytics model, keyed by
     * ParamKey ids.
     */
    fun trackChargingStationFavoriteAction(
        event: AnalyticsEvent,
        model: AdditionalChargingStationDetailModel
    ) {
        analyticManager.sendToAmplitude(
            event,
            mapOf(
                ParamKey.STATION_ID.id to model.stationId,
                ParamKey.STATION_NAME.id to model.stationName,
                ParamKey.CHARGING_TYPE.id to model.chargingTypes,
                ParamKey.STATION_LATITUDE.id to model.stationLatitude,
                ParamKey.STATION_LONGITUDE.id to model.stationLongitude,
                ParamKey.FROM_PAGE.id to model.fromPage
            )
        )
    }

    /**
     * The shared flag is cleared before delegating, so it is already false when the base back
     * handling runs.
     */
    override fun onBackPressed() {
        shareChargingStationViewModel.favoriteStationDialogOpened = false
        super.onBackPressed()
    }
}
