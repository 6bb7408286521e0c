/*
 * Registers fragment-level injectors for the transport main screen, the on-going tab, booking
 * success, cancel success and a ride's detail. It also registers view models for the on-going tab,
 * the ride detail and booking confirmation. The injectors run the base injection, then set list
 * controllers and layout manager providers. The view models pull Schedulers and use cases
 * registered in TransportInjectors from the scope, and booking confirmation also needs
 * ConfirmOrderUseCase from payment.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cancel.CancelSuccessFragmentInjector;
import app.di.root.Registry;
import app.di.root.Scope;
import app.registration.MainState;
import app.transport.ongoing.TransportOnGoingComponent;
import app.transport.ui.TransportComponent;
import app.payment.usecase.ConfirmOrderUseCase;
import app.transport.inject.BookingSuccessComponent;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationViewModel;
import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailViewModel;
import com.garteren.android.transport.presentation.scene.historyDetail.controller.TransportHistoryDetailController;
import com.garteren.android.transport.presentation.scene.main.controller.TransportController;
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingViewModel;
import com.garteren.android.transport.presentation.scene.onGoing.controller.TransportOnGoingController;

import javax.inject.Provider;

import transport.history.TransportHistoryDetailComponent;
import transport.usecase.CancelTransactionHistoryUseCase;
import transport.usecase.CalculateTransactionTransportUseCase;
import transport.usecase.CreateTransactionTransportUseCase;
import transport.usecase.GetTransportOnGoingUseCase;
import transport.usecase.GetTransportTransactionHistoryUseCase;
import transport.usecase.GetTransportationAgreementDocumentUseCase;

/**
 * Transport's DI table, screens in the build: the main screen, the on-going tab, booking success,
 * cancel success, a ride's detail, and the view models of the on-going tab, the booking
 * confirmation and the ride detail ({@link TransportInjectors1}
 * holds the screens whose classes are not compiling yet).
 */
public final class TransportInjectors2 implements Registry.PartInjectors {

    /**
     * Same as the helper in TransportInjectors1: each get on the returned provider builds a new
     * LinearLayoutManager from the fragment's context at that time, so the fragment must be
     * attached when the list asks for it.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        // The booking success and cancel success screens need only the base injection, so their
        // injectors are single-expression lambdas.
        r.injector(Registry.Level.FRAGMENT, BookingSuccessComponent.class, s -> (BookingSuccessComponent) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, CancelSuccessFragmentInjector.class, s -> (CancelSuccessFragmentInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, TransportHistoryDetailComponent.class, s -> (TransportHistoryDetailComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // This controller is built from UserPreferences, not the fragment's context, so
            // building it does not need the fragment attached.
            f.mController = new TransportHistoryDetailController(s.get(UserPreferences.class));
            f.linearLayoutManager = layoutManager(s);
        });

        r.injector(Registry.Level.FRAGMENT, TransportComponent.class, s -> (TransportComponent) f -> {
            CoreInjectors.injectBase(f, s);
            f.linearLayoutManager = layoutManager(s);
            // Built from f.requireContext(), so this injector has to run once the fragment has a
            // context.
            f.mController = new TransportController(f.requireContext());
            f.mainState = s.get(MainState.class);
            f.identityUtil = s.get(UserPreferences.class);
        });
        r.injector(Registry.Level.FRAGMENT, TransportOnGoingComponent.class, s -> (TransportOnGoingComponent) f -> {
            CoreInjectors.injectBase(f, s);
            f.mLinearLayoutManager = layoutManager(s);
            f.mController = new TransportOnGoingController();
        });
        // It receives both the on-going and the cancel use cases plus Schedulers and
        // UserPreferences, with Schedulers second in the argument order, unlike
        // TransportViewModel, which takes it first.
        r.viewModel(TransportOnGoingViewModel.class, s -> new TransportOnGoingViewModel(
                s.get(GetTransportOnGoingUseCase.class), s.get(Schedulers.class),
                s.get(CancelTransactionHistoryUseCase.class), s.get(UserPreferences.class)));

        r.viewModel(TransportHistoryDetailViewModel.class, s -> new TransportHistoryDetailViewModel(
                s.get(GetTransportTransactionHistoryUseCase.class), s.get(Schedulers.class)));
        // Booking confirmation draws on four use cases: the agreement document, calculation and
        // creation ones from TransportInjectors, and ConfirmOrderUseCase from the payment package,
        // with Schedulers passed first.
        r.viewModel(BookingConfirmationViewModel.class, s -> new BookingConfirmationViewModel(s.get(Schedulers.class),
                s.get(GetTransportationAgreementDocumentUseCase.class), s.get(CalculateTransactionTransportUseCase.class),
                s.get(CreateTransactionTransportUseCase.class), s.get(ConfirmOrderUseCase.class)));
    }
}
