/*
 * Dagger provider step that turns an ApiClient into a LanguageApi through the given module,
 * throwing NullPointerException on a null result.
 */
package language.injection;

import app.localization.LanguageApi;
import app.network.ApiClient;

public final class LanguageRemoteDataSourceProvider {
    public static LanguageApi provideStringLanguageRemoteDataSource(LanguageRemoteDataSourceModule module, ApiClient apiClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStringLanguageRemoteDataSource(apiClient));
    }
}
