package app.di.root.parts;

import app.data.repository.AccountRepository;
import app.data.repository.AddressRepository;
import app.di.root.Registry;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.UpdateUserProfileUseCase;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;


import java.util.function.Function;

/**
 * Account's part of the DI table (see {@link Registry}): the repositories over BaseService and the
 * profile use cases that several account screens share. Objects other parts may have registered
 * first are registered here only where they have not.
 */
public final class AccountInjectors implements Registry.PartInjectors {

    private static <T> void shared(Registry r, Class<T> type, Function<Registry.Graph, T> make) {
        if (!r.graph().has(type)) r.factory(type, make);
    }

    @Override
    public void register(Registry r) {
        if (!r.graph().has(AccountRepository.class)) {
            r.singleton(AccountRepository.class, g -> new AccountRepository(g.get(BaseService.class)));
        }
        shared(r, AddressRepository.class, g -> new AddressRepository(g.get(BaseService.class)));
        shared(r, GetUserProfileUseCaseRx.class,
                g -> new GetUserProfileUseCaseRx(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.factory(UpdateUserProfileUseCase.class,
                g -> new UpdateUserProfileUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
    }
}
