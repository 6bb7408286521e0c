package language.injection

import app.language.LanguageDataSource
import app.language2.StringStringLanguageRepositoryImpl
import app.localization.LanguageApi

/** The string-language repository: the local store, filled from the backend. */
class LanguageRepositoryModule {

    fun provideStringLanguageRepository(
        languageApi: LanguageApi,
        localizationDataSource: app.localization.LanguageDataSource,
    ): LanguageDataSource = StringStringLanguageRepositoryImpl(localizationDataSource, languageApi)
}
