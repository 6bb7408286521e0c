package app.di.root.parts;

import app.data.repository.AccountRepository;
import app.data.repository.AddressRepository;
import app.di.root.Registry;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.UpdateUserProfileUseCase;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;



/**
 * Account's part of the DI table (see {@link Registry}): the repositories over BaseService and the
 * profile use cases that several account screens share. Objects other parts may have registered
 * first are registered here only where they have not.
 */
public final class AccountInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        if (!r.graph().has(AccountRepository.class)) {
            r.singleton(AccountRepository.class, g -> new AccountRepository(g.get(BaseService.class)));
        }
        r.sharedFactory(AddressRepository.class, g -> new AddressRepository(g.get(BaseService.class)));
        r.sharedFactory(GetUserProfileUseCaseRx.class,
                g -> new GetUserProfileUseCaseRx(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.factory(UpdateUserProfileUseCase.class,
                g -> new UpdateUserProfileUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
    }
}
