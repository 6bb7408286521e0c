/*
 * Packs the session, car list and agreement responses into one Triple, in that order. RxJava's
 * Function3 is the combiner that a three-source zip takes, so the three requests can be handled as
 * one value by the consumers below.
 */
package app.chargingstation.confirm

import app.charging.model.VoltalitySessionResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.data.model.EVItem
import kotlin.Triple
import io.reactivex.rxjava3.functions.Function3

object ResponseCombiner :
    Function3<
            BaseResponse<VoltalitySessionResponse>,
            BaseResponse<List<EVItem>>,
            BaseResponse<AgreementResponse>,
            Triple<
                    BaseResponse<VoltalitySessionResponse>,
                    BaseResponse<List<EVItem>>,
                    BaseResponse<AgreementResponse>
                    >
            > {

    /**
     * The order t1, t2, t3 is the order in which ResponseHandler takes the Triple apart, so the
     * two must stay in step.
     */
    override fun apply(
        t1: BaseResponse<VoltalitySessionResponse>,
        t2: BaseResponse<List<EVItem>>,
        t3: BaseResponse<AgreementResponse>
    ): Triple<
            BaseResponse<VoltalitySessionResponse>,
            BaseResponse<List<EVItem>>,
            BaseResponse<AgreementResponse>
            > =
        Triple(t1, t2, t3)
}
