/*
 * Builds the LanguageDataSource through LocalDataSourceModule from the StringLanguageDao supplied
 * by NewsDaoFactory, and throws if the module returns null.
 */
package app.di.modules;

import app.data.language.StringLanguageDao;

import app.localization.LanguageDataSource;

public final class LocalDataSourceFactory {
  public static LanguageDataSource provideLocalDataSource(LocalDataSourceModule instance,
      StringLanguageDao dao) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(dao));
  }
}
