package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.root.Registry;
import callaZo.SelectTimeSlotFragmentInjectors;
import callaZo.SelectTimeSlotInjector;
import com.garteren.android.rental.common.controller.selectItem.SelectControlListController;

/**
 * Rental-book's time-slot picker (pick-up / return time, reached from the vehicle list, the vehicle
 * detail and rental-manage's booking screens): its fragment component's member injection.
 */
public final class RentalBookInjectors4 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, SelectTimeSlotInjector.class, s -> (SelectTimeSlotInjector) f -> {
            CoreInjectors.injectBase(f, s);
            SelectTimeSlotFragmentInjectors.injectController(f, new SelectControlListController());
            SelectTimeSlotFragmentInjectors.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
        });
    }
}
