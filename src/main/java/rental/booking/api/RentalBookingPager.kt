/*
 * Builds a paged stream of a member's rental bookings for one list type, using Paging with its
 * RxJava Flowable output.
 */
package rental.booking.api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.flowable
import app.payment.type.PaymentListType
import app.rental.di.RentalBookingPagingSource
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Provider

class RentalBookingPager(
  private val viewModelProvider: Provider<RentalBookingPagingSource>,
) {

  fun execute(listType: PaymentListType, memberId: String): Flowable<PagingData<RentalBookingResponse>> {
    // Pages of 10 are loaded, the first one included, and the next load starts once access comes
    // within 5 items of the loaded end; unloaded items get no placeholders.
    return Pager(
      PagingConfig(
        pageSize = 10,
        prefetchDistance = 5,
        enablePlaceholders = false,
        initialLoadSize = 10
      ),
      pagingSourceFactory = {
        viewModelProvider.get().apply {
          // The factory asks the provider for a source each time Paging needs one, for example
          // after invalidation, and sets the list type and member id on it before handing it over.
          bookingPageType = listType
          customerId = memberId
        }
      },
    ).flowable
  }
}
