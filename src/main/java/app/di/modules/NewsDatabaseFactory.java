/*
 * Builds the StringLanguageDatabase from the Application through NewsDatabaseModule and throws if
 * it is null; NewsDaoFactory then obtains the DAO from this database.
 */
package app.di.modules;

import android.app.Application;

import com.garteren.android.base.data.db.StringLanguageDatabase;

public final class NewsDatabaseFactory {
  public static StringLanguageDatabase provideNewsDatabase(NewsDatabaseModule instance,
      Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNewsDatabase(application));
  }
}
