/*
 * Declares the Retrofit calls for charging stations, for a customer's favourite stations and for
 * place search. Every call returns an RxJava Single, so nothing is sent until it is subscribed.
 * The station and favourite calls use paths relative to the configured base URL and wrap results
 * in BaseResponse. The two place calls use full URLs and return their models directly.
 */
package com.garteren.android.charging_station.data.api

import app.annotation.Observed
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.charging_station.data.model.ChargingStationResponse
import com.garteren.android.charging_station.data.model.GooglePlaceDetail
import com.garteren.android.charging_station.data.model.GooglePredictions
import com.garteren.android.charging_station.data.model.charging_fav_model.ChargingFavoriteModel
import com.garteren.android.charging_station.data.model.charging_fav_model.SaveChargingStationFavoriteBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChargingStationService {

    @Observed
    @GET("/v2/charging-locations")
    fun getChargingStations(): Single<BaseResponse<ChargingStationResponse>>

    /**
     * The favourite list, save and delete calls are all keyed by the same customer id in the path.
     */
    @GET("/v1/customers/{userId}/charging-locations")
    fun getChargingStationsFavorite(
        @Path("userId") userId: String,
    ): Single<BaseResponse<ChargingFavoriteModel>>

    @POST("/v1/customers/{userId}/charging-locations")
    fun saveChargingStationFavorite(
        @Path("userId") userId: String,
        @Body body: SaveChargingStationFavoriteBody
    ): Single<BaseResponse<Unit>>

    /**
     * Deletes one favourite, identified by both the customer id and the charging location id.
     */
    @DELETE("/v1/customers/{userId}/charging-locations/{chargingLocationID}")
    fun deleteChargingStationFavorite(
        @Path("userId") userId: String,
        @Path("chargingLocationID") chargingLocationID: String
    ): Single<BaseResponse<Unit>>

    /**
     * A full URL makes Retrofit ignore the base URL; when region and components are not passed,
     * results are limited to Thailand.
     */
    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json")
    fun getGoogleAddress(
        @Query("input") input: String,
        @Query("key") googleApiKey: String,
        @Query("sessiontoken") sessionToken: String,
        @Query("region") region: String = "TH",
        @Query("components") components: String = "country:th",
        @Query("language") language: String
    ): Single<GooglePredictions>

    /**
     * Only the place id, name and geometry are requested unless fields is passed.
     */
    @GET("https://maps.googleapis.com/maps/api/place/details/json")
    fun getGoogleAddressDetail(
        @Query("place_id") placeId: String,
        @Query("key") googleApiKey: String,
        @Query("sessiontoken") sessionToken: String,
        @Query("region") region: String = "TH",
        @Query("fields") fields: String = "place_id,name,geometry",
        @Query("language") language: String
    ): Single<GooglePlaceDetail>

}
