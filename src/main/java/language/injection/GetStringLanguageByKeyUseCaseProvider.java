/*
 * Dagger provider step that builds the use case from both a LanguageDataSource and a
 * PreferenceStore through EvChargingLanguageModule. A null result is rejected with
 * NullPointerException rather than injected.
 */
package language.injection;

import app.language.LanguageDataSource;
import app.translation.usecase.LocalizedTranslationUseCase;
import app.util4.PreferenceStore;

public final class GetStringLanguageByKeyUseCaseProvider {
    public static LocalizedTranslationUseCase provideGetStringLanguageByKeyUseCase(EvChargingLanguageModule evChargingLanguageModule, LanguageDataSource languageDataSource, PreferenceStore preferenceStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(evChargingLanguageModule.provideGetStringLanguageByKeyUseCase(languageDataSource, preferenceStore));
    }
}
