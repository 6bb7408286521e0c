package rentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.util4.Schedulers;

import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.rental.data.api.RentalService;
import com.garteren.android.rental.data.model.AgreementDocumentsResponse;
import com.garteren.android.rental.data.model.agent.Agent;
import com.garteren.android.rental.data.model.agent.ServiceArea;
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType;
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel;
import com.google.gson.GsonBuilder;

import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rental.api.RentalServiceDelegate;
import rental.booking.api.AgentProfileLoader;
import rental.booking.api.RentalAgreementDocumentsLoader;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules the rental search-and-book jobs (J54-J56) rest on, through the part's shared view
 * model and its use cases on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private ShareRentalViewModel share;

    @Before
    public void setUp() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                .withZone(ZoneId.of("Asia/Bangkok"));
        RentalServiceDelegate api = new RentalServiceDelegate(new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(formatter)).create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(RentalService.class));
        share = new ShareRentalViewModel(new AgentProfileLoader(api), new RentalAgreementDocumentsLoader(api),
                new Schedulers());
    }

    /** The agent gives the booking window and its service areas; the area's agreement documents resolve by type. */
    @Test
    public void agentAndAgreementDocumentsLoad() {
        share.getAgentInfo("EVME");
        Await.until(() -> share.getAgentLiveData().getValue() != null);
        Agent agent = share.getAgentLiveData().getValue().getAgent();
        assertEquals(60, agent.getAdvanceBookingDay());
        ServiceArea area = agent.getServiceAreas().get(0);
        assertEquals("rsa-1", area.getId());

        share.getAgreementDocument(area.getId());
        Await.until(() -> share.getAgreementDocumentsLiveData().getValue() != null);
        AgreementDocumentsResponse docs = share.getAgreementDocumentsLiveData().getValue();
        assertEquals("doc-rental", docs.getAgreementDocumentByType(RentalBookingAgreementType.RENTAL_POLICY).getId());
        assertEquals("doc-similar", docs.getAgreementDocumentByType(RentalBookingAgreementType.SIMILAR_POLICY).getId());
    }

    /** Dates and times are held only once a service area is chosen; clearing the dates keeps the area. */
    @Test
    public void searchConditionNeedsAServiceAreaFirst() {
        LocalDate pickUp = LocalDate.now().plusDays(2);
        share.setPickUpDateAndReturnDate(pickUp, pickUp.plusDays(3));
        assertNull(share.getSearchConditionLiveData().getValue());

        ServiceArea area = new ServiceArea();
        share.setServiceArea(area);
        share.setPickUpDateAndReturnDate(pickUp, pickUp.plusDays(3));
        assertEquals(pickUp.plusDays(3), share.getSearchConditionLiveData().getValue().getReturnDate());

        share.clearPickUpDateAndReturnDate();
        assertNull(share.getSearchConditionLiveData().getValue().getPickUpDate());
        assertEquals(area, share.getSearchConditionLiveData().getValue().getServiceArea());
    }
}
