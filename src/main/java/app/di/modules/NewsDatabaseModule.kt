/*
 * Creates the singleton Room database of localized strings and exposes its DAO. On a schema
 * version change with no migration, fallbackToDestructiveMigration drops and recreates the tables,
 * and the stored rows are lost.
 */
package app.di.modules

import android.app.Application
import com.garteren.android.base.data.db.StringLanguageDatabase
import dagger.Module
import dagger.Provides
import app.data.language.StringLanguageDao
import javax.inject.Singleton
import androidx.room.Room

@Module
class NewsDatabaseModule {

    @Provides
    @Singleton
    fun provideNewsDatabase(app: Application): StringLanguageDatabase {
        return Room.databaseBuilder(
            app,
            StringLanguageDatabase::class.java,
            "language_localize_data_db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideNewsDao(db: StringLanguageDatabase): StringLanguageDao {
        return db.stringLanguageDAO
    }
}
