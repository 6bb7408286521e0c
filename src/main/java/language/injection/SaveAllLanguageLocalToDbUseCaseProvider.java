package language.injection;

import app.language.LanguageDataSource;
import app.translation.usecase.SaveAllStringLanguageUseCase;

public final class SaveAllLanguageLocalToDbUseCaseProvider implements inject.Provider {
    /**
     * Returns the save-all use case built on the given data source; a null result from the module
     * is rejected.
     */
    public static SaveAllStringLanguageUseCase provideSaveAllLanguageLocalToDBUseCase(EvChargingLanguageModule evChargingLanguageModule, LanguageDataSource languageDataSource) {
        return checks.Preconditions.checkNotNullFromProvides(evChargingLanguageModule.provideSaveAllLanguageLocalToDBUseCase(languageDataSource));
    }
}
