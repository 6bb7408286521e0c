/*
 * Obtains the StringLanguageDao from the StringLanguageDatabase through NewsDatabaseModule and
 * throws on null; LocalDataSourceFactory consumes the DAO.
 */
package app.di.modules;

import com.garteren.android.base.data.db.StringLanguageDatabase;

import app.data.language.StringLanguageDao;

public final class NewsDaoFactory {
  public static StringLanguageDao provideNewsDao(NewsDatabaseModule instance,
      StringLanguageDatabase db) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNewsDao(db));
  }
}
