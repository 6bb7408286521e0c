/*
 * Builds payment's data path. PaymentService is created from the app's Retrofit instance,
 * PaymentRepository wraps it, and six use cases each take that repository;
 * RequestTaxInvoiceUseCase also takes Gson. The view models at the end take Schedulers and one of
 * those use cases, so a screen's request flows from view model to use case to repository to
 * service. ConfirmOrderUseCase and TaxInvoiceDocumentUseCase are also read by RentalBookInjectors
 * and PaymentInjectors2, so renaming or removing them breaks entries there.
 */
package app.di.root.parts;

import app.di.root.Registry;
import app.payment.repository.PaymentRepository;
import app.payment.usecase.ConfirmOrderUseCase;
import app.payment.usecase.PaymentHistoryUseCase;
import app.payment.usecase.RentalTransactionDetailsUseCase;
import app.payment.usecase.RequestTaxInvoiceUseCase;
import app.payment.usecase.TaxInvoiceDetailUseCase;
import app.payment.usecase.TaxInvoiceDocumentUseCase;
import app.util4.Schedulers;

import com.garteren.android.base.presentation.scene.profile.updatePayment.model.ShareAuthorizingPaymentViewModel;
import com.garteren.android.payment.data.api.PaymentService;
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListViewModel;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.SharePaymentConfirmationViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.ShareTaxInvoiceViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.model.ShareRequestTaxInvoiceViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsViewModel;
import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Payment's part of the DI table (see {@link Registry}): PaymentService from the app's Retrofit,
 * its repository and use cases (order confirmation, history, transaction details, tax invoices),
 * and the payment screens' view models.
 */
public final class PaymentInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // PaymentService is the only entry in this file registered with singleton. Retrofit.create
        // builds an implementation of the service interface from its annotations, and every entry
        // below reaches the network through it.
        r.singleton(PaymentService.class, g -> g.get(Retrofit.class).create(PaymentService.class));
        // The repository and use cases are registered with factory rather than singleton or
        // sharedFactory. Any entry that needs them obtains them through g.get or s.get.
        r.factory(PaymentRepository.class, g -> new PaymentRepository(g.get(PaymentService.class)));
        r.factory(ConfirmOrderUseCase.class, g -> new ConfirmOrderUseCase(g.get(PaymentRepository.class)));
        r.factory(PaymentHistoryUseCase.class, g -> new PaymentHistoryUseCase(g.get(PaymentRepository.class)));
        r.factory(RentalTransactionDetailsUseCase.class,
                g -> new RentalTransactionDetailsUseCase(g.get(PaymentRepository.class)));
        // This is the one use case in the file that also needs Gson, so Gson must be registered by
        // another part for this entry to resolve.
        r.factory(RequestTaxInvoiceUseCase.class,
                g -> new RequestTaxInvoiceUseCase(g.get(PaymentRepository.class), g.get(Gson.class)));
        r.factory(TaxInvoiceDetailUseCase.class, g -> new TaxInvoiceDetailUseCase(g.get(PaymentRepository.class)));
        r.factory(TaxInvoiceDocumentUseCase.class, g -> new TaxInvoiceDocumentUseCase(g.get(PaymentRepository.class)));

        // Every view model here except the four Share ones takes Schedulers first and exactly one
        // use case.
        r.viewModel(PaymentHistoryListViewModel.class, s -> new PaymentHistoryListViewModel(
                s.get(Schedulers.class), s.get(PaymentHistoryUseCase.class)));
        r.viewModel(TransactionDetailsViewModel.class, s -> new TransactionDetailsViewModel(
                s.get(Schedulers.class), s.get(RentalTransactionDetailsUseCase.class)));
        r.viewModel(PriroTecViewModel.class, s -> new PriroTecViewModel(
                s.get(Schedulers.class), s.get(RequestTaxInvoiceUseCase.class)));
        r.viewModel(TaxInvoiceDetailsViewModel.class, s -> new TaxInvoiceDetailsViewModel(
                s.get(Schedulers.class), s.get(TaxInvoiceDetailUseCase.class)));
        // The four Share view models take no inputs, so their entries build them directly.
        r.viewModel(ShareTaxInvoiceViewModel.class, s -> new ShareTaxInvoiceViewModel());
        r.viewModel(ShareRequestTaxInvoiceViewModel.class, s -> new ShareRequestTaxInvoiceViewModel());
        r.viewModel(SharePaymentConfirmationViewModel.class, s -> new SharePaymentConfirmationViewModel());
        r.viewModel(ShareAuthorizingPaymentViewModel.class, s -> new ShareAuthorizingPaymentViewModel());
    }
}
