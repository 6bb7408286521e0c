/*
 * Implements javax.inject.Provider; get() returns the share-profile view model name via provide(),
 * after Dagger's not-null check.
 */
package injection.shareprofile;

public final class ShareProfileViewModelProvider implements javax.inject.Provider<String>
{
  @Override
  public String get() {
    return provide();
  }

  public static String provide(  )
  {
    return dagger.internal.Preconditions.<String>checkNotNullFromProvides(  ShareProfileViewModelName.provide(  ));
  }
}
