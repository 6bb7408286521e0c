package app.di.modules;

import app.data.language.StringLanguageDao;

import app.localization.LanguageDataSource;

/**
 * Exposes the module's LanguageDataSource, built over the given StringLanguageDao.
 */
public final class LocalDataSourceFactory implements e30.a_2 {
  public static LanguageDataSource provideLocalDataSource(LocalDataSourceModule instance,
      StringLanguageDao dao) {
    // A null result from the module method is checked here instead of being handed on.
    return yz.b_2.checkNotNullFromProvides(instance.provideLocalDataSource(dao));
  }
}
