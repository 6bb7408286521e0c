/*
 * Dagger provider step that gets the use case from EvChargingLanguageModule using the data source.
 * A null result from the module is rejected with NullPointerException.
 */
package language.injection;

import app.language.LanguageDataSource;
import app.translation.usecase.TranslationUseCase;

public final class GetAllStringLanguageByKeyUseCaseProvider {
    public static TranslationUseCase provideGetAllStringLanguageByKeyUseCase(EvChargingLanguageModule evChargingLanguageModule, LanguageDataSource languageDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(evChargingLanguageModule.provideGetAllStringLanguageByKeyUseCase(languageDataSource));
    }
}
