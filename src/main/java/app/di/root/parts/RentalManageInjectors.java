/*
 * Wires rental-manage's bookings into the registry in three layers. Shared factories build the
 * booking API objects on RentalServiceDelegate, six of them also on Gson, and chain the searcher
 * into a paging source and that into a pager. Two fragment injectors set screen members, and view
 * model factories draw the API objects, Schedulers and user preferences from the scope. This
 * method only hands the registry lambdas; the objects are built when those lambdas are called.
 */
package app.di.root.parts;


import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.payment.usecase.ConfirmOrderUseCase;
import app.payment.usecase.RentalTransactionDetailsUseCase;
import app.rental.di.RentalBookingPagingSource;
import app.util4.DeviceUtils;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import cancellation.SelectCancelCalendarFragmentInjector;

import com.garteren.android.rental.presentation.scene.talnoTor.activeBooking.RentalActiveBookingViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.RentalBookingCancellationSuccessViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.RentalBookingHistoryViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.controller.RentalBookingPrepareYourEvController;
import com.google.gson.Gson;

import prepareevinjection.RentalBookingPrepareYourEvFragment_GeneratedInjector;

import rental.api.RentalServiceDelegate;
import rental.args.RentalPrepareYourEvMembersInjector;
import rental.booking.api.AddressBookingUpdater;
import rental.booking.api.ArrivingSoonCancellationConfirmer;
import rental.booking.api.BookingCancellationConfirmer;
import rental.booking.api.BookingDetailLoader;
import rental.booking.api.BookingExtendDetailLoader;
import rental.booking.api.BookingExtender;
import rental.booking.api.CancelBookingValidator;
import rental.booking.api.CancelRefundFeeLoader;
import rental.booking.api.DriverInformationLoader;
import rental.booking.api.ExtendsPriceCalculator;
import rental.booking.api.MoreBookingDetailLoader;
import rental.booking.api.RentalBookingAgreementsLoader;
import rental.booking.api.RentalBookingPager;
import rental.booking.api.RentalBookingSearcher;
import rental.booking.api.TimeSlotsLoader;
import rental.booking.api.VehicleAvailabilityLoader;


/**
 * Rental-manage's DI table: the booking use cases on RentalService, the view models of my bookings,
 * booking detail, cancellation and extension, and the screens of the part that are in the build.
 */
public final class RentalManageInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // Every booking API object from here to AddressBookingUpdater takes the
        // RentalServiceDelegate looked up from g, so changing the delegate's registration changes
        // them all.
        r.sharedFactory(BookingDetailLoader.class, g -> new BookingDetailLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(MoreBookingDetailLoader.class, g -> new MoreBookingDetailLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(DriverInformationLoader.class, g -> new DriverInformationLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(BookingExtendDetailLoader.class, g -> new BookingExtendDetailLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(ExtendsPriceCalculator.class, g -> new ExtendsPriceCalculator(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(RentalBookingAgreementsLoader.class, g -> new RentalBookingAgreementsLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(CancelRefundFeeLoader.class, g -> new CancelRefundFeeLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(TimeSlotsLoader.class, g -> new TimeSlotsLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(RentalBookingSearcher.class, g -> new RentalBookingSearcher(g.get(RentalServiceDelegate.class)));
        // From here to AddressBookingUpdater the factories also look up Gson, so these six depend
        // on Gson's registration as well as the delegate's.
        r.sharedFactory(BookingExtender.class, g -> new BookingExtender(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        r.sharedFactory(CancelBookingValidator.class, g -> new CancelBookingValidator(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        r.sharedFactory(BookingCancellationConfirmer.class,
                g -> new BookingCancellationConfirmer(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        r.sharedFactory(ArrivingSoonCancellationConfirmer.class,
                g -> new ArrivingSoonCancellationConfirmer(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        r.sharedFactory(VehicleAvailabilityLoader.class,
                g -> new VehicleAvailabilityLoader(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        r.sharedFactory(AddressBookingUpdater.class, g -> new AddressBookingUpdater(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        // Paging through bookings needs both the searcher registered above and the app's
        // Schedulers.
        r.sharedFactory(RentalBookingPagingSource.class,
                g -> new RentalBookingPagingSource(g.get(RentalBookingSearcher.class), g.get(Schedulers.class)));
        // The pager gets a provider of the paging source rather than a built source, so it obtains
        // a source when it asks for one; both booking list view models below take this pager.
        r.sharedFactory(RentalBookingPager.class, g -> new RentalBookingPager(g.provider(RentalBookingPagingSource.class)));

        // The prepare-your-EV fragment gets base members, a layout manager provider that reads the
        // fragment's context only when called, the remote config accessor and a new controller per
        // injection.
        r.injector(Registry.Level.FRAGMENT, RentalBookingPrepareYourEvFragment_GeneratedInjector.class,
                s -> (RentalBookingPrepareYourEvFragment_GeneratedInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    RentalPrepareYourEvMembersInjector.injectLinearLayoutManager(f,
                            () -> new LinearLayoutManager(s.fragment.requireContext()));
                    RentalPrepareYourEvMembersInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
                    RentalPrepareYourEvMembersInjector.injectController(f, new RentalBookingPrepareYourEvController());
                });
        // The cancel calendar fragment needs nothing beyond the base members.
        r.injector(Registry.Level.FRAGMENT, SelectCancelCalendarFragmentInjector.class,
                s -> (SelectCancelCalendarFragmentInjector) f -> CoreInjectors.injectBase(f, s));

        // The active and history view models take the same three dependencies and differ only in
        // the class built; both page bookings through RentalBookingPager.
        r.viewModel(RentalActiveBookingViewModel.class, s -> new RentalActiveBookingViewModel(s.get(Schedulers.class),
                s.get(RentalBookingPager.class), s.get(UserPreferences.class)));
        r.viewModel(RentalBookingHistoryViewModel.class, s -> new RentalBookingHistoryViewModel(s.get(Schedulers.class),
                s.get(RentalBookingPager.class), s.get(UserPreferences.class)));
        r.viewModel(RentalBookingDetailViewModel.class, s -> new RentalBookingDetailViewModel(s.get(BookingDetailLoader.class),
                s.get(Schedulers.class), s.get(DeviceUtils.class)));
        // BookingDetailLoader is shared with the detail view model above; this one adds vehicle
        // availability, time slots and remote config.
        r.viewModel(ShareRentalBookingDetailViewModel.class, s -> new ShareRentalBookingDetailViewModel(
                s.get(VehicleAvailabilityLoader.class), s.get(TimeSlotsLoader.class), s.get(BookingDetailLoader.class),
                s.get(UserPreferences.class), s.get(RemoteConfigAccessor.class), s.get(Schedulers.class)));
        // MoreBookingDetailLoader is also one of the extension confirm view model's six inputs
        // below.
        r.viewModel(GalneLioViewModel.class, s -> new GalneLioViewModel(s.get(Schedulers.class),
                s.get(RentalTransactionDetailsUseCase.class), s.get(CancelBookingValidator.class),
                s.get(MoreBookingDetailLoader.class)));
        r.viewModel(DriverInformationViewModel.class, s -> new DriverInformationViewModel(
                s.get(DriverInformationLoader.class), s.get(Schedulers.class)));
        r.viewModel(RentalExtendsBookingViewModel.class, s -> new RentalExtendsBookingViewModel(s.get(UserPreferences.class),
                s.get(Schedulers.class), s.get(BookingExtendDetailLoader.class), s.get(Gson.class)));
        // ConfirmOrderUseCase here is the app.payment.usecase class, not the subscription class of
        // the same simple name that SubscriptionInjectors registers.
        r.viewModel(RentalExtendsConfirmViewModel.class, s -> new RentalExtendsConfirmViewModel(s.get(BookingExtender.class),
                s.get(ConfirmOrderUseCase.class), s.get(MoreBookingDetailLoader.class), s.get(Schedulers.class),
                s.get(ExtendsPriceCalculator.class), s.get(RentalBookingAgreementsLoader.class)));
        // Takes both confirmers, the general one and the arriving-soon one, each built above on
        // the delegate and Gson.
        r.viewModel(RentalBookingCancellationConfirmViewModel.class, s -> new RentalBookingCancellationConfirmViewModel(
                s.get(BookingCancellationConfirmer.class), s.get(ArrivingSoonCancellationConfirmer.class), s.get(Schedulers.class)));
        // The success view model has no dependencies.
        r.viewModel(RentalBookingCancellationSuccessViewModel.class, s -> new RentalBookingCancellationSuccessViewModel());
    }
}
