/*
 * Binds LanguageDataSource to the Room-backed StringLanguageLocalRepository as a singleton, so all
 * callers share one repository over the DAO.
 */
package app.di.modules

import dagger.Module
import dagger.Provides
import app.data.language.StringLanguageDao
import javax.inject.Singleton
import language.StringLanguageLocalRepository
import app.localization.LanguageDataSource

@Module
class LocalDataSourceModule {
    @Provides
    @Singleton
    fun provideLocalDataSource(db: StringLanguageDao): LanguageDataSource {
        return StringLanguageLocalRepository(db)
    }
}
