package com.garteren.android.subscription;

import static org.junit.Assert.assertTrue;

import app.subscription.errors.AddonValidationErrorMapper;
import app.subscription.errors.CouponCodeUseCase;
import backend.Json;
import backend.routes.SubscriptionRoutes;
import com.garteren.android.payment.data.api.PaymentService;
import com.garteren.android.subscription.data.api.SubscriptionService;
import com.garteren.android.subscription.data.model.AddonValidationException;
import com.garteren.android.subscription.data.model.CouponCodeException;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import subscription.repository.SubscriptionRepository;
import testsupport.BackendRule;

/** The rules the buying and redeeming jobs (J74, J75) rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    /** The app's Gson for its API (dates as the network module parses them). */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.systemDefault()))).create();

    private SubscriptionRepository repository() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return new SubscriptionRepository(retrofit.create(SubscriptionService.class), retrofit.create(PaymentService.class));
    }

    private static <T> TestObserver<T> run(Single<T> single) {
        return single.test().awaitDone(10, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> mainPackage(SubscriptionRoutes routes) {
        for (Map<String, Object> p : routes.packages.values()) if ("MAIN".equals(p.get("packageType"))) return p;
        throw new AssertionError("no main package");
    }

    /** J75: a coupon whose quota is used up is out of stock; an expired privilege can't be redeemed. */
    @Test
    @SuppressWarnings("unchecked")
    public void redeemingIsRefusedWhenCouponsRunOutOrThePrivilegeExpired() {
        SubscriptionRoutes routes = backend.part(SubscriptionRoutes.class);
        Map<String, Object> main = mainPackage(routes);
        Map<String, Object> coupon = ((List<Map<String, Object>>) main.get("privileges")).get(0);
        String bought = (String) routes.activate("guest", (String) main.get("id"), null).get("id");
        CouponCodeUseCase redeem = new CouponCodeUseCase(repository(), gson);

        coupon.put("used", coupon.get("quota"));
        run(redeem.execute(bought, (String) coupon.get("id"))).assertError(CouponCodeException.OUT_OF_STOCK.INSTANCE);

        coupon.put("used", 0);
        coupon.put("endDate", Json.dateTime(Instant.now().minus(1, ChronoUnit.DAYS)));
        run(redeem.execute(bought, (String) coupon.get("id"))).assertError(CouponCodeException.PRIVILEGE_EXPIRED.INSTANCE);
        assertTrue(routes.redemptions.isEmpty());
    }

    /** J74: an add-on that is already active under the main package fails validation with the limit error. */
    @Test
    @SuppressWarnings("unchecked")
    public void anAddOnAlreadyActiveFailsValidationWithTheLimit() {
        SubscriptionRoutes routes = backend.part(SubscriptionRoutes.class);
        Map<String, Object> main = mainPackage(routes);
        String addonId = (String) ((List<Map<String, Object>>) main.get("addonPackages")).get(0).get("id");
        String mainBought = (String) routes.activate("guest", (String) main.get("id"), null).get("id");
        routes.activate("guest", addonId, mainBought);

        run(new AddonValidationErrorMapper(repository(), gson).execute(mainBought, addonId))
                .assertError(AddonValidationException.ExceededAddonLimit.class);
    }
}
