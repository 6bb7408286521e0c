/*
 * Registers the address lookup use cases, the fragment injectors for the name, address and
 * location picker screens, and the view models those screens use. The picker use cases all read
 * AddressRepository, which AccountInjectors registers as a per-use factory unless another table
 * already has it. Each injector runs CoreInjectors.injectBase first and then sets the screen's
 * fields from the fragment's Scope; each of the four pickers gets a new controller and a provider
 * of layout managers. A view model's function runs only when that view model is made, and it
 * resolves its dependencies from the graph at that moment.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import addressPicker.DistrictSelectPickerFragmentInjections;
import addressPicker.DistrictSelectPickerInjector;
import addressPicker.PostalCodeSelectPickerFragmentInjections;
import addressPicker.PostalCodeSelectPickerInjector;
import addressPicker.ProvinceSelectPickerFragmentInjections;
import addressPicker.ProvinceSelectPickerInjector;
import addressPicker.SubDistrictSelectPickerFragmentInjections;
import addressPicker.SubDistrictSelectPickerInjector;
import app.analytics2.RemoteConfigAccessor;
import app.data.repository.AddressRepository;
import app.di.root.Registry;
import app.di.root.Scope;
import app.di.updatename.UpdateNameComponent;
import app.di.updatename.UpdateNameFragmentInjector;
import app.injection.updateaddress.UpdateAddressFragmentInjector;
import app.injection.updateaddress.UpdateAddressFragmentMembersInjector;
import app.injection.updateaddress.UpdateAddressViewModelFactory;
import app.injection.updateaddress.UpdateAddressViewModelMembersInjector;
import app.registration.MainState;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.UpdateUserProfileUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerViewModel;
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerViewModel;
import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerViewModel;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.DistrictSelectPickerController;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.PostalCodeSelectPickerController;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.ProvinceSelectPickerController;
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.SubDistrictSelectPickerController;
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressViewModel;
import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameViewModel;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;
import location.district.GetDistrictsUseCase;
import location.district.GetProvincesUseCase;
import location.district.GetSubDistrictsUseCase;

/**
 * Account's DI table, name and address: the update-name and update-address screens and the
 * province / district / sub-district / postal-code pickers, with their view models.
 */
public final class AccountInjectors2 implements Registry.PartInjectors {

    /**
     * Each call of the provider makes a new LinearLayoutManager from s.fragment as it is at that
     * moment. The scope's fragment must therefore be set and attached by then, because
     * requireContext throws IllegalStateException on a detached fragment.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        // These are plain factories. They replace any registration an earlier part made for these
        // types, a later part's registration replaces them, and each get gives a new use case.
        r.factory(GetProvincesUseCase.class, g -> new GetProvincesUseCase(g.get(AddressRepository.class)));
        r.factory(GetDistrictsUseCase.class, g -> new GetDistrictsUseCase(g.get(AddressRepository.class)));
        r.factory(GetSubDistrictsUseCase.class, g -> new GetSubDistrictsUseCase(g.get(AddressRepository.class)));

        // The function receives the fragment's Scope and returns the UpdateNameComponent, whose
        // single method fills the fragment it is given.
        r.injector(Registry.Level.FRAGMENT, UpdateNameComponent.class, s -> (UpdateNameComponent) f -> {
            CoreInjectors.injectBase(f, s);
            UpdateNameFragmentInjector.injectMainState(f, s.get(MainState.class));
            UpdateNameFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            UpdateNameFragmentInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            UpdateNameFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        // The address screen's injection sets identity, remote config and main state; its view
        // model receives identity separately below.
        r.injector(Registry.Level.FRAGMENT, UpdateAddressFragmentInjector.class, s -> (UpdateAddressFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            UpdateAddressFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            UpdateAddressFragmentMembersInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            UpdateAddressFragmentMembersInjector.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, ProvinceSelectPickerInjector.class, s -> (ProvinceSelectPickerInjector) f -> {
            CoreInjectors.injectBase(f, s);
            ProvinceSelectPickerFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            // The fragment receives the provider, not a manager, so no layout manager is made
            // during injection.
            ProvinceSelectPickerFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            // Controllers are built directly here, one per injection.
            ProvinceSelectPickerFragmentInjections.injectMController(f, new ProvinceSelectPickerController());
        });
        r.injector(Registry.Level.FRAGMENT, DistrictSelectPickerInjector.class, s -> (DistrictSelectPickerInjector) f -> {
            CoreInjectors.injectBase(f, s);
            DistrictSelectPickerFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            DistrictSelectPickerFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            DistrictSelectPickerFragmentInjections.injectMController(f, new DistrictSelectPickerController());
        });
        r.injector(Registry.Level.FRAGMENT, SubDistrictSelectPickerInjector.class, s -> (SubDistrictSelectPickerInjector) f -> {
            CoreInjectors.injectBase(f, s);
            SubDistrictSelectPickerFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            SubDistrictSelectPickerFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            SubDistrictSelectPickerFragmentInjections.injectMController(f, new SubDistrictSelectPickerController());
        });
        r.injector(Registry.Level.FRAGMENT, PostalCodeSelectPickerInjector.class, s -> (PostalCodeSelectPickerInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The postal-code picker is the only one of the four pickers that also gets the
            // feature toggle manager.
            PostalCodeSelectPickerFragmentInjections.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            PostalCodeSelectPickerFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            PostalCodeSelectPickerFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            PostalCodeSelectPickerFragmentInjections.injectMController(f, new PostalCodeSelectPickerController());
        });

        // Each dependency is resolved when the view model is made. GetUserProfileUseCaseRx and
        // UpdateUserProfileUseCase come from AccountInjectors, and the first of these is
        // registered there only if no earlier table has it.
        r.viewModel(UpdateNameViewModel.class, s -> new UpdateNameViewModel(s.get(GetUserProfileUseCaseRx.class),
                s.get(UpdateUserProfileUseCase.class), s.get(Schedulers.class), s.get(UserPreferences.class)));
        r.viewModel(UpdateAddressViewModel.class, s -> {
            // The view model is built through the factory's newInstance with the IO dispatcher as
            // its third argument. It then gets the field injection below before it is returned.
            UpdateAddressViewModel vm = UpdateAddressViewModelFactory.newInstance(s.get(UpdateUserProfileUseCase.class),
                    s.get(Schedulers.class), Dispatchers.getIO());
            // the identity field is not a constructor argument: Hilt's view-model factory fills it after construction
            UpdateAddressViewModelMembersInjector.injectIdentityUtil(vm, s.get(UserPreferences.class));
            return vm;
        });
        // Each picker view model pairs Schedulers with the matching use case registered at the top
        // of this method.
        r.viewModel(ProvinceSelectPickerViewModel.class,
                s -> new ProvinceSelectPickerViewModel(s.get(Schedulers.class), s.get(GetProvincesUseCase.class)));
        r.viewModel(DistrictSelectPickerViewModel.class,
                s -> new DistrictSelectPickerViewModel(s.get(Schedulers.class), s.get(GetDistrictsUseCase.class)));
        r.viewModel(SubDistrictSelectPickerViewModel.class,
                s -> new SubDistrictSelectPickerViewModel(s.get(Schedulers.class), s.get(GetSubDistrictsUseCase.class)));
    }
}
