package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cancel.CancelSuccessFragmentInjector;
import app.di.root.Registry;
import app.payment.usecase.ConfirmOrderUseCase;
import app.transport.inject.BookingSuccessComponent;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationViewModel;
import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailViewModel;
import com.garteren.android.transport.presentation.scene.historyDetail.controller.TransportHistoryDetailController;

import javax.inject.Provider;

import transport.history.TransportHistoryDetailComponent;
import transport.usecase.CalculateTransactionTransportUseCase;
import transport.usecase.CreateTransactionTransportUseCase;
import transport.usecase.GetTransportTransactionHistoryUseCase;
import transport.usecase.GetTransportationAgreementDocumentUseCase;

/**
 * Transport's DI table, screens in the build: booking success, cancel success, a ride's detail,
 * and the view models of the booking confirmation and the ride detail ({@link TransportInjectors1}
 * holds the screens whose classes are not compiling yet).
 */
public final class TransportInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, BookingSuccessComponent.class, s -> (BookingSuccessComponent) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, CancelSuccessFragmentInjector.class, s -> (CancelSuccessFragmentInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, TransportHistoryDetailComponent.class, s -> (TransportHistoryDetailComponent) f -> {
            CoreInjectors.injectBase(f, s);
            f.mController = new TransportHistoryDetailController(s.get(UserPreferences.class));
            f.linearLayoutManager = (Provider<LinearLayoutManager>) () -> new LinearLayoutManager(s.fragment.requireContext());
        });

        r.viewModel(TransportHistoryDetailViewModel.class, s -> new TransportHistoryDetailViewModel(
                s.get(GetTransportTransactionHistoryUseCase.class), s.get(Schedulers.class)));
        r.viewModel(BookingConfirmationViewModel.class, s -> new BookingConfirmationViewModel(s.get(Schedulers.class),
                s.get(GetTransportationAgreementDocumentUseCase.class), s.get(CalculateTransactionTransportUseCase.class),
                s.get(CreateTransactionTransportUseCase.class), s.get(ConfirmOrderUseCase.class)));
    }
}
