/*
 * Gives the pop-up banner dialog fragment Hilt dependency injection. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater so they expose the
 * component, and injects fields on attach. onAttach creates the wrapped context before inject
 * runs, because the component is reached through that wrapper. The injected flag and the locked,
 * volatile manager field make repeated attach calls inject once and make concurrent callers share
 * one manager.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.base.common.application.BaseDialogFragment;
import com.garteren.android.base.presentation.scene.home.PopUpBannerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PopUpBannerFragmentHiltBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Read from Hilt flags when the wrapper is first built. When true, getContext returns the
     * wrapper even after the fragment has lost its host context.
     */
    public boolean disableGetContextFix;

    /**
     * Set before injecting so that the two onAttach overloads, which can both run for one attach,
     * inject only once.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper and reads the flag only on the first call; later calls keep both
     * unchanged.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach or after detach, the superclass context is null. Unless the fix is
        // disabled, null is returned here instead of a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the cast and the call, so a failure inside injection is not
            // retried on a later attach.
            this.injected = true;
            ((PopUpBannerFragmentInjector) generatedComponent()).injectPopUpBannerFragment((PopUpBannerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach(context) calls onAttach(Activity) when the host has an activity, so
        // injection may already have run. In that case the injected flag turns the inject call
        // below into a no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a component-aware context lets views inflated by this fragment reach the
        // Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a reattach to a different activity, because the wrapper and the injected fields
        // would still belong to the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
