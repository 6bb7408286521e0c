/*
 * Implements javax.inject.Provider; get() delegates to provide(), which returns the
 * share-car-rental view model name after Dagger's not-null check.
 */
package injection.sharecarrental;

import dagger.internal.Preconditions;

public final class ShareCarRentalViewModelProvider implements javax.inject.Provider<String>
{
  @Override
  public String get(  )
  {
    return provide(  );
  }

  public static String provide(  )
  {
    return Preconditions.<String>checkNotNullFromProvides(  ShareCarRentalViewModelName.provide(  ));
  }
}
