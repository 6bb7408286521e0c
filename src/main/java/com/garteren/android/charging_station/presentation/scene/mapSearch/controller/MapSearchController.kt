/*
 * Turns one MapSearchState into a list of Epoxy rows: an empty hint, search results, recent
 * searches, or a not-found notice. Only the first matching branch of the when builds rows, so at
 * most one of these sections appears. Result and recent rows pass clicks out through the relays,
 * which callers subscribe to.
 */
package com.garteren.android.charging_station.presentation.scene.mapSearch.controller

import android.content.Context
import app.datetime.toDp
import app.epoxy.mapsearch.BlankSpaceModel
import app.epoxy.mapsearch.EmptyModel
import app.epoxy.mapsearch.GooglePredictionResultModel
import app.epoxy.mapsearch.MapHeaderModel
import app.epoxy.mapsearch.NotFoundModel
import app.epoxy.mapsearch.RecentSearchModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.charging_station.data.model.GooglePrediction
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapSearchState
import com.jakewharton.rxrelay3.PublishRelay

class MapSearchController(context: Context) : TypedEpoxyController<MapSearchState>() {
    
    /**
     * Each relay is created lazily and shared by every row of its kind, so one subscription sees
     * clicks from all those rows across rebuilds.
     */
    val clickResultItemRelay: PublishRelay<GooglePrediction> by lazy { PublishRelay.create() }
    val clickRecentItemRelay: PublishRelay<MapRecentSearchModel> by lazy { PublishRelay.create() }
    val clickClearRecentItemRelay: PublishRelay<MapRecentSearchModel> by lazy { PublishRelay.create() }
    
    /**
     * Minimum searchText length that counts as a real query for the empty and not-found checks.
     */
    private val numberOfSearch = 3
    
    override fun buildModels(
        data: MapSearchState?
    ) {
        // A null state builds no rows.
        data?.let {
            when {
                // A length below 3 already covers empty text, so the isEmpty check adds no case.
                // Example: no results, no recents and text "ab" show the empty hint.
                it.resultList.isEmpty() && it.recentSearchList.isEmpty() && (it.searchText.isEmpty() || it.searchText.length < numberOfSearch) -> {
                    add(EmptyModel().apply {
                        this.id("empty")
                        this.textName(data.emptyModel)
                    })
                }
                // Results take priority over recents: any non-empty resultList shows results, even
                // when searchText is empty.
                it.resultList.isNotEmpty() -> {
                    add(BlankSpaceModel().apply {
                        this.id("blank")
                        this.mHeight(toDp(200))
                    })
                    it.resultList.forEachIndexed { index, predictions ->
                        add(GooglePredictionResultModel().apply {
                            // The id joins the index with the placeId, so the same place at
                            // another position gets a different id.
                            this.id(index.toString(), predictions.placeId)
                            this.googlePrediction(predictions)
                            this.clickItemRelay(clickResultItemRelay)
                        })
                    }
                }
                // Recents show only for empty text. With text of 1 or 2 characters, no results and
                // some recents, no branch matches and no rows are built.
                it.recentSearchList.isNotEmpty() && it.searchText.isEmpty() -> {
                    add(MapHeaderModel().apply {
                        this.id("header")
                        this.textName(it.recentHeader)
                    })
                    it.recentSearchList.forEachIndexed { index, mapRecentSearchModel ->
                        add(RecentSearchModel().apply {
                            this.id(index.toString(), mapRecentSearchModel.id)
                            this.mapRecentSearchModel(mapRecentSearchModel)
                            this.clearRelay(clickClearRecentItemRelay)
                            this.clickRecentItemRelay(this@MapSearchController.clickRecentItemRelay)
                        })
                    }
                }
                // Reached for text of 3 or more characters with no results, whether or not recents
                // exist.
                it.resultList.isEmpty() && it.searchText.isNotEmpty() && it.searchText.length >= numberOfSearch -> {
                    val model = NotFoundModel()
                    model.id("notFound")
                    // notFoundModel may be null, in which case both title and subtitle are set to
                    // null.
                    model.textTitle(it.notFoundModel?.title)
                    .textSubtitle(it.notFoundModel?.content)
                    add(model)
                }
            }
        }
    }
}
