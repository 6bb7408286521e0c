/*
 * Drives a rental booking from detail to a refused second cancellation through view models that
 * RentalManageApp builds on the test backend. A booking from RentalManageRoutes is loaded,
 * expanded by GalneLioViewModel into the RentalBooking the cancel view model needs, then cancelled
 * twice. app.values lists a LiveData's emissions, and runUntil advances the app until a condition
 * over those lists or values holds. Each list must be taken before the call that emits into it, or
 * the wait misses the emission.
 */
package rentalmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.payment.type.BookingStatus;

import backend.routes.RentalManageRoutes;

import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse;
import com.garteren.android.rental.data.model.bookings.RentalBooking;
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationRefundFee;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioViewModel;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

import rental.codes.ApiFailure;
import testsupport.BackendRule;

/**
 * The rules the rental booking-detail and cancellation jobs rest on, through the part's
 * view models from the app's DI graph on the backend stand-in: an upcoming booking's detail loads,
 * it is cancelled once, and a second cancellation is refused as ApiFailure.ServerFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalManageRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private RentalManageApp app;

    @Before
    public void setUp() throws InterruptedException {
        // A new app for each test, wired to this test's backend rule.
        app = new RentalManageApp(backend);
    }

    private GetBookingDetailResponse detail(String bookingId) throws InterruptedException {
        RentalBookingDetailViewModel detail = app.vm(RentalBookingDetailViewModel.class);
        // Cleared so the wait below needs a fresh response; without it the reload after cancelling
        // would return the earlier, pre-cancel detail at once.
        detail.getGetBookingDetailResponseLiveData().setValue(null);
        detail.getBookingDetail(bookingId);
        app.runUntil(() -> detail.getGetBookingDetailResponseLiveData().getValue() != null);
        return detail.getGetBookingDetailResponseLiveData().getValue();
    }

    @Test
    public void upcomingBookingIsCancelledOnce() throws InterruptedException {
        // Takes whichever booking the routes hold first; the test relies on it being upcoming,
        // which the ARRIVING_SOON check confirms.
        RentalManageRoutes.Booking booking = backend.part(RentalManageRoutes.class).bookings.values().iterator().next();

        GetBookingDetailResponse loaded = detail(booking.id);
        assertEquals(booking.id, loaded.getId());
        assertEquals(BookingStatus.ARRIVING_SOON, loaded.getBookingDetails().get(0).getDisplayStatus());

        GalneLioViewModel more = app.vm(GalneLioViewModel.class);
        // Collected before the request so its event is not lost.
        List<RentalBooking> moreDetail = app.values(more.getMoreBookingDetailEvent());
        more.getMoreBookingDetail(booking.id, booking.bookingDetailId);
        app.runUntil(() -> !moreDetail.isEmpty());

        RentalBookingCancellationConfirmViewModel cancel = app.vm(RentalBookingCancellationConfirmViewModel.class);
        app.values(cancel.getRentalBookingCancellationConfirmStateLiveData());
        List<kotlin.Unit> cancelled = app.values(cancel.getNavigateToSuccessPageEvent());
        List<Throwable> errors = app.values(cancel.getErrorLiveData());
        // Only the booking from the more-detail event comes from the backend; the other arguments
        // are built empty or default.
        cancel.setRentalBooking(new BookingCancellationConfirmationData(moreDetail.get(0),
                new RentalBookingCancellationRefundFee(), new RentalBookingAgreement(), ZonedDateTime.now(), false, "", ""));
        cancel.bookingCancellationConfirm(null);
        app.runUntil(() -> !cancelled.isEmpty());
        // A reload of the same booking shows the cancellation stored on the backend.
        assertEquals(BookingStatus.UPCOMING_CANCELLED, detail(booking.id).getBookingDetails().get(0).getDisplayStatus());

        // The same view model and booking again; the backend now refuses.
        cancel.bookingCancellationConfirm(null);
        app.runUntil(() -> !errors.isEmpty());
        // assertSame checks that the error is the ServerFailure singleton itself.
        assertSame(ApiFailure.ServerFailure.INSTANCE, errors.get(0));
        // The success navigation stayed at the one event from the first cancellation.
        assertEquals(1, cancelled.size());
    }
}
