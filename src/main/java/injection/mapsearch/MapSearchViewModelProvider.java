/*
 * Implements javax.inject.Provider; get() delegates to provide(), which returns the map search
 * view model name after Dagger's not-null check.
 */
package injection.mapsearch;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapSearchViewModelProvider implements Provider<String>
{
  public static String provide(  )
  {
    return Preconditions.<String>checkNotNullFromProvides(  MapSearchViewModelName.provide(  ));
  }

  @Override
  public String get() {
    return provide();
  }
}
