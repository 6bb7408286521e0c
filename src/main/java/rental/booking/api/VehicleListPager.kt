/*
 * Builds a paged stream of vehicle search results from a VehicleListPagingSource taken from the
 * provider, which is given the localized strings, search request and suggested period before
 * Paging uses it.
 */
package rental.booking.api

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.flowable
import app.rental.vehiclelist.VehicleListPagingSource
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleListWithLocalizeData
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Provider

class VehicleListPager(
  private val viewModelProvider: Provider<VehicleListPagingSource>,
) {

  fun execute(
    lsVehicle: LocalizedVehicleStringState?,
    searchVehicleListRequest: SearchVehicleListRequest,
    suggestedPeriod: MutableLiveData<Int>
  ): Flowable<PagingData<VehicleListWithLocalizeData>> {
    // The first load asks for 20 items, twice the page size of 10, later pages load once access
    // comes within 5 items of the loaded end, and placeholders are off.
    return Pager(
      PagingConfig(
        pageSize = 10,
        prefetchDistance = 5,
        enablePlaceholders = false,
        initialLoadSize = 20,
      ),
      pagingSourceFactory = {
        viewModelProvider.get().apply {
          this.lsVehicle = lsVehicle
          setRequestBody(searchVehicleListRequest)
          // Assignment stores a reference, so the source holds the caller's own MutableLiveData
          // rather than a copy.
          this.periodDate = suggestedPeriod
        }
      },
    ).flowable
  }
}
