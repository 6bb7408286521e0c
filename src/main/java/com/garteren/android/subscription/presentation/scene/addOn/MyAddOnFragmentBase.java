/*
 * Lazily builds a context wrapper bound to this fragment and injects its members once, on attach,
 * always using the my add-on layout. Each onAttach overload calls super, then
 * initializeComponentContext, then inject, and both steps are guarded. getContext and the inflater
 * hand out fragment-bound wrappers instead of the host context.
 */
package com.garteren.android.subscription.presentation.scene.addOn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.BaseFragment;
import com.pttplc.EVme.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import subscription.addon.lambdas.MyAddOnComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MyAddOnFragmentBase extends BaseFragment
  {
    /**
     * Null until the first initializeComponentContext call, then reused, since no code here clears
     * it.
     */
    public ContextWrapper   componentContext;
    /**
     * Captured with the wrapper. While it is false, getContext returns null for a null host
     * context.
     */
    public boolean          getContextFixDisabled;
    public boolean          injected = false;


    public MyAddOnFragmentBase()
      {
        // The layout is fixed to fragment_my_addon, so subclasses supply no layout id.
        super(R.layout.fragment_my_addon);
      }


    @Override
    @SuppressWarnings("MissingSuperCall")
// Hands out the component context wrapper instead of the raw host context.
    public Context getContext()
      {
        // With the flag disabled, a wrapper made earlier is still returned once the host context
        // is null.
        if (super.getContext() == null && !this.getContextFixDisabled)
          {
            return null;
          }
        this.initializeComponentContext ();
        return this.componentContext;
      }


    public final void initializeComponentContext()
      {
        if (this.componentContext == null)
          {
            this.componentContext = FragmentComponentManager.createContextWrapper (super.getContext (),
                                                                                   this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled (super.getContext ());
          }
      }


    /**
     * The component is cast to MyAddOnComponent and this to MyAddOnFragment, and a mismatch throws
     * ClassCastException.
     */
    @Override
    public void inject()
      {
        if (! this.injected)
          {
            // Marked before the call, so injection runs at most once and is not retried if it
            // throws.
            this.injected = true;
            ((MyAddOnComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast (this))
                    .generatedComponent ()).injectMyAddOnFragment ((MyAddOnFragment) UnsafeCasts.unsafeCast (this));
          }
      }


    @Override
    @CallSuper
    public void onAttach(Context context)
      {
        // Super runs first so the wrapper wraps an existing host context.
        super.onAttach (context);
        this.initializeComponentContext ();
        this.inject ();
      }


    @Override
    @NonNull
    @CallSuper
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState)
      {
        LayoutInflater result = super.onGetLayoutInflater (savedInstanceState);
        // Each call builds a new fragment-bound wrapper around the inflater. Nothing is cached.
        return result.cloneInContext (FragmentComponentManager.createContextWrapper (result,
                                                                                    this));
      }


    @Override
    @CallSuper
    public void onAttach(Activity activity)
      {
        super.onAttach (activity);

// Only checked once a component context has been created.
        ContextWrapper wrapper = this.componentContext;
        // Attaching to an activity other than the stored wrapper's fails this check with the
        // message below.
        Preconditions.checkState (wrapper == null || FragmentComponentManager.findActivity (wrapper) == activity,
                    "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");

        this.initializeComponentContext ();
        this.inject ();
      }
  }
