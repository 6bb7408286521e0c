/*
 * Dagger provider step that gets the file use case from EvChargingLanguageModule for the data
 * source. A null result is rejected with NullPointerException.
 */
package language.injection;

import app.language.LanguageDataSource;
import app.translation.usecase.DownloadFileUseCase;

public final class GetStringLanguageFileUseCaseProvider {
    public static DownloadFileUseCase provideGetStringLanguageFileUseCase(EvChargingLanguageModule evChargingLanguageModule, LanguageDataSource languageDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(evChargingLanguageModule.provideGetStringLanguageFileUseCase(languageDataSource));
    }
}
