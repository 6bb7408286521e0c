package app.di.modules;

import com.garteren.android.base.data.db.StringLanguageDatabase;

import app.data.language.StringLanguageDao;

public final class NewsDaoFactory implements e30.a_2 {
  /**
   * Gets the StringLanguageDao from the given database.
   */
  public static StringLanguageDao provideNewsDao(NewsDatabaseModule instance,
      StringLanguageDatabase db) {
    return yz.b_2.checkNotNullFromProvides(instance.provideNewsDao(db));
  }
}
