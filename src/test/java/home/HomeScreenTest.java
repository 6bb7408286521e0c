package home;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import backend.routes.HomeRoutes;

import com.garteren.android.base.presentation.model.HomeBannerClickedEvent;
import com.garteren.android.base.presentation.scene.home.HomeViewModel;
import com.garteren.android.owner.data.model.HomeBuyCarResponse;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * J20 (browse the home screen) through the home screen's view model as the app's DI graph makes it
 * for MainActivity, on the backend stand-in, until the home screen itself is in the build (the
 * cross-part cycle): the recommended cars for sale load in priority order, and a banner click is
 * recorded before the banner opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void recommendedCarsLoadAndBannerClickIsRecorded() {
        HomeViewModel home = new ViewModelProvider(HomeJobsTest.start()).get(HomeViewModel.class);

        home.getBuyCarRecommend();
        Await.until(() -> home.getHomeBuySectionCarListEvent().getValue() != null);
        HomeBuyCarResponse cars = home.getHomeBuySectionCarListEvent().getValue();
        assertEquals(2, cars.getSubmodels().size());
        assertEquals("EV-A", cars.getSubmodels().get(0).getCode());

        HomeBannerClickedEvent banner = new HomeBannerClickedEvent("1", "Promo", "PROMOTION",
                "https://example.com/promo", 0);
        home.sendReferralBannerClickEvent(banner);
        Await.until(() -> home.getReferralBannerClickEvent().getValue() != null);
        assertEquals(banner, home.getReferralBannerClickEvent().getValue());
        Map<String, Object> event = backend.part(HomeRoutes.class).bannerEvents.get(0);
        assertEquals("https://example.com/promo", event.get("bannerUrl"));
    }
}
