/*
 * Exercises the EV-charging rules below the UI. Use cases and view models are built by hand on the
 * app's ChargingRepository, run to completion through run() and value(), and checked against both
 * their results and the EvChargingRoutes records. completeScreenStatus builds the summary view
 * model for a session to read the payment status the summary screen would show. The charging test
 * is one ordered sequence: a declined start, an accepted start, a declined finish, a failed then a
 * successful repayment, and finally the history.
 */
package evcharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import app.auth.repository.ChargingError;
import app.auth.repository.ConfirmChargingUseCase;
import app.auth.repository.GetAgreementUseCase;
import app.auth.repository.GetChargingOrderUseCase;
import app.auth.repository.GetChargingSessionUseCase;
import app.auth.repository.GetEvsUseCase;
import app.auth.repository.GetWelviViaUseCase;
import app.auth.repository.PaymentError;
import app.auth.repository.PutEvInfoUseCase;
import app.auth.repository.RepayChargingUseCase;
import app.auth.repository.SelectEvUseCase;
import app.charging.api.ChargingRepository;
import app.charging.model.AccountType;
import app.charging.model.PaymentStatus;
import app.util4.Schedulers;
import backend.routes.EvChargingRoutes;

import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum;
import com.garteren.android.ev_charging_station.data.model.EVItem;
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules the EV-charging jobs rest on, through the app's use cases and view models on
 * the backend stand-in: an EV needs a plate; a charge starts only on an accepted card; a finished
 * charge is paid from that card, or shows as a failed payment until it is paid again; finished
 * charges are the history.
 */
@RunWith(RobolectricTestRunner.class)
public class EvChargingRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    /** The app's repository, on its Retrofit (pointed at the stand-in). */
    private ChargingRepository repository() {
        // Taken from the app graph, so calls go through the app's own Retrofit setup.
        return AppLauncher.graph().get(ChargingRepository.class);
    }

    private static <T> TestObserver<T> run(Single<T> single) {
        // Blocks for up to ten seconds. Callers still assert the outcome, because a timeout leaves
        // the observer neither complete nor errored.
        return single.test().awaitDone(10, TimeUnit.SECONDS);
    }

    private static <T> T value(Single<T> single) {
        // Requires success and returns the single emitted value.
        return run(single).assertComplete().values().get(0);
    }

    private PaymentStatus completeScreenStatus(ChargingRepository repository, String sessionId) {
        Map<String, Object> args = new HashMap<>();
        // These arguments stand in for the screen's navigation arguments: the session id, and
        // isRepay set to false.
        args.put("sessionId", sessionId);
        args.put("isRepay", false);
        EvChargingStationChargingCompleteViewModel viewModel = new EvChargingStationChargingCompleteViewModel(
                new SavedStateHandle(args), new GetChargingSessionUseCase(repository), AppLauncher.graph().get(Schedulers.class));
        // The view model loads on construction. The test polls until the status is published.
        Await.until(() -> viewModel.getChargingStatus().getValue() != null);
        // The payment status is the first component of the pair the view model publishes.
        return viewModel.getChargingStatus().getValue().getFirst();
    }

    /** An EV is registered, edited and selected; one without a plate number is refused. */
    @Test
    public void anEvIsRegisteredEditedAndSelectedButNeverWithoutAPlate() {
        ChargingRepository repository = repository();
        PutEvInfoUseCase put = new PutEvInfoUseCase(repository);
        GetEvsUseCase evs = new GetEvsUseCase(repository);

        // A null id creates a new EV.
        run(put.execute(null, "Tesla", "Model 3", "Long Range", "1AB 1234", 10, true)).assertComplete();
        // A blank plate (a single space) is refused with an HTTP error, and nothing is stored, so
        // the list below holds one EV.
        run(put.execute(null, "BYD", "Atto 3", "", " ", 10, true)).assertError(HttpException.class);
        List<EVItem> mine = value(evs.execute()).getData();
        assertEquals(1, mine.size());

        String id = mine.get(0).getId();
        // Passing the stored id edits that EV instead of adding one, and an empty sub-model is
        // accepted.
        run(put.execute(id, "Tesla", "Model Y", "", "2CD 5678", 10, true)).assertComplete();
        run(new SelectEvUseCase(repository).execute(AccountType.CUSTOMER, id)).assertComplete();
        EVItem stored = value(evs.execute()).getData().get(0);
        assertEquals("Model Y", stored.getModel());
        assertEquals("2CD 5678", stored.getPlateNumber());
        assertTrue(stored.isUserSelected());
    }

    /**
     * A charge starts only on an accepted card under the latest agreement; when the card
     * is declined at the end, the summary shows the failed payment until it is paid again with
     * another card; then the order is paid and the charge is in the history.
     */
    @Test
    public void aChargeIsStartedPaidRepaidAfterAFailureAndListedInTheHistory() {
        EvChargingRoutes routes = backend.part(EvChargingRoutes.class);
        String evId = (String) routes.addEv("Tesla", "Model 3", "1AB 1234", true).get("id");
        routes.declinedFunds.add("card-stolen");
        String sessionId = routes.plugIn("CHARGER-1");
        ChargingRepository repository = repository();
        ConfirmChargingUseCase confirm = new ConfirmChargingUseCase(repository);
        // The confirmations must name the current agreement, so its id is read from the repository
        // first.
        String agreementId = value(new GetAgreementUseCase(repository).execute()).getData().getId();

        // The declined card surfaces as ChargingError.PaymentError with PAYMENT_REJECTED. The next
        // line shows the session can still be started with another card.
        run(confirm.execute("CREDIT_CARD", "card-stolen", sessionId, evId, "CUSTOMER", agreementId, null))
                .assertError(e -> e instanceof ChargingError.PaymentError
                        && ((ChargingError.PaymentError) e).getPaymentError() == SolvilixErrorCodeEnum.PAYMENT_REJECTED);
        run(confirm.execute("CREDIT_CARD", "card-1", sessionId, evId, "CUSTOMER", agreementId, null)).assertComplete();
        assertEquals("CHARGING", routes.sessions.get(sessionId).get("chargingStatus"));
        assertEquals(evId, routes.sessions.get(sessionId).get("selectedCarId"));

        // card-1 is declined only after the start succeeded, so the payment at the finish fails.
        routes.declinedFunds.add("card-1");
        routes.finishCharge(sessionId, 12.5, Duration.ofMinutes(45));
        assertEquals(PaymentStatus.FAILED, completeScreenStatus(repository, sessionId));

        RepayChargingUseCase repay = new RepayChargingUseCase(repository);
        // Repaying with a declined card fails with PAYMENT_REJECTED. A different card then
        // succeeds, and the summary status turns to SUCCESS.
        run(repay.execute(sessionId, "card-stolen"))
                .assertError(new PaymentError(SolvilixErrorCodeEnum.PAYMENT_REJECTED));
        run(repay.execute(sessionId, "card-2")).assertComplete();
        assertEquals(PaymentStatus.SUCCESS, completeScreenStatus(repository, sessionId));
        // The order id comes from the session, so the order's paid status is checked through the
        // app's own use cases.
        String orderId = value(new GetChargingSessionUseCase(repository).execute(sessionId)).getData().getOrderId();
        assertEquals("PAID", value(new GetChargingOrderUseCase(repository).execute(orderId)).getData().getOrder().getStatus());

        EvChargingStationWelviViaViewModel history =
                new EvChargingStationWelviViaViewModel(new GetWelviViaUseCase(repository), AppLauncher.graph().get(Schedulers.class));
        // Waits until loading ends. The list then holds exactly this finished charge.
        Await.until(() -> !history.getLoading().getValue());
        assertEquals(1, history.getChargingSessionList().getValue().size());
        assertEquals(sessionId, history.getChargingSessionList().getValue().get(0).getId());
    }
}
