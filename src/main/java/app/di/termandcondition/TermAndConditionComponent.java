/*
 * Injection entry point that a component implements to fill in a TermAndConditionFragment's
 * dependencies.
 */
package app.di.termandcondition;

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment;

public interface TermAndConditionComponent {
    void injectTermAndConditionFragment(TermAndConditionFragment fragment);
}
