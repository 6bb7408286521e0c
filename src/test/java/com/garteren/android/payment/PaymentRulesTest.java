package com.garteren.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment.repository.PaymentRepository;
import app.payment.repository.VoucherRepository;
import app.payment.usecase.OrderCalculationUseCase;
import app.payment.usecase.VoucherDetailUseCase;
import app.payment.usecase.PaymentHistoryUseCase;
import app.payment.usecase.RequestTaxInvoiceUseCase;
import app.payment.usecase.TaxInvoiceDocumentUseCase;
import backend.Json;
import backend.routes.PaymentRoutes;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.payment.data.api.PaymentService;
import com.garteren.android.payment.data.api.VoucherService;
import com.garteren.android.payment.data.model.DiscountCode;
import com.garteren.android.payment.data.model.DiscountCodeValue;
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody;
import com.garteren.android.payment.data.model.PaymentRequest;
import com.garteren.android.payment.data.model.PaymentTransaction;
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody;
import com.garteren.android.payment.data.model.RequestTaxInvoiceException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.BackendRule;

/** The rules the paying and tax-invoice jobs (J33, J36, J38, J39) rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    private final Gson gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.systemDefault()))).create();

    private Retrofit retrofit() {
        return new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    private PaymentRepository repository() {
        return new PaymentRepository(retrofit().create(PaymentService.class));
    }

    private static <T> TestObserver<T> run(Single<T> single) {
        return single.test().awaitDone(10, TimeUnit.SECONDS);
    }

    private static RequestTaxInvoiceBody personalInvoice(String paymentId) {
        return new RequestTaxInvoiceBody(paymentId, "SUBSCRIPTION", "PERSONAL", "1234567890123", "Test", "User", null, null,
                null, "test@example.com", "0812345678", "1 Main Road", "10", "1001", "100101", "10200", null, "TAX_INVOICE");
    }

    /** J33, J36: the gateway declines an order unless approved; only a paid order is in the payment history. */
    @Test
    public void anOrderIsPaidAndInTheHistoryOnlyWhenTheGatewayApproves() {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        routes.addOrder("order-1", "SUBSCRIPTION", 299);
        PaymentRepository repository = repository();
        PaymentHistoryUseCase history = new PaymentHistoryUseCase(repository);

        int before = run(history.execute()).values().get(0).getData().size();
        run(repository.confirmOrder("order-1")).assertComplete();
        assertEquals("FAILED", routes.orders.get("order-1").status);
        assertEquals(before, run(history.execute()).values().get(0).getData().size());

        routes.gateway.approve = true;
        run(repository.confirmOrder("order-1")).assertComplete();
        assertEquals("PAID", routes.orders.get("order-1").status);
        List<PaymentTransaction> paid = run(history.execute()).values().get(0).getData();
        assertEquals(before + 1, paid.size());
        assertEquals(299.0, paid.get(0).getAmount(), 0.001);
    }

    /** J38, J39: a tax invoice is requested once within its period, then its PDF is served; after the period it is refused. */
    @Test
    public void aTaxInvoiceIsRequestedOnceWithinItsPeriodThenItsPdfIsServed() {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        PaymentRoutes.Payment payment = routes.addPayment("SUBSCRIPTION", 299, "CHARGE");
        PaymentRoutes.Payment late = routes.addPayment("SUBSCRIPTION", 99, "CHARGE");
        late.taxInvoiceDueDateTime = Json.dateTime(Instant.now().minus(1, ChronoUnit.DAYS));
        PaymentRepository repository = repository();
        RequestTaxInvoiceUseCase request = new RequestTaxInvoiceUseCase(repository, gson);
        TaxInvoiceDocumentUseCase document = new TaxInvoiceDocumentUseCase(repository);

        run(document.execute(payment.paymentId, "ABB")).assertError(Throwable.class);
        run(request.execute(personalInvoice(payment.paymentId), 2)).assertComplete();
        assertEquals("REQUESTED", payment.taxInvoiceRequestStatus);
        run(request.execute(personalInvoice(payment.paymentId), 2)).assertError(RequestTaxInvoiceException.Other.INSTANCE);
        run(request.execute(personalInvoice(late.paymentId), 2))
                .assertError(RequestTaxInvoiceException.InvalidRequestPeriod.INSTANCE);
        assertTrue(run(document.execute(payment.paymentId, "ABB").map(body -> body.string())).values().get(0).startsWith("%PDF"));
    }

    /** J35: a known voucher code gives its details; an unknown one is refused, also when an order is calculated with it. */
    @Test
    public void aKnownVoucherCodeGivesItsDetailsAndAnUnknownOneIsRefused() {
        VoucherRepository vouchers = new VoucherRepository(retrofit().create(VoucherService.class));
        VoucherDetailUseCase details = new VoucherDetailUseCase(vouchers);

        assertEquals("WELCOME100", run(details.execute(Collections.singletonList("WELCOME100"))).values().get(0)
                .getData().get(0).getCode());
        run(details.execute(Collections.singletonList("NOPE"))).assertError(HttpException.class);

        DiscountCode refused = run(new OrderCalculationUseCase(vouchers).execute(new OrderCalculationV2RequestBody("store-1",
                Collections.emptyList(), Collections.singletonList(new DiscountCodeValue("NOPE")),
                new PaymentRequest("INSTANT", "CREDIT_CARD", "SUBSCRIPTION")))).values().get(0).getData().getDiscountCodes().get(0);
        assertEquals(false, refused.getValid());
        assertEquals("INVALID_VOUCHER_CODE", refused.getErrorCode());
    }
}
