/*
 * Supplies the Retrofit-backed rental service, choosing between two service interfaces by a
 * feature toggle read each time the provider runs.
 */
package rental.di

import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.rental.data.api.RentalService
import com.garteren.android.rental.data.api.RentalV2Service
import retrofit2.Retrofit

class RentalServiceModule {

    fun provideCarRentalService(
        retrofit: Retrofit,
        featureToggleManager: FeatureToggleManager
    ): RentalService {
        return if (featureToggleManager.isEnableFleetManagementToSaleForceFeature()) {
            // The V2 interface is returned where a RentalService is expected, so it must extend
            // RentalService.
            retrofit.create(RentalV2Service::class.java)
        } else {
            retrofit.create(RentalService::class.java)
        }
    }

    companion object
}
