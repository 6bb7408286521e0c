package home;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.auth.api.AuthorizeTokenUseCase;
import app.auth.api.BannerClickUseCase;
import app.auth.api.CarRecommendUseCase;
import app.data.repository.AccountRepository;
import app.owner.OwnerRemoteSource;
import app.usecase.GetNotificationReadStatusUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import backend.routes.HomeRoutes;

import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent;
import com.garteren.android.base.presentation.scene.home.HomeViewModel;
import com.garteren.android.owner.data.api.OwnerService;
import com.garteren.android.owner.data.model.HomeBuyCarResponse;
import com.facebook.FacebookSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import firebase.modules.RemoteConfigModule;

import java.util.Locale;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * J20 (browse the home screen) through the home screen's view model on the backend stand-in, until
 * the home screen itself starts from MainActivity: the recommended cars for sale load in priority
 * order, and a banner click is recorded before the banner opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void recommendedCarsLoadAndBannerClickIsRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        PreferenceStore prefs = new PreferenceStore(context.getSharedPreferences("home-test", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        AuthRepository auth = new AuthRepository(prefs, device);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(context);
        UserPreferences user = new UserPreferences(prefs, new AnalyticsTracker(context, device), auth, gson);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(DateTimeFormatter
                                .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.of("Asia/Bangkok"))))
                        .create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        OwnerRemoteSource owner = new OwnerRemoteSource(retrofit.create(OwnerService.class));
        HomeViewModel home = new HomeViewModel(
                new RemoteConfigAccessor(FirebaseRemoteConfig.getInstance(),
                        new RemoteConfigModule().provideRemoteConfigSettings(), gson),
                new BannerClickUseCase(owner), new AuthorizeTokenUseCase(owner),
                new GetNotificationReadStatusUseCase(new AccountRepository(retrofit.create(BaseService.class))),
                new CarRecommendUseCase(owner), new Schedulers(), user);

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
