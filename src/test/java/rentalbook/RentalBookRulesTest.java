package rentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.rental.data.model.AgreementDocumentsResponse;
import com.garteren.android.rental.data.model.agent.Agent;
import com.garteren.android.rental.data.model.agent.ServiceArea;
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType;
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel;
import com.garteren.android.shared_ui.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules the rental search-and-book jobs (J54-J56) rest on, through the part's shared view
 * model, as the app's DI graph makes it for MainActivity, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private ShareRentalViewModel share;

    @Before
    public void setUp() {
        share = new ViewModelProvider(Robolectric.buildActivity(MainActivity.class).setup().get())
                .get(ShareRentalViewModel.class);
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
