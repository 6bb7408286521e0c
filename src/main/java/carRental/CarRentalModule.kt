/*
 * Dagger module that provides CarRentalService. A feature toggle decides which Retrofit interface
 * gets created. The toggle is read each time Dagger calls this provider.
 */
package carRental

import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.car_rental.data.api.CarRentalService
import com.garteren.android.car_rental.data.api.CarRentalV2Service
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CarRentalModule {

    @Provides
    fun provideCarRentalService(retrofit: Retrofit, featureToggleManager: FeatureToggleManager): CarRentalService {
        // When the toggle is on, a CarRentalV2Service proxy is returned as CarRentalService. This
        // compiles only because CarRentalV2Service is a subtype of CarRentalService.
        return if(featureToggleManager.isEnableFleetManagementToSaleForceFeature()){
            retrofit.create(CarRentalV2Service::class.java)

        }else{
            retrofit.create(CarRentalService::class.java)

        }
    }
}
