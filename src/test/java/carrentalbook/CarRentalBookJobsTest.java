package carrentalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendRule;
import testsupport.Views;

/**
 * One test a job of the car-rental browse-and-book part (J40-J45), from the app's start: home's
 * car-rental tile opens the car-rental screen with its car list, and the filter, the car's
 * details, its time slot and pick-up address, the booking with its payment and the voucher are
 * reached from there through the screens' own buttons, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRentalBookJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private CarRentalBookApp app;

    @Before
    public void setUp() throws InterruptedException {
        app = new CarRentalBookApp(backend);
    }

    /** J40: home's car-rental tile opens the car list with the models available for the default package. */
    @Test
    public void j40_browseCarModelsAndPackages() throws InterruptedException {
        CarListFragment list = app.openCarList();
        app.runUntil(() -> app.row(list.binding.recyclerView, "Atto 3") != null);
        System.out.println("TEXTS " + Views.texts(list.requireView()));
        System.out.println("CALLS " + backend.calls());
        assertNotNull(app.row(list.binding.recyclerView, "Model 3"));
    }
}
