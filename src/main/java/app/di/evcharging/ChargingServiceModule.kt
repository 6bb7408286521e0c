/*
 * Creates the charging and order API services from one supplied Retrofit instance, so both share
 * its configuration; neither method keeps any state.
 */
package app.di.evcharging

import com.garteren.android.ev_charging_station.data.api.ChargingService
import com.garteren.android.ev_charging_station.data.api.OrderService
import retrofit2.Retrofit

class ChargingServiceModule {
    fun provideEVChargingStationService(retro: Retrofit): ChargingService =
        retro.create(ChargingService::class.java)

    fun provideOrderService(retro: Retrofit): OrderService =
        retro.create(OrderService::class.java)
}
