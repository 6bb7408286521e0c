/*
 * Adds Hilt wiring on top of the data binding base fragment used by the introduction screen. The
 * host context is wrapped once and returned from getContext. The inflater is cloned onto a
 * wrapper, and the fragment is injected from the generated component once per instance. Both
 * onAttach overloads repeat the wrap and inject steps, and null checks and the injected flag make
 * the repeats harmless.
 */
package com.garteren.android.base.presentation.scene.introduction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.application.BaseViewModel;
import com.garteren.android.base.common.application.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import introduction.IntroductionComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * The type parameter named Fragment shadows the androidx class, which is why the bound has to
 * spell out androidx.fragment.app.Fragment.
 */
public abstract class IntroductionHiltFragment <T extends ViewDataBinding, ViewModel extends BaseViewModel, Fragment extends androidx.fragment.app.Fragment> extends BaseBindingFragment<T, ViewModel, Fragment> {

  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  /**
   * Once this is true it is never reset here, so injection never runs twice on the same instance.
   */
  public boolean injected = false;


  public IntroductionHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Until this assignment runs, the flag is false and getContext returns null for a detached
      // fragment.
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((IntroductionComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntroductionFragment((IntroductionFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The null case lets the first attach through. After that, the activity inside the stored
    // wrapper must be the same instance as the one being attached.
    Preconditions.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

}
