/*
 * Loads rental bookings ten at a time for paging, using the last booking's epoch time of each page
 * as the beforeEpochTime cursor for the next page. Set customerId and bookingPageType before
 * loading; each load reads them. Page keys come from an instance counter and a map of cursors
 * shared across loads, and the request runs on the io scheduler.
 */
package app.rental.di

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import app.payment.type.PaymentListType
import app.util4.Schedulers
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse
import com.garteren.android.rental.data.model.searchBooking.SearchBookingRequest
import io.reactivex.rxjava3.core.Single
import rental.booking.api.RentalBookingSearcher

class RentalBookingPagingSource(
    private val bookingRepository: RentalBookingSearcher,
    private val schedulers: Schedulers
) : RxPagingSource<Int, RentalBookingResponse>() {

    /**
     * Counts loads that returned at least one booking; the previous and next keys are derived from
     * it, not from params.key.
     */
    private var currentPage: Int = 0
    var customerId: String = ""
    var bookingPageType: PaymentListType = PaymentListType.ACTIVE
    /**
     * Maps a page key to the beforeEpochTime cursor for that page; page 1 has no entry, so it is
     * requested without a cursor.
     */
    private val beforeEpochTimeMap = mutableMapOf<Int, Long>()

    override fun loadSingle(
        params: PagingSource.LoadParams<Int>
    ): Single<PagingSource.LoadResult<Int, RentalBookingResponse>> {
        val currentPage: Int = params.key ?: 1
        val epochTime = beforeEpochTimeMap[currentPage]
        val request = SearchBookingRequest(
            size = 10,
            bookingPageType = bookingPageType.type,
            beforeEpochTime = epochTime
        )
        return bookingRepository.execute(customerId,request)
            .map { response ->
                val searchBookingResponse = response.data
                if (searchBookingResponse == null) {
                    // A response without data becomes an error result with a plain Throwable that
                    // carries no message.
                    PagingSource.LoadResult.Error<Int, RentalBookingResponse>(Throwable())
                } else {
                    val bookings = searchBookingResponse.bookings
                    if (bookings.isNotEmpty()) {
                        // Example: the first load (key null, so page 1) returns 10 bookings, the
                        // counter goes from 0 to 1, map[2] gets the last booking's epoch time, the
                        // previous key is null and the next key is 2; an empty page leaves the
                        // counter alone and ends appending with a null next key.
                        this.currentPage ++
                        beforeEpochTimeMap[this.currentPage + 1] = bookings.last().epochTime
                    }
                    val previousKey = if (this.currentPage <= 1) null else this.currentPage - 1
                    val nextKey = if (bookings.isNotEmpty()) this.currentPage + 1 else null
                    PagingSource.LoadResult.Page(bookings, previousKey, nextKey)
                }
            }.onErrorReturn { throwable ->
                PagingSource.LoadResult.Error(throwable)
            }.subscribeOn(schedulers.io)
    }

    override fun getRefreshKey(
        state: PagingState<Int, RentalBookingResponse>
    ): Int? {
        // Refreshes around the page nearest the anchor: one after its previous key, or failing
        // that one before its next key; null when there is no anchor.
        val anchorPosition = state.anchorPosition ?: return null
        val closestPageToPosition = state.closestPageToPosition(anchorPosition)
        val prevKey = closestPageToPosition?.prevKey
        return if (prevKey != null) {
            prevKey + 1
        } else {
            val nextKey = state.closestPageToPosition(anchorPosition)?.nextKey
            nextKey?.minus(1)
        }
    }
}
