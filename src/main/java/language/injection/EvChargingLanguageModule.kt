/*
 * Builds the translation use cases from a language data source. Each function constructs a fresh
 * instance per call, with no caching or sharing between calls. The by-key lookup alone also
 * receives a preference store, and the other four take only the data source.
 */
package language.injection

import app.language.LanguageDataSource
import app.translation.usecase.DownloadFileUseCase
import app.translation.usecase.LocalizedTranslationUseCase
import app.translation.usecase.SaveAllStringLanguageUseCase
import app.translation.usecase.TranslationRepositoryHolder
import app.translation.usecase.TranslationUseCase
import app.util4.PreferenceStore

/** The localized-text use cases, each over the string-language repository. */
class EvChargingLanguageModule {

    /**
     * The data source and the preference store are passed, in that order, to
     * LocalizedTranslationUseCase's constructor.
     */
    fun provideGetStringLanguageByKeyUseCase(languageDataSource: LanguageDataSource, preferenceStore: PreferenceStore) =
        LocalizedTranslationUseCase(languageDataSource, preferenceStore)

    fun provideGetAllStringLanguageByKeyUseCase(languageDataSource: LanguageDataSource) = TranslationUseCase(languageDataSource)

    fun provideGetStringLanguageFileUseCase(languageDataSource: LanguageDataSource) = DownloadFileUseCase(languageDataSource)

    fun provideSaveAllLanguageLocalToDBUseCase(languageDataSource: LanguageDataSource) = SaveAllStringLanguageUseCase(languageDataSource)

    fun provideDeleteAllLanguageLocalToDBUseCase(languageDataSource: LanguageDataSource) = TranslationRepositoryHolder(languageDataSource)
}
