/*
 * Declares the charging-station REST endpoints as a Retrofit interface. Covered are EV master
 * data, Voltality sessions and their confirmation, session search, history and detail, saving and
 * selecting the user's vehicles, repayments and the latest agreement. Each method returns an
 * RxJava Single wrapping BaseResponse, so the request runs once when subscribed and emits either
 * one parsed body or an error. Every path starts with "/", so Retrofit resolves it against the
 * host of the base URL and drops any path on that base URL.
 */
package com.garteren.android.ev_charging_station.data.api

import app.charging.model.ChargingSessionResponse
import app.charging.model.ChargingSessionSearchRequest
import app.charging.model.ChargingSessionsListResponse
import app.charging.model.ConfirmChargingRequest
import app.charging.model.ConfirmChargingResponse
import app.charging.model.EVMasterDataResponse
import app.charging.model.RepayChargingRequest
import app.charging.model.VoltalitySessionResponse

import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.data.model.PutEVInfoRequest
import com.garteren.android.ev_charging_station.data.model.SelectedEVRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChargingService {

    @GET("/v1/master-data/EVs")
    fun getEVsMasterData(): Single<BaseResponse<List<EVMasterDataResponse>>>

    /**
     * sessionId is put into the path and URL-encoded by default, so a "/" inside the id does not
     * add a path segment.
     */
    @GET("/v1/charge-point/charging/voltality/sessions/{sessionId}")
    fun getVoltalitySession(
        @Path("sessionId") sessionId: String
    ): Single<BaseResponse<VoltalitySessionResponse>>

    @POST("/v1/charge-point/charging/voltality/sessions/confirmation")
    fun confirmCharging(@Body body: ConfirmChargingRequest): Single<BaseResponse<ConfirmChargingResponse>>

    /**
     * The search filter goes in a JSON body rather than in query parameters. The result has the
     * same list type as the paged history call below.
     */
    @POST("/v1/charge-point/charging/sessions/search")
    fun getChargingSessions(
        @Body body: ChargingSessionSearchRequest
    ): Single<BaseResponse<ChargingSessionsListResponse>>

    /**
     * page is sent as "?page=N" and changes nothing else in the request.
     */
    @GET("/v1/charge-point/charging/sessions/history")
    fun getWelviVia(
        @Query("page") page: Int
    ): Single<BaseResponse<ChargingSessionsListResponse>>

    @GET("/v1/charge-point/charging/sessions/{sessionId}")
    fun getChargingSession(
        @Path("sessionId") sessionId: String
    ): Single<BaseResponse<ChargingSessionResponse>>

    /**
     * BaseResponse<Unit> carries no payload, so callers only learn whether the save succeeded or
     * failed.
     */
    @PUT("/v1/charge-point/charging/customers/vehicles")
    fun putEVInfo(@Body body: PutEVInfoRequest): Single<BaseResponse<Unit>>

    @PUT("/v1/charge-point/customers/vehicles/selection")
    fun putSelectedEV(@Body body: SelectedEVRequest): Single<BaseResponse<Unit>>

    @GET("/v1/charge-point/charging/EVs")
    fun getEVs(): Single<BaseResponse<List<EVItem>>>

    /**
     * The response carries no data, only success or failure.
     */
    @POST("/v1/charge-point/charging/sessions/repayments")
    fun repayCharging(@Body body: RepayChargingRequest): Single<BaseResponse<Unit>>

    @GET("/v1/charge-point/charging/agreements/latest")
    fun getAgreement(): Single<BaseResponse<AgreementResponse>>
}
