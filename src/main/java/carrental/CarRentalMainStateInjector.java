package carrental;

import app.registration.MainState;
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment;

public final class CarRentalMainStateInjector {
    /**
     * The main state argument is accepted and dropped; nothing on the fragment changes.
     */
    public static void injectMainState(CarRentalFragment carRentalFragment, MainState mainState) {
        // The main state is not stored on the fragment.
    }
}
