/*
 * Supplies the fully qualified class name of PrivilegeDetailViewModel as a fixed string.
 */
package app.di.privilege;

public final class PrivilegeDetailViewModelName {
  public static String provide() {
    return "com.garteren.android.subscription.presentation.scene.privilegeDetail.PrivilegeDetailViewModel";
  }
}
