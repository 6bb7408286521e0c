/*
 * Dagger provider step that asks EvChargingLanguageModule for a use case built on the given
 * LanguageDataSource. checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package language.injection;

import app.language.LanguageDataSource;
import app.translation.usecase.TranslationRepositoryHolder;

public final class DeleteAllLanguageLocalToDbUseCaseProvider {
    public static TranslationRepositoryHolder provideDeleteAllLanguageLocalToDBUseCase(EvChargingLanguageModule evChargingLanguageModule, LanguageDataSource languageDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(evChargingLanguageModule.provideDeleteAllLanguageLocalToDBUseCase(languageDataSource));
    }
}
