/*
 * Returns the delete-account view model's fully qualified class name as a fixed string.
 */
package deleteaccount;

public final class DeleteAccountViewModelClassName {
    public static String provide() {
        return "com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountViewModel";
    }
}
