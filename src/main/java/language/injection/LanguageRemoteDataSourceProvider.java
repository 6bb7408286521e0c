package language.injection;

import app.localization.LanguageApi;
import app.network.ApiClient;

public final class LanguageRemoteDataSourceProvider implements inject.Provider {
    /**
     * Wraps the module's result so that a null LanguageApi fails here rather than later at use.
     */
    public static LanguageApi provideStringLanguageRemoteDataSource(LanguageRemoteDataSourceModule module, ApiClient apiClient) {
        return checks.Preconditions.checkNotNullFromProvides(module.provideStringLanguageRemoteDataSource(apiClient));
    }
}
