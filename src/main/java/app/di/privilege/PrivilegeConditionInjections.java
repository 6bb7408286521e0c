/*
 * Writes a UserPreferences instance straight into a PrivilegeConditionFragment's identityUtil
 * field. The write compiles only because that field is visible from this package.
 */
package app.di.privilege;

import com.garteren.android.subscription.presentation.scene.privilegeDetail.PrivilegeConditionFragment;

import app.util4.UserPreferences;

public final class PrivilegeConditionInjections {

    public static void injectIdentityUtil(PrivilegeConditionFragment fragment,
            UserPreferences identityUtil) {
        // This is a plain assignment with no null check, so a null argument leaves the field null.
        fragment.identityUtil = identityUtil;
    }

}
