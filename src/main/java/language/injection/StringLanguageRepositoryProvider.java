/*
 * Dagger provider step that combines the remote LanguageApi with the localization data source into
 * one LanguageDataSource. A null result is rejected with NullPointerException.
 */
package language.injection;

import app.language.LanguageDataSource;
import app.localization.LanguageApi;

public final class StringLanguageRepositoryProvider {
    public static LanguageDataSource provideStringLanguageRepository(LanguageRepositoryModule module, LanguageApi languageApi, app.localization.LanguageDataSource localizationDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStringLanguageRepository(languageApi, localizationDataSource));
    }
}
