/*
 * Dagger provider step that asks EvChargingLanguageModule for the save use case built on the data
 * source. checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package language.injection;

import app.language.LanguageDataSource;
import app.translation.usecase.SaveAllStringLanguageUseCase;

public final class SaveAllLanguageLocalToDbUseCaseProvider {
    public static SaveAllStringLanguageUseCase provideSaveAllLanguageLocalToDBUseCase(EvChargingLanguageModule evChargingLanguageModule, LanguageDataSource languageDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(evChargingLanguageModule.provideSaveAllLanguageLocalToDBUseCase(languageDataSource));
    }
}
