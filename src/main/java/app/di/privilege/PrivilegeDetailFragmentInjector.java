/*
 * Declares the single method through which an injector fills the dependencies of a
 * PrivilegeDetailFragment.
 */
package app.di.privilege;

import com.garteren.android.subscription.presentation.scene.privilegeDetail.PrivilegeDetailFragment;

public interface PrivilegeDetailFragmentInjector {

    void injectPrivilegeDetailFragment(PrivilegeDetailFragment privilegeDetailFragment);

}
