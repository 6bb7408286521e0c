/*
 * ViewModel for a charging-station map screen that loads stations and the user's favorite ids
 * through RxJava use cases and publishes the results as one-shot SingleLiveEvents for the view.
 * Each request runs on the io scheduler and delivers on the ui scheduler. Each shows loading when
 * it subscribes and hides it on success or error, and is added to disposables. The identityUtil
 * and mainState fields are lateinit and must be set before the methods that read them are called.
 * Favorite ids are loaded before stations. Saving or deleting a favorite reloads the ids. The
 * class also builds charger-type filters from stored preferences and a booking, and it launches
 * map and dialer intents.
 */
package com.garteren.android.charging_station.presentation.scene.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.charging_station.data.model.ChargingStation
import com.garteren.android.charging_station.data.model.charging_fav_model.SaveChargingStationFavoriteBody
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData
import com.google.android.gms.maps.model.LatLng
import com.pttplc.EVme.R
import app.chargingstation.usecase.DeleteChargingStationFavoriteUseCase
import app.chargingstation.usecase.GetChargingStationsFavoriteListUseCase
import app.chargingstation.usecase.GetChargingStationsUseCase
import app.chargingstation.usecase.SaveChargingStationFavoriteUseCase
import app.rental.remote.GetBookingRentalListUseCase
import app.registration.MainState
import app.util4.Schedulers
import app.util4.UserPreferences
import chargertype.ChargerType
import subscription.SubscriptionStatus
import event.SingleLiveEvent
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class ChargingMapViewModel(
	val getChargingStationsUseCase: GetChargingStationsUseCase,
	val getFavoriteChargingStationsUseCase: GetChargingStationsFavoriteListUseCase,
	val getBookingRentalListUseCase: GetBookingRentalListUseCase,
	val saveChargingStationFavoriteUseCase: SaveChargingStationFavoriteUseCase,
	val deleteChargingStationFavoriteUseCase: DeleteChargingStationFavoriteUseCase,
	val schedulersFacade: Schedulers
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

	/**
	 * Stations keyed by id, filled by loadChargingStations.
	 */
	val chargingStationEvent by lazy { SingleLiveEvent<Map<String, ChargingStation>>() }
	/**
	 * The Boolean is false when emitted by the initial favorites load and true when emitted by
	 * refreshFavoriteChargingStations.
	 */
	val chargingFavoriteEvent by lazy { SingleLiveEvent<Pair<List<String>, Boolean>>() }
	val initialMapFilter by lazy { SingleLiveEvent<MapFilterData>() }
	val chargingStationAndFavoriteEvent by lazy { SingleLiveEvent<Pair<List<ChargingStation>, LatLng?>>() }
	val onShowConfirmRemoveFavoriteStation by lazy { SingleLiveEvent<String>() }
	val saveChargingStationEvent by lazy { SingleLiveEvent<Throwable>() }

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException, as every
	 * favorite, filter and booking method reads it.
	 */
	lateinit var identityUtil: UserPreferences
	lateinit var mainState: MainState

	/**
	 * Guests get no request. On success the favorite ids are reloaded with the refresh flag set,
	 * and errors are only logged.
	 */
	fun deleteFavoriteItem(chargingStationId: String) {
		if (identityUtil.isLoginUser) {
			disposables += deleteChargingStationFavoriteUseCase.execute(chargingStationId)
				.subscribeOn(schedulersFacade.io)
				.observeOn(schedulersFacade.ui)
				.doOnSubscribe { showLoading() }
				.doOnEvent { _, _ -> hideLoading() }
				.subscribeBy(
					onError = Timber::e,
					onSuccess = {
						refreshFavoriteChargingStations()
					}
				)
		}
	}

	fun initMapFilters() {
		if (identityUtil.isLoginUser) {
			// The first subscription returned for the CANCELLED and DELIVERED statuses, or null if
			// there is none, is passed to buildMapFilters and also carried in MapFilterData.
			disposables += getBookingRentalListUseCase.execute()
				.subscribeOn(schedulersFacade.io)
				.observeOn(schedulersFacade.ui)
				.doOnSubscribe { showLoading() }
				.doOnEvent { _, _ -> hideLoading() }
				.subscribeBy(
					onError = Timber::e,
					onSuccess = {
						val successfulBooking = it.getMainSubscriptionsWithStatus(
							listOf(SubscriptionStatus.CANCELLED, SubscriptionStatus.DELIVERED)
						).firstOrNull()
						val mapFilters = buildMapFilters(successfulBooking)
						initialMapFilter.emit(MapFilterData(mapFilters, successfulBooking))
					}
				)
		} else {
			// Without a subscription, buildMapFilters always turns YOUR_EV off.
			val mapFilters = buildMapFilters(null)
			initialMapFilter.emit(MapFilterData(mapFilters))
		}
	}

	/**
	 * With a subscription and YOUR_EV on, a key stays on only if it is one of the car's connector
	 * types or is YOUR_EV. For example, stored {A: false, B: true, YOUR_EV: true} with car types
	 * [A] gives {A: true, B: false, YOUR_EV: true}. A car with no connector types resets the map
	 * to the defaults with YOUR_EV on. In every other case the map is reset to the defaults if
	 * YOUR_EV was on, and then YOUR_EV is set off.
	 */
	fun buildMapFilters(existingSubscription: SubscriptionsItem?): MutableMap<ChargerType, Boolean> {
		var mapFilters = identityUtil.mapFilters.toMutableMap()
		if (existingSubscription != null && mapFilters[ChargerType.YOUR_EV] == true) {
			val userConnectorTypes = existingSubscription.carModel.connectorTypes.map { it.type }
			if (userConnectorTypes.isEmpty()) {
				mapFilters = MapFilterData.defaultFilters.toMutableMap()
				mapFilters[ChargerType.YOUR_EV] = true
			} else {
				// Only keys already in the map are reassigned, so charger types absent from the
				// stored filters are never added.
				mapFilters.keys.forEach { chargingStationKey ->
					mapFilters[chargingStationKey] = (userConnectorTypes.contains(chargingStationKey) || chargingStationKey == ChargerType.YOUR_EV)
				}
			}
		} else {
			if (mapFilters[ChargerType.YOUR_EV] == true) {
				mapFilters = MapFilterData.defaultFilters.toMutableMap()
			}
			mapFilters[ChargerType.YOUR_EV] = false
		}
		return mapFilters
	}

	/**
	 * Stations are loaded after the favorites request finishes, whether it succeeds or fails. This
	 * way any favorite ids reach the view before the station map does.
	 */
	fun loadChargingStationWithFavorite() {
		disposables += getFavoriteChargingStationsUseCase.execute()
			.subscribeOn(schedulersFacade.io)
			.observeOn(schedulersFacade.ui)
			.doOnSubscribe { showLoading() }
			.doOnEvent { _, _ -> hideLoading() }
			.subscribeBy(
				onError = {
					Timber.e(it)
					loadChargingStations()
				},
				onSuccess = {
					it.data?.also { data ->
						chargingFavoriteEvent.emit(Pair(data.chargingLocationIds, false))
					}
					loadChargingStations()
				}
			)
	}

	/**
	 * associateBy keeps the last station for a duplicated id. Null data emits nothing.
	 */
	fun loadChargingStations() {
		disposables += getChargingStationsUseCase.execute()
			.subscribeOn(schedulersFacade.io)
			.observeOn(schedulersFacade.ui)
			.doOnSubscribe { showLoading() }
			.doOnEvent { _, _ -> hideLoading() }
			.subscribeBy(
				onError = Timber::e,
				onSuccess = {
					it.data?.also { data ->
						chargingStationEvent.emit(data.charges.associateBy { charge -> charge.id })
					}
				}
			)
	}

	fun navigateToMap(
		navigationModel: ChargingStationNavigationModel,
		activity: FragmentActivity,
		context: Context
	) {
		mainState.forceConsentDocumentPdpa = false
		// The "lat,lng" text is appended twice to the uri_map string, the second time as the q
		// parameter. For example, 13.7 and 100.5 produce uri_map + "13.7,100.5?q=13.7,100.5".
		val latLng = "${navigationModel.latitude},${navigationModel.longitude}"
		(context.resources.getString(R.string.uri_map) + latLng + "?q=" + latLng).let {
			val gmmIntentUri = Uri.parse(it)
			val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
			activity.startActivity(mapIntent)
		}
	}

	fun refreshFavoriteChargingStations() {
		disposables += getFavoriteChargingStationsUseCase.execute()
			.subscribeOn(schedulersFacade.io)
			.observeOn(schedulersFacade.ui)
			.doOnSubscribe { showLoading() }
			.doOnEvent { _, _ -> hideLoading() }
			.subscribeBy(
				onError = Timber::e,
				onSuccess = {
					it.data?.also { data ->
						chargingFavoriteEvent.emit(Pair(data.chargingLocationIds, true))
					}
				}
			)
	}

	fun removeFavoriteStationClicked(stationId: String) {
		onShowConfirmRemoveFavoriteStation.emit(stationId)
	}

	fun callChargingStation(
		navigationModel: ChargingStationNavigationModel,
		activity: FragmentActivity,
		context: Context
	) {
		mainState.forceConsentDocumentPdpa = false
		// ACTION_DIAL fills in the dialer with uri_call plus the E.164 number and does not place
		// the call.
		Intent(Intent.ACTION_DIAL).also {
			it.data = Uri.parse((context.resources.getString(R.string.uri_call) + navigationModel.e164PhoneNumber))
			activity.startActivity(it)
		}
	}

	/**
	 * Guests get no request. Unlike the other calls, a failure is emitted to
	 * saveChargingStationEvent for the view instead of only being logged.
	 */
	fun saveChargingStationFavorite(chargingLocationId: String) {
		if (identityUtil.isLoginUser) {
			disposables += saveChargingStationFavoriteUseCase.execute(identityUtil.userId, SaveChargingStationFavoriteBody(chargingLocationId))
				.subscribeOn(schedulersFacade.io)
				.observeOn(schedulersFacade.ui)
				.doOnSubscribe { showLoading() }
				.doOnEvent { _, _ -> hideLoading() }
				.subscribeBy(
					onError = {
						saveChargingStationEvent.emit(it)
					},
					onSuccess = {
						refreshFavoriteChargingStations()
					}
				)
		}
	}

	fun setChargingStationFavoriteList(
		favoriteStationMap: Map<String, ChargingStation>,
		favoriteIdList: List<String>,
		currentLocation: LatLng?
	) {
		// The output follows the order of favoriteIdList. Ids with no station in the map are
		// dropped, and each matched station object is flagged isFavorite in place, so the change
		// shows in favoriteStationMap too.
		chargingStationAndFavoriteEvent.emit(Pair(favoriteIdList.mapNotNull { id ->
			favoriteStationMap[id]?.apply { isFavorite = true }
			// The lambda returns this lookup, which gives the same object that was just flagged.
			favoriteStationMap[id]
		}, currentLocation))
	}
}
