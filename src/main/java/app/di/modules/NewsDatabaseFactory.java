package app.di.modules;

import android.app.Application;

import com.garteren.android.base.data.db.StringLanguageDatabase;

public final class NewsDatabaseFactory implements e30.a_2 {
  /**
   * Builds StringLanguageDatabase from the Application, which NewsDaoFactory then takes as input.
   */
  public static StringLanguageDatabase provideNewsDatabase(NewsDatabaseModule instance,
      Application application) {
    return yz.b_2.checkNotNullFromProvides(instance.provideNewsDatabase(application));
  }
}
