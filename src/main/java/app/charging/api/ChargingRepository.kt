/*
 * Wraps the EV charging endpoints behind one class with no state of its own. Every method forwards
 * to ChargingService, except getChargingOrder, which goes to OrderService. Each call returns the
 * service's Rx Single of a BaseResponse directly, so subscribing, threading and error handling
 * stay with the caller. Only putEVInfo and getChargingSessionList build a request body from plain
 * arguments before forwarding.
 */
package app.charging.api

import app.charging.model.BaseOrderResponse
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
import com.garteren.android.ev_charging_station.data.api.ChargingService
import com.garteren.android.ev_charging_station.data.api.OrderService
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.data.model.PutEVInfoRequest
import com.garteren.android.ev_charging_station.data.model.SelectedEVRequest

import io.reactivex.rxjava3.core.Single

class ChargingRepository(
    val chargingService: ChargingService,
    val orderService: OrderService,
) {

    fun performSelectEV(selectedEVRequest: SelectedEVRequest): Single<BaseResponse<Unit>> =
        chargingService.putSelectedEV(selectedEVRequest)

    /**
     * itemId may be null. The seven arguments are passed to PutEVInfoRequest by position in
     * declaration order, so reordering either signature would silently swap same-typed values such
     * as brand and model, or plateNumber and subModel.
     */
    fun putEVInfo(itemId: String?, brand: String, model: String, subModel: String, plateNumber: String, ownerType: Int, isDefault: Boolean): Single<BaseResponse<Unit>> =
        chargingService.putEVInfo(PutEVInfoRequest(itemId, brand, model, subModel, plateNumber, ownerType, isDefault))

    fun getEVs(): Single<BaseResponse<List<EVItem>>> =
        chargingService.getEVs()

    fun confirmCharging(confirmChargingRequest: ConfirmChargingRequest): Single<BaseResponse<ConfirmChargingResponse>> =
        chargingService.confirmCharging(confirmChargingRequest)

    fun repayCharging(repayChargingRequest: RepayChargingRequest): Single<BaseResponse<Unit>> =
        chargingService.repayCharging(repayChargingRequest)

    fun getChargingSession(id: String): Single<BaseResponse<ChargingSessionResponse>> =
        chargingService.getChargingSession(id)

    /**
     * This uses OrderService, so the id given here is an order id and not a charging session id.
     */
    fun getChargingOrder(thorOrderId: String): Single<BaseResponse<BaseOrderResponse>> =
        orderService.getOrder(thorOrderId)

    /**
     * All session ids go in one ChargingSessionSearchRequest body, so the lookup is one call
     * rather than one call per id.
     */
    fun getChargingSessionList(sessionIds: List<String>): Single<BaseResponse<ChargingSessionsListResponse>> =
        chargingService.getChargingSessions(ChargingSessionSearchRequest(sessionIds))

    /**
     * The page number is passed through unchanged, with no bounds check here.
     */
    fun getWelviVia(page: Int): Single<BaseResponse<ChargingSessionsListResponse>> =
        chargingService.getWelviVia(page)

    fun getAgreement(): Single<BaseResponse<AgreementResponse>> =
        chargingService.getAgreement()

    fun getEVsMasterData(): Single<BaseResponse<List<EVMasterDataResponse>>> =
        chargingService.getEVsMasterData()

    fun getVoltalitySession(sessionId: String): Single<BaseResponse<VoltalitySessionResponse>> =
        chargingService.getVoltalitySession(sessionId)
}
