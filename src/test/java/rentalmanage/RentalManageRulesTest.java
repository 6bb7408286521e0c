package rentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.di.modules.AppProvidersModule;
import app.payment.type.BookingStatus;
import backend.routes.RentalManageRoutes;

import com.garteren.android.base.common.model.FlexibleDateTime;
import com.garteren.android.base.common.util.typeAdapter.FlexibleDateTimeTypeAdapter;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.rental.data.api.RentalService;
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmRequest;
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmReturnAddress;
import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

import rental.api.RentalServiceDelegate;
import rental.booking.api.BookingCancellationConfirmer;
import rental.booking.api.BookingDetailLoader;
import rental.codes.ApiFailure;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.BackendRule;

/**
 * The rules the rental booking-detail and cancellation jobs (J58, J61) rest on, through the part's
 * use cases on the backend stand-in: an upcoming booking's detail loads, it is cancelled once, and
 * a second cancellation is refused as ApiFailure.ServerFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalManageRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private BookingDetailLoader detail;
    private BookingCancellationConfirmer cancel;

    @Before
    public void setUp() {
        org.threeten.bp.format.DateTimeFormatter formatter = new AppProvidersModule().provideDateTimeFormatter();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(FlexibleDateTime.class, new FlexibleDateTimeTypeAdapter(formatter))
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create();
        RentalServiceDelegate api = new RentalServiceDelegate(new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(RentalService.class));
        detail = new BookingDetailLoader(api);
        cancel = new BookingCancellationConfirmer(api, gson);
    }

    @Test
    public void upcomingBookingIsCancelledOnce() {
        RentalManageRoutes routes = backend.part(RentalManageRoutes.class);
        RentalManageRoutes.Booking booking = routes.bookings.values().iterator().next();

        GetBookingDetailResponse loaded = detail.execute(booking.id).blockingGet().getData();
        assertEquals(booking.id, loaded.getId());
        assertEquals(BookingStatus.ARRIVING_SOON, loaded.getBookingDetails().get(0).getDisplayStatus());

        RentalBookingCancellationConfirmRequest request = new RentalBookingCancellationConfirmRequest(
                ZonedDateTime.now(), new RentalBookingCancellationConfirmReturnAddress("", null, null, ""), null);
        cancel.execute(booking.id, booking.bookingDetailId, request).blockingGet();
        assertEquals(BookingStatus.UPCOMING_CANCELLED,
                detail.execute(booking.id).blockingGet().getData().getBookingDetails().get(0).getDisplayStatus());

        try {
            cancel.execute(booking.id, booking.bookingDetailId, request).blockingGet();
            fail("a cancelled booking was cancelled again");
        } catch (RuntimeException e) {
            assertSame(ApiFailure.ServerFailure.INSTANCE, e.getCause());
        }
    }
}
