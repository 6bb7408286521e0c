/*
 * Declares the single method through which an injector fills the dependencies of a
 * PrivilegeConditionFragment.
 */
package app.di.privilege;

import com.garteren.android.subscription.presentation.scene.privilegeDetail.PrivilegeConditionFragment;

public interface PrivilegeConditionFragmentInjector {

    void injectPrivilegeConditionFragment(PrivilegeConditionFragment privilegeConditionFragment);

}
