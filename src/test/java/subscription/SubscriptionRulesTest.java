package subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import backend.Json;
import backend.routes.SubscriptionRoutes;
import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.subscription.data.model.CouponCodeException;
import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemPrivilegeViewModel;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Await;
import testsupport.BackendRule;

/** The rules the redeeming job rests on, through the app's DI view models on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    @SuppressWarnings("unchecked")
    private static Map<String, Object> mainPackage(SubscriptionRoutes routes) {
        // Returns the first package with packageType MAIN, in the order the packages map yields
        // its values.
        for (Map<String, Object> p : routes.packages.values()) if ("MAIN".equals(p.get("packageType"))) return p;
        throw new AssertionError("no main package");
    }

    private static Throwable redeem(ViewModelProvider provider, String key, String bought, String privilegeId) {
        // A distinct key per call gives a new view model, so an earlier attempt's exception event
        // cannot end this wait.
        RedeemPrivilegeViewModel redeem = provider.get(key, RedeemPrivilegeViewModel.class);
        redeem.getCouponCode(bought, privilegeId);
        Await.until(() -> redeem.getExceptionEvent().getValue() != null || redeem.getGetCouponCodeEvent().getValue() != null);
        // Null when the attempt ended with a coupon code instead of an error.
        return redeem.getExceptionEvent().getValue();
    }

    /** A coupon whose quota is used up is out of stock; an expired privilege can't be redeemed. */
    @Test
    @SuppressWarnings("unchecked")
    public void redeemingIsRefusedWhenCouponsRunOutOrThePrivilegeExpired() {
        ViewModelProvider provider = new ViewModelProvider(Robolectric.buildActivity(MainActivity.class).setup().get());
        SubscriptionRoutes routes = backend.part(SubscriptionRoutes.class);
        Map<String, Object> main = mainPackage(routes);
        Map<String, Object> coupon = ((List<Map<String, Object>>) main.get("privileges")).get(0);
        String bought = (String) routes.activate("guest", (String) main.get("id"), null).get("id");

        coupon.put("used", coupon.get("quota"));
        assertEquals(CouponCodeException.OUT_OF_STOCK.INSTANCE, redeem(provider, "full", bought, (String) coupon.get("id")));

        // Resetting used to 0 leaves the past end date as the only cause of the second refusal.
        coupon.put("used", 0);
        coupon.put("endDate", Json.dateTime(Instant.now().minus(1, ChronoUnit.DAYS)));
        assertEquals(CouponCodeException.PRIVILEGE_EXPIRED.INSTANCE, redeem(provider, "expired", bought, (String) coupon.get("id")));
        assertTrue(routes.redemptions.isEmpty());
    }
}
