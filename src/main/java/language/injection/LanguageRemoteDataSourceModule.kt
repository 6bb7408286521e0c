/*
 * Supplies the remote language data source, built on the shared API client.
 */
package language.injection

import app.localization.LanguageApi
import app.network.ApiClient
import language.StringLanguageRemoteRepository

/** The string-language files from the backend. */
class LanguageRemoteDataSourceModule {

    /**
     * Builds a new repository on every call; nothing here keeps one.
     */
    fun provideStringLanguageRemoteDataSource(apiClient: ApiClient): LanguageApi = StringLanguageRemoteRepository(apiClient)
}
