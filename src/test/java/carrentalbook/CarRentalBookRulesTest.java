package carrentalbook;

import static org.junit.Assert.assertNull;


import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel;
import com.garteren.android.shared_ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The rules and error paths car-rental browsing and booking rest on, on the backend
 * stand-in: an unknown model is reported. The view model is the app's own, from its DI graph (its
 * Retrofit and Gson, on the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalBookRulesTest {

    private static final String DATE = "2030-01-10";

    @Rule public final BackendRule backend = new BackendRule();

    /** The car-details screen's view model reports a model that is not available. */
    @Test
    public void carDetailsReportsAnUnknownModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CarDetailsViewModel details = new ViewModelProvider(activity).get(CarDetailsViewModel.class);
        details.getCarModel(DATE, 3, "No such car", "");
        Await.until(() -> details.getModelNotFound().getValue() != null);
        assertNull(details.getCarModelResponse().getValue());
    }
}
