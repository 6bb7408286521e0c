/*
 * Registers the inbox data chain and its two view models. Four use cases each wrap the graph's
 * AccountRepository: list and delete feed InboxNotificationViewModel, while detail and read feed
 * InboxNotificationDetailViewModel. The detail view model also gets a
 * RentalAgreementDocumentsLoader built over RentalServiceDelegate. Every entry except the view
 * models goes through sharedFactory, and each lookup happens only when an entry's lambda runs.
 */
package app.di.root.parts;


import app.data.repository.AccountRepository;
import app.di.root.Registry;
import app.usecase.DeleteInboxNotificationUseCase;
import app.usecase.GetInboxNotificationDetailUseCase;
import app.usecase.GetInboxNotificationsUseCase;
import app.usecase.ReadInboxNotificationUseCase;
import app.util4.Schedulers;

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailViewModel;
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationViewModel;

import rental.api.RentalServiceDelegate;
import rental.booking.api.RentalAgreementDocumentsLoader;


/** Home's DI table, inbox view models: the notification list's and detail's (their screens are in {@code HomeInjectors3}). */
public final class HomeInjectors4 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // The loader is the only entry here not built on AccountRepository, and the detail view
        // model is its only consumer in these registries.
        r.sharedFactory(RentalAgreementDocumentsLoader.class, g -> new RentalAgreementDocumentsLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(GetInboxNotificationsUseCase.class, g -> new GetInboxNotificationsUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(DeleteInboxNotificationUseCase.class, g -> new DeleteInboxNotificationUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(GetInboxNotificationDetailUseCase.class,
                g -> new GetInboxNotificationDetailUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(ReadInboxNotificationUseCase.class, g -> new ReadInboxNotificationUseCase(g.get(AccountRepository.class)));

        // Schedulers is the first argument of both view models, ahead of their use cases.
        r.viewModel(InboxNotificationViewModel.class, s -> new InboxNotificationViewModel(s.get(Schedulers.class),
                s.get(GetInboxNotificationsUseCase.class), s.get(DeleteInboxNotificationUseCase.class)));
        r.viewModel(InboxNotificationDetailViewModel.class, s -> new InboxNotificationDetailViewModel(s.get(Schedulers.class),
                s.get(GetInboxNotificationDetailUseCase.class), s.get(ReadInboxNotificationUseCase.class),
                s.get(RentalAgreementDocumentsLoader.class)));
    }
}
