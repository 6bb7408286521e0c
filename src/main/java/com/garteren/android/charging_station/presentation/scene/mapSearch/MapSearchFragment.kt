/*
 * Drives a place search screen: typed text is debounced and, from two characters on, sent to
 * MapSearchViewModel as an address query, while the view model's results and the localized texts
 * are handed to helper objects built around this fragment. A single mutable MapSearchState is
 * shared by every handler here and by those helpers; each change to it only reaches the list once
 * mController.setData is called again, which is why updateController follows most updates. Recent
 * searches live in preferences as a Gson-serialized MapRecentSearchModels under
 * "map_recent_search", read in init and by the remove and save methods. A chosen location is
 * returned to the previous back stack entry as a latitude and longitude pair under
 * "MAP_SEARCH_KEY".
 */
package com.garteren.android.charging_station.presentation.scene.mapSearch

import app.analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.charging_station.presentation.scene.main.ShareChargingStationViewModel
import com.garteren.android.charging_station.presentation.scene.mapSearch.controller.MapSearchController
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModels
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapSearchState
import app.binding.MapSearchBinding
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.pttplc.EVme.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import injection.mapsearch.EmptyModelTextSetter
import injection.mapsearch.MapSearchFragmentArgs
import injection.mapsearch.NotFoundModelSetter
import injection.mapsearch.PlaceDetailHandler
import injection.mapsearch.PredictionAddressLookup
import injection.mapsearch.PredictionsResultHandler
import injection.mapsearch.RecentHeaderSetter
import injection.mapsearch.RecentSearchRemover
import injection.mapsearch.RecentSearchSelectHandler
import injection.mapsearch.SearchTextSetter
import timber.log.Timber
import app.util4.PreferenceStore
import app.util4.UserPreferences

class MapSearchFragment : MapSearchFragmentBase(R.layout.fragment_map_search) {
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: MapSearchController

    @Inject
    lateinit var sharedPreferences: PreferenceStore

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Keeps the base class's view models first and appends this screen's two, so whatever the base
     * does with the list also covers them.
     */
    override fun getViewModelList(): List<ViewModel> {
            val mutableList = super.getViewModelList().toMutableList()
            mutableList.add(mapSearchViewModel)
            mutableList.add(lsViewModel)
            return mutableList
        }

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val mapSearchViewModel: MapSearchViewModel by viewModels()
    val navArgs: MapSearchFragmentArgs by navArgs()
    private val shareChargingStationViewModel: ShareChargingStationViewModel by activityViewModels()

    /**
     * Pushed into the input's hint once in init; public so other code can replace it before then.
     */
    var searchHint: String? = ""

    /**
     * Lives on the fragment instance, so the place session token is cleared only on the first init
     * call of this instance, not on later calls.
     */
    private var firstLaunch = true

    /**
     * Holds the query string that was most recently sent to getAddress, set just before the call.
     */
    var pendingText = ""

    var textRecent = ""

    /**
     * The one state object every handler mutates; the controller reads it again on each setData.
     */
    val searchState = MapSearchState()

    override fun init() {
        if (firstLaunch) {
            identityUtil.clearGooglePlaceSessionToken()

            firstLaunch = false
        }

        lsViewModel.textChargingStationKeywordNote.observe(viewLifecycleOwner) {
            EmptyModelTextSetter(this).invoke(it)
            updateController()
        }

        lsViewModel.textChargingStationKeywordHere.observe(viewLifecycleOwner) {
            SearchTextSetter(this).invoke(it)
            binding.nameInput.setHint(it)
        }

        val weCannotFindText = lsViewModel.textChargingStationWeCannotFind
        val youCanSearchByText = lsViewModel.textChargingStationYouCanSearchBy
        // Emits both "not found" texts together whenever either of them changes
        val notFoundTexts = MediatorLiveData<Pair<String, String>>()
        // Both sources fall back to an empty string, so if only the first text has arrived the
        // pair is ("that text", "") and is re-emitted once the second arrives.
        notFoundTexts.addSource(weCannotFindText) {
            notFoundTexts.value = Pair(weCannotFindText.value.orEmpty(), youCanSearchByText.value.orEmpty())
        }
        notFoundTexts.addSource(youCanSearchByText) {
            notFoundTexts.value = Pair(weCannotFindText.value.orEmpty(), youCanSearchByText.value.orEmpty())
        }
        notFoundTexts.observe(viewLifecycleOwner) {
            NotFoundModelSetter(this).invoke(it)
            updateController()
        }

        lsViewModel.textChargingStationRecent.observe(viewLifecycleOwner) {
            RecentHeaderSetter(this).invoke(it)
            updateController()
        }

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        // throttleLast passes on only the last click in each 200 ms window, so a quick double tap
        // on a result triggers one lookup, delivered on the UI scheduler.
        subscriptions += mController.clickResultItemRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = PredictionAddressLookup(this))

        subscriptions += mController.clickClearRecentItemRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = RecentSearchRemover(this))

        subscriptions += mController.clickRecentItemRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = RecentSearchSelectHandler(this))

        mapSearchViewModel.addressResults.observe(viewLifecycleOwner, PredictionsResultHandler(this)::invoke)

        mapSearchViewModel.addressDetailResult.observe(viewLifecycleOwner, PlaceDetailHandler(this)::invoke)

        // Without the key the stored list is not read at all and searchState keeps its own recent
        // list.
        val models = if (sharedPreferences.preferences.contains("map_recent_search")) {
            Gson().fromJson(
                sharedPreferences.preferences.getString("map_recent_search", ""),
                MapRecentSearchModels::class.java
            )
        } else {
            null
        }

        val recentList = models?.recentList
        if (recentList != null) {
            searchState.recentSearchList = recentList
        }

        mController.setData(searchState)

        binding.nameInput.setHint(searchHint)

        // debounce waits for a 200 ms pause in typing, so only the settled text is stored in
        // searchState and acted on.
        subscriptions += binding.nameInput.textChanges()
            .map { it.toString() }
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy { s ->
                searchState.searchText = s

                // With minSearchLength 2, "e" only redraws the list from searchState, while "ev"
                // starts a 500 ms timer and then queries, about 700 ms after the last keystroke;
                // earlier timers are not cancelled, so each settled value of two or more
                // characters sends its own query.
                if (s.length >= minSearchLength) {
                    // Query the addresses after a short delay
                    subscriptions += Completable.timer(500, TimeUnit.MILLISECONDS, schedulersFacade.ui)
                        .subscribe {
                            pendingText = s

                            mapSearchViewModel.getAddress(s)
                        }
                } else {
                    mController.setData(searchState)
                }

                // The clear button is shown whenever there is text, including text too short to
                // search.
                if (s.isEmpty()) {
                    binding.clearButton.visibility = View.INVISIBLE
                } else {
                    binding.clearButton.visibility = View.VISIBLE
                }
            }

        // Besides emptying the field, resets the text and results in searchState and redraws at
        // once rather than waiting for the debounced text handler.
        subscriptions += binding.clearButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    binding.nameInput.text?.clear()

                    if (binding.nameInput.text?.isEmpty() == true) {
                        binding.clearButton.visibility = View.INVISIBLE
                    } else {
                        binding.clearButton.visibility = View.VISIBLE
                    }

                    searchState.searchText = ""
                    searchState.resultList = emptyList()

                    mController.setData(searchState)
                },
                onError = {
                    Timber.e(it)
                }
            )

        // throttleFirst acts on the first tap and ignores taps within the next 500 ms, so a double
        // tap cannot pop two entries.
        subscriptions += binding.closeButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    findNavController().popBackStack()
                },
                onError = {
                    Timber.e(it)
                }
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Controller state goes into the bundle before the base class writes its own state.
        mController.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    // Hands the chosen coordinates to the previous screen and closes this one
    fun navigateBack(lat: Double, lng: Double) {
        // If there is no previous entry the pair is not delivered, but the pop below still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("MAP_SEARCH_KEY", Pair(lat, lng))
        findNavController().popBackStack()
    }

    /**
     * Reads the stored list, removes the entry matching by equals, writes it back and redraws;
     * when nothing is stored neither preferences nor the screen change.
     */
    fun removeRecentSearchFromShare(model: MapRecentSearchModel) {
        val models = if (sharedPreferences.preferences.contains("map_recent_search")) {
            Gson().fromJson(
                sharedPreferences.preferences.getString("map_recent_search", ""),
                MapRecentSearchModels::class.java
            )
        } else {
            null
        }

        val recentList = models?.recentList
        if (recentList != null) {
            recentList.remove(model)
            sharedPreferences.setObject("map_recent_search", MapRecentSearchModels(recentList))
            searchState.recentSearchList = recentList
            mController.setData(searchState)
        }
    }

    /**
     * Only updates preferences; searchState and the list on screen are left as they are until the
     * next read in init.
     */
    fun saveRecentSearch(model: MapRecentSearchModel) {
        val models = if (sharedPreferences.preferences.contains("map_recent_search")) {
            Gson().fromJson(
                sharedPreferences.preferences.getString("map_recent_search", ""),
                MapRecentSearchModels::class.java
            )
        } else {
            null
        }

        if (models != null) {
            val recentList = models.recentList
            if (recentList != null) {
                if (recentList.isNotEmpty()) {
                    // Move the selected entry to the top of the list
                    val savedModel = recentList.firstOrNull { it.id == model.id }
                    if (savedModel == null) {
                        recentList.add(0, model)
                    } else {
                        recentList.remove(savedModel)
                        recentList.add(0, savedModel)
                    }

                    // Drop the entry beyond the fifth one
                    if (models.recentList?.size!! > 5) {
                        recentList.removeAt(5)
                    }
                } else {
                    // An empty stored list is replaced by a new one holding just this model.
                    models.recentList = listOf(model).toMutableList()
                }
            } else {
                models.recentList = listOf(model).toMutableList()
            }
            sharedPreferences.setObject("map_recent_search", models)
        } else {
            // The first save creates the stored object with a one-item list.
            sharedPreferences.setObject(
                "map_recent_search",
                MapRecentSearchModels(listOf(model).toMutableList())
            )
        }
    }

    /**
     * Public so the helper objects and observers can push searchState changes to the list.
     */
    fun updateController() {
        mController.setData(searchState)
    }

    /**
     * Bound lazily from the fragment's view, so it is only usable while the view exists, as in
     * init and the click handlers.
     */
    private val binding by viewBinding(MapSearchBinding::bind)

    /**
     * Text shorter than this is never sent as a query.
     */
    private val minSearchLength = 2
}
