package subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.subscription.errors.CustomerActivePackageUseCase;
import app.subscription.errors.SubscriptionPackageUseCase;
import app.subscription.errors.SubscriptionPackagesUseCase;
import app.util4.Schedulers;

import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.garteren.android.payment.data.api.PaymentService;
import com.garteren.android.subscription.data.api.SubscriptionService;
import com.garteren.android.subscription.data.model.SubscriptionPackage;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import subscription.repository.SubscriptionRepository;
import testsupport.Await;
import testsupport.BackendRule;

/** J72: the package list and a package's detail through the package screen's view model on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private SubscriptionViewModel viewModel() {
        Gson gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.systemDefault()))).create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        SubscriptionRepository repository = new SubscriptionRepository(retrofit.create(SubscriptionService.class),
                retrofit.create(PaymentService.class));
        return new SubscriptionViewModel(new CustomerActivePackageUseCase(repository),
                new SubscriptionPackagesUseCase(repository), new SubscriptionPackageUseCase(repository), new Schedulers());
    }

    @Test
    public void j72_browsePackagesAndOpenOnesDetail() {
        SubscriptionViewModel viewModel = viewModel();
        viewModel.getPackages(true);
        Await.until(() -> viewModel.getPackagesEvent().getValue() != null);
        List<SubscriptionPackage> packages = viewModel.getPackagesEvent().getValue();
        assertEquals(1, packages.size());
        SubscriptionPackage main = packages.get(0);
        assertEquals("EV Club Gold", main.getNameEn());

        viewModel.getSubscriptionPackage(main.getId());
        Await.until(() -> viewModel.getGetSubscriptionPackageSuccessEvent().getValue() != null);
        SubscriptionPackage detail = viewModel.getGetSubscriptionPackageSuccessEvent().getValue();
        assertEquals(main.getId(), detail.getId());
        assertNotNull(detail.getAddOnPackages());
        assertEquals("Extra charging", detail.getAddOnPackages().get(0).getNameEn());

        viewModel.getSubscriptionPackage("no-such-package");
        Await.until(() -> viewModel.getGetSubscriptionPackageErrorEvent().getValue() != null);
    }
}
