/*
 * Supplies RedeemHistoryFragment with its dependencies via RedeemHistoryFragmentComponent. When
 * attached, it builds one context wrapper linked to this fragment and stores it in
 * componentContext. It then injects the concrete fragment a single time. getContext serves that
 * wrapper once a host context exists. The layout inflater is cloned with its own fragment-bound
 * wrapper. A check on activity attach stops the kept wrapper from pointing at an earlier activity.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltRedeemHistoryFragment extends com.garteren.android.base.common.application.BaseFragment {
    public boolean injected = false;

    /**
     * Passes the layout id straight to BaseFragment; no injection happens until attach.
     */
    public HiltRedeemHistoryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // Without a host context, only hand out the wrapper when the get-context fix is disabled.
        if ((super.getContext() == null) && (!contextFixDisabled)) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean contextFixDisabled;

    public android.content.ContextWrapper componentContext;

    @java.lang.Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component returned for this fragment is cast to RedeemHistoryFragmentComponent,
            // and this object to RedeemHistoryFragment; either cast fails at runtime if the types
            // do not match.
            subscription.redeem.RedeemHistoryFragmentComponent injector = ((subscription.redeem.RedeemHistoryFragmentComponent) (((dagger.hilt.internal.GeneratedComponentManager<?>) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))).generatedComponent()));
            injector.injectRedeemHistoryFragment(((RedeemHistoryFragment) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }

    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        android.view.LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }

    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the wrapper leads to this same activity;
        // otherwise the check throws before injection runs.
        dagger.hilt.internal.Preconditions.checkState(((componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
