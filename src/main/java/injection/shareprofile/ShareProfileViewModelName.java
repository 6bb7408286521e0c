/*
 * Returns a constant string holding the share-profile view model's full class path.
 */
package injection.shareprofile;

public final class ShareProfileViewModelName
{
  public static String provide(  )
  {
    return "com.garteren.android.base.presentation.scene.profile.model.ShareProfileViewModel";
  }
}
