/*
 * Adds the voucher data path (VoucherService from Retrofit, VoucherRepository and two voucher use
 * cases) and UpdatePaymentUseCase. It then registers the view models for payment method, vouchers,
 * PDF viewing and card update. Two inputs come from other parts: TaxInvoiceDocumentUseCase from
 * PaymentInjectors and GetUserProfileUseCaseRx from KycInjectors. Those parts must register into
 * the same Registry for these entries to resolve.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.data.repository.AccountRepository;
import app.di.root.Registry;
import app.payment.repository.VoucherRepository;
import app.payment.usecase.OrderCalculationUseCase;
import app.payment.usecase.TaxInvoiceDocumentUseCase;
import app.payment.usecase.VoucherDetailUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.UpdatePaymentUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentViewModel;
import com.garteren.android.payment.data.api.VoucherService;
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodViewModel;
import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadViewModel;
import com.garteren.android.payment.presentation.scene.voucher.VoucherDetailsViewModel;
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputViewModel;
import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Payment's DI table, vouchers and screens' view models that rest on the app's shared classes:
 * VoucherService and its use cases, card update, payment method, voucher and PDF view models.
 */
public final class PaymentInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // Mirrors PaymentService in PaymentInjectors: one Retrofit-created service registered with
        // singleton, feeding a repository built by factory.
        r.singleton(VoucherService.class, g -> g.get(Retrofit.class).create(VoucherService.class));
        r.factory(VoucherRepository.class, g -> new VoucherRepository(g.get(VoucherService.class)));
        r.factory(OrderCalculationUseCase.class, g -> new OrderCalculationUseCase(g.get(VoucherRepository.class)));
        r.factory(VoucherDetailUseCase.class, g -> new VoucherDetailUseCase(g.get(VoucherRepository.class)));
        // UpdatePaymentUseCase sits on AccountRepository, not on either payment repository, and
        // takes Gson as its second input.
        r.factory(UpdatePaymentUseCase.class,
                g -> new UpdatePaymentUseCase(g.get(AccountRepository.class), g.get(Gson.class)));

        // This is the only view model in these files built from s.savedStateHandle, a field of the
        // scope, rather than from an entry looked up with get.
        r.viewModel(PaymentMethodViewModel.class,
                s -> new PaymentMethodViewModel(s.get(AnalyticsTracker.class), s.savedStateHandle));
        r.viewModel(VoucherInputViewModel.class, s -> new VoucherInputViewModel(
                s.get(Schedulers.class), s.get(OrderCalculationUseCase.class)));
        r.viewModel(VoucherDetailsViewModel.class, s -> new VoucherDetailsViewModel(
                s.get(Schedulers.class), s.get(VoucherDetailUseCase.class), s.get(UserPreferences.class)));
        r.viewModel(PdfViewerAndDownloadViewModel.class, s -> new PdfViewerAndDownloadViewModel(
                s.get(Schedulers.class), s.get(TaxInvoiceDocumentUseCase.class)));
        // Schedulers is the third argument here, unlike the other view models in this file where
        // it comes first; the order follows this constructor.
        r.viewModel(UpdatePaymentViewModel.class, s -> new UpdatePaymentViewModel(
                s.get(UpdatePaymentUseCase.class), s.get(GetUserProfileUseCaseRx.class),
                s.get(Schedulers.class), s.get(UserPreferences.class)));
    }
}
