/*
 * Builds the charging station API service from a given Retrofit instance using Retrofit.create.
 */
package app.chargingstation.di

import com.garteren.android.charging_station.data.api.ChargingStationService
import retrofit2.Retrofit

class ChargingStationModule {
    fun provideChargingStationService(retrofit: Retrofit): ChargingStationService =
        retrofit.create(ChargingStationService::class.java)
}
