/*
 * Base fragment that inflates the active-booking layout and hooks it into Hilt. On attach it
 * builds a component-backed context wrapper and then injects the fragment once through
 * ActiveBookingComponent. Both onAttach overloads build the wrapper before injecting, because the
 * component is reached through it.
 */
package activebooking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.garteren.android.base.common.application.BaseFragment;
import com.pttplc.EVme.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActiveBookingFragment extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public boolean inject = false;

    public BaseActiveBookingFragment() {
        super(R.layout.fragment_active_booking);
    }

    @CallSuper
    @Override
    public Context getContext() {
        // While detached this returns null, unless the context fix is disabled, in which case the
        // wrapper is returned anyway.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper and the flag value read at that
        // time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public void inject() {
        // The flag turns repeat calls from either onAttach overload into no-ops, so fields are
        // injected only once per instance.
        if (!inject) {
            inject = true;
            ((ActiveBookingComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActiveBookingFragment(((ActiveBookingFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context so views inflated by this fragment resolve
        // against its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching;
        // a null wrapper means a first attach and passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
