/*
 * Loads the vehicle list page by page for Android Paging with RxJava and turns each search
 * response into list items that carry the localized strings. The caller sets the request body and
 * the localized state, and it observes the period LiveData. loadSingle reads these fields at the
 * moment a load starts, and getRefreshKey maps a scroll position back to a page number for
 * reloads.
 */
package app.rental.vehiclelist

import androidx.paging.PagingState
import androidx.lifecycle.MutableLiveData
import androidx.paging.rxjava3.RxPagingSource
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleItemModel
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleListWithLocalizeData
import app.datetime.currencyFormat
import io.reactivex.rxjava3.core.Single
import app.util4.Schedulers
import rental.codes.VehicleAttribute
import rental.booking.api.VehicleListSearcher

class VehicleListPagingSource(
    private val repository: VehicleListSearcher,
    private val schedulers: Schedulers
) : RxPagingSource<Int, VehicleListWithLocalizeData>() {

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * setRequestBody replaces this whole body, and each load reads the body that is current when
     * it starts, so a change only affects loads started after it.
     */
    private var requestBody = SearchVehicleListRequest()
    /**
     * Copied into every item that later loads build, while items already built keep the reference
     * they were given.
     */
    var lsVehicle: LocalizedVehicleStringState? = null

    /**
     * Receives the first product's periodDay on every response, and receives null when the data or
     * the product list is empty.
     */
    var periodDate = MutableLiveData<Int>(0)

    fun setRequestBody(requestBody: SearchVehicleListRequest) {
        this.requestBody = requestBody
    }

    /**
     * onErrorReturn turns any failure from the request or the mapping into LoadResult.Error, so
     * the Single itself does not fail.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VehicleListWithLocalizeData>> {
        // Elvis binds looser than +, so a missing key means page 1, and pages are 1-based even
        // though the constant is 0; each request asks for 10 items whatever params.loadSize is.
        val pageIndex = params.key ?: INITIAL_PAGE_INDEX + 1
        return requestBody.let { body ->
            repository
                .execute(
                    searchVehicleListRequest = body,
                    pageNo = pageIndex,
                    pageSize = 10
                )
                .map {
                    val data = it.data
                    // Posted before the null check and from the io scheduler, which is why
                    // postValue is used and not setValue.
                    periodDate.postValue(data?.sellingProducts?.firstOrNull()?.periodDay)
                    if (data == null) {
                        // A response without data becomes a load error carrying an empty
                        // Throwable, not an empty page.
                        return@map LoadResult.Error(throwable = Throwable())
                    }

                    // For example, page 1 of 3 gives prevKey null and nextKey 2, page 3 of 3 gives
                    // prevKey 2 and nextKey null, and an empty product list also ends paging.
                    LoadResult.Page(
                        data = data.sellingProducts.map { product ->
                            VehicleListWithLocalizeData(
                                vehicle = VehicleItemModel(
                                    branchName = product.getValueProductSpecByCode(VehicleAttribute.BRAND.code),
                                    modelName = product.getValueProductSpecByCode(VehicleAttribute.MODEL.code),
                                    totalPrice = currencyFormat(product.totalPrice),
                                    range = product.getValueProductSpecByCode(VehicleAttribute.RANGE.code),
                                    seat = product.getValueProductSpecByCode(VehicleAttribute.SEATS.code),
                                    topSpeed = product.getValueProductSpecByCode(VehicleAttribute.TOP_SPEED.code),
                                    id = product.id,
                                    price = currencyFormat(product.totalPricePerPeriod),
                                    imageUrlLightsOn = product.getValueProductSpecByCode(VehicleAttribute.EXTERIOR_LIGHT_ON_IMAGE.code),
                                    imageUrlLightsOff = product.getValueProductSpecByCode(VehicleAttribute.EXTERIOR_LIGHT_OFF_IMAGE.code)
                                ),
                                lsVehicle = lsVehicle, // insert lsVehicle
                                periodDate = data.sellingProducts.firstOrNull()?.periodDay
                            )
                        },
                        prevKey = if (pageIndex == INITIAL_PAGE_INDEX + 1) null else pageIndex - 1,
                        nextKey = if (data.sellingProducts.isEmpty() || data.pagination.page == data.pagination.totalPage) null else pageIndex + 1
                    )
                }
                .onErrorReturn { LoadResult.Error(it) }
                .subscribeOn(schedulers.io)
        }
    }

    /**
     * Returns the key of the page nearest the anchor, which is its prevKey plus one, or its
     * nextKey minus one on the first page; a page with prevKey 2 yields 3, and a lone page with
     * neither key yields null, so the reload starts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, VehicleListWithLocalizeData>): Int? {
        val anchorPosition = state.anchorPosition ?: return null

        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
            1
        )
    }

}
