package com.garteren.android.base.common.application;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base fragment that wraps its context, creates one component manager per instance and
 * injects BaseFragment once.
 */
public abstract class HiltInjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    public HiltInjectableFragment() {
    }

    /**
     * This constructor can be used by subclasses to supply a {@link Fragment#Fragment(int) content layout id.}
     */
    public HiltInjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The context and activity of an attached fragment, as getters so that Kotlin screens read them
     * both as nonNullContext and as getNonNullContext().
     */
    public Context getNonNullContext() {
        return requireContext();
    }

    public FragmentActivity getNonNullActivity() {
        return requireActivity();
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built manager, so at most one manager is ever created.
     */
    public final FragmentComponentManager getOrCreateComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to
     * return a different component manager to support advanced use cases.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to a new activity would keep a wrapper bound to the old
        // one, so this throws instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the Hilt-wrapped context once and reads the getContext() fix flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; unless the fix flag is disabled this returns
        // null rather than the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();

        return componentContext;
    }

    /** Injects the Fragment if it hasn't been injected yet. */
    public void inject() {
        // onAttach can run more than once; the flag keeps members from being injected twice.
        if (!injected) {
            injected = true;
            BaseFragmentComponent hiltInternalComponent = (BaseFragmentComponent) generatedComponent();
            // Only valid when this instance really is a BaseFragment; otherwise the cast throws
            // ClassCastException.
            BaseFragment baseFragment = (BaseFragment) UnsafeCasts.unsafeCast(this);
            hiltInternalComponent.injectBaseFragment(baseFragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be built with Hilt bindings for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    // Use a Layout Inflater with a Context that has been correctly wrapped by the Hilt container
    // components (with the appropriate Activity context).
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-wrapped context so views inflated here can reach
        // Hilt bindings.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
}
