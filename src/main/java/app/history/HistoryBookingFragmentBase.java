/*
 * Abstract fragment base that connects a history booking fragment to its generated dependency
 * component. On attach it builds a component-aware context wrapper once and then injects once.
 * After that, getContext and the layout inflater both hand out wrappers tied to this fragment, and
 * any later attach must come from the same activity.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;
import com.pttplc.EVme.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HistoryBookingFragmentBase extends BaseFragment {
    /**
     * Read from the base context at the moment the wrapper is first built. Until then it stays
     * false, so getContext returns null while no base context exists.
     */
    public boolean contextFixDisabled;
    /**
     * Built lazily on the first attach, or on the first getContext call that has a base context,
     * and then kept. Once set it is never rebuilt.
     */
    public ContextWrapper componentContext;
    /**
     * Set before the component call, so the other onAttach overload or any repeated call skips
     * injection.
     */
    public boolean injected = false;

    public HistoryBookingFragmentBase() {
        super(R.layout.fragment_history_booking);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HistoryBookingFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryBookingFragment((HistoryBookingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment resolve through
        // the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper built on an earlier attach must belong to this same activity. On the first
        // attach there is no wrapper yet, so the check always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
